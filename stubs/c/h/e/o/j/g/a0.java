// Stand-in for Crashlytics' core: the start time of this run (c_4, ms) and the controller f.
package c.h.e.o.j.g;

import android.content.Context;

public class a0 {
    public final long c_4 = System.currentTimeMillis();
    public final v f;

    public a0(Context context) {
        f = new v(context);
    }
}
