// Stand-in for Play Core's review service client: the Play Store review service is not rebuilt; its connection a runs each request on the main looper.
package c.h.b.f.a.e;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Locale;

public class f_2 {
    public static final Logger c_4 = new Logger();

    public final Connection a = new Connection();
    public final String b;
    final Context context;

    public f_2(Context context) {
        this.context = context;
        b = context.getPackageName();
    }

    public static final class Logger {
        public void b(int priority, String format, Object[] args) {
            Log.println(priority, "PlayCore", String.format(Locale.US, format, args));
        }
    }

    public static final class Connection {
        public void a(d_2 request) {
            // The request runs on the main thread without binding to the Play Store review
            // service, which Play Core does.
            new Handler(Looper.getMainLooper()).post(request);
        }
    }
}
