// Stand-in for Firebase Remote Config's FirebaseRemoteConfig: wires the defaults, fetched and active stores, the settings store, the fetch handler and the get handler.
package c.h.e.e0;

import android.content.Context;

import c.h.e.e0.m.ConfigCacheClient;
import c.h.e.e0.m.ConfigMetadataClient;
import c.h.e.e0.m.l;
import c.h.e.e0.m.m;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FirebaseRemoteConfig {
    public final Context a;
    /** One background thread for the settings writes, the fetch and the activation. */
    public final Executor c = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "Firebase-RemoteConfig");
        thread.setDaemon(true);
        return thread;
    });
    /** The defaults. */
    public final ConfigCacheClient f = new ConfigCacheClient();
    public final l g;
    public final m h;

    FirebaseRemoteConfig(Context context) {
        a = context;
        g = new l(new ConfigCacheClient(), new ConfigMetadataClient(context), c);
        h = new m(new ConfigCacheClient(), f);
    }
}
