// Stand-in for an SDK's logger instance: f logs the message through android.util.Log.
package c.j.e.o2;

import android.util.Log;

public class b_2 {
    public void f(String message) {
        Log.d("SDK", message);
    }
}
