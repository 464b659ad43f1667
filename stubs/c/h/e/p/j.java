// Stand-in for Firebase Realtime Database's FirebaseDatabase: one in-memory database (c_4) per database URL, kept per app.
package c.h.e.p;

import c.h.e.FirebaseApp;
import c.h.e.g_2;
import c.h.e.p.a0.Repo;
import c.h.e.p.a0.l;

import java.util.HashMap;

public class j {
    /** The app's databases by URL (an app component, so a new app starts with none). */
    public static final class Instances extends HashMap<String, j> {
        public Instances(FirebaseApp app) {
        }
    }

    public final Repo c_4 = new Repo();

    /** getInstance: the database at the app's own URL. */
    public static j b() {
        g_2 app = g_2.c();
        return c(app, app.c_4.getDatabaseUrl());
    }

    /** getInstance(app, url). */
    public static synchronized j c(g_2 app, String url) {
        // The URL is used as given, unchecked; the library rejects a missing or malformed database
        // URL.
        return app.d.a(Instances.class).computeIfAbsent(url, key -> new j());
    }

    /** getReference: the root. */
    public h_2 d() {
        return new h_2(c_4, new l(""));
    }

    /** ensureRepo: the repo is made with the database. */
    public void a() {
    }
}
