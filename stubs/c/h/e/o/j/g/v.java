// Stand-in for Crashlytics' controller: the crash log file (crashlytics.log in the app's files directory) and the worker d that writes it.
package c.h.e.o.j.g;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class v {
    public final k d = new k();
    private final File log;

    v(Context context) {
        log = new File(context.getFilesDir(), "crashlytics.log");
    }

    /** Appends the text to the crash log and logs it; called on the worker. */
    void append(String text) {
        Log.i("FirebaseCrashlytics", text);
        // The file grows without limit here; Crashlytics keeps only the most recent 64 kB of log
        // per session.
        try (FileWriter out = new FileWriter(log, true)) {
            out.write(text + "\n");
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", "Cannot write the crash log", e);
        }
    }
}
