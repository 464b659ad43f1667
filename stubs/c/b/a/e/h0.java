// Stand-in for an SDK's logger: f logs an error with its throwable through android.util.Log.
package c.b.a.e;

import android.util.Log;

public class h0 {
    public void f(String tag, String message, Throwable th) {
        Log.e(tag, message, th);
    }
}
