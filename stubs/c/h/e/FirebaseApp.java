// Stand-in for Firebase's FirebaseApp: the default app, its options read from the app's string resources, and one component per class (d).
package c.h.e;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp instance;

    private final Context applicationContext;
    public final FirebaseOptions c_4;
    public final ComponentRuntime d;

    FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
        this.c_4 = new FirebaseOptions(applicationContext);
        this.d = new ComponentRuntime(this);
    }

    /** Makes the default app of this application, or returns the one it already has. */
    public static synchronized FirebaseApp initializeApp(Context context) {
        Context applicationContext = context.getApplicationContext();
        // Here a different application context replaces the default app. Firebase instead returns
        // the existing default app, or null when the resources hold no options.
        if (instance == null || instance.applicationContext != applicationContext) {
            instance = new g_2(applicationContext);
        }
        return instance;
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return instance;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    /** Apps are never deleted here, so there is nothing to refuse. */
    public void checkNotDeleted() {
    }
}
