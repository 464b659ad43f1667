// Stand-in for Firebase's FirebaseFunctions: one region's client; h (provider installed) completes when the first one is made; calls go to the functions origin setting.
package c.h.e.v;

import android.content.Context;

import c.h.b.e.n.TaskCompletionSource;
import c.h.e.FirebaseApp;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class o {
    public static final TaskCompletionSource<Void> h = new TaskCompletionSource<>();

    final Map<String, String> context;
    final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "functions");
        thread.setDaemon(true);
        return thread;
    });
    /** Where the functions are served: system property functions.origin, else string resource functions_origin. */
    final String url;

    public o(FirebaseApp app, Context appContext, String projectId, String region, Map<String, String> context) {
        this.context = context;
        int id = appContext.getResources().getIdentifier("functions_origin", "string", appContext.getPackageName());
        String origin = System.getProperty("functions.origin", id == 0 ? null : appContext.getString(id));
        url = origin + "/" + projectId + "/" + region + "/";
        // Completes at once; the library completes it only after its security provider install
        // attempt finishes.
        synchronized (h) {
            if (!h.a.isComplete()) {
                h.a.x(null);
            }
        }
    }
}
