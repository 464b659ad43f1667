// Stand-in for Firebase's FirebaseCrashlytics: the app's one instance (a() for the default app) and its core a.
package c.h.e.o;

import c.h.e.FirebaseApp;
import c.h.e.o.j.g.a0;

public class i_2 {
    public final a0 a;

    public i_2(FirebaseApp app) {
        a = new a0(app.getApplicationContext());
    }

    public static i_2 a() {
        return FirebaseApp.getInstance().d.a(i_2.class);
    }
}
