// Stand-in for Play services' GmsLogger: a log tag, whose levels Log.isLoggable decides, and a message prefix b.
package c.h.b.e.d.i;

import android.util.Log;

public class g_2 {
    private final String tag;
    public final String b;

    public g_2(String tag, String prefix) {
        this.tag = tag;
        this.b = prefix;
    }

    /** canLog. */
    public boolean a(int level) {
        return Log.isLoggable(tag, level);
    }
}
