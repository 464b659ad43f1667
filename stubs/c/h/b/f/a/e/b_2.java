// Stand-in for Play Core's ReviewManager: the review service a and a main-looper handler b.
package c.h.b.f.a.e;

import android.os.Handler;
import android.os.Looper;

public class b_2 implements a_2 {
    public final f_2 a;
    public final Handler b = new Handler(Looper.getMainLooper());

    public b_2(f_2 service) {
        a = service;
    }
}
