// Stand-in for Firebase's FirebaseApp under its letter name: the default app is made as a g_2, so both names are one object.
package c.h.e;

import android.content.Context;

public class g_2 extends FirebaseApp {
    g_2(Context applicationContext) {
        super(applicationContext);
    }

    /** getInstance. */
    public static g_2 c() {
        return (g_2) getInstance();
    }
}
