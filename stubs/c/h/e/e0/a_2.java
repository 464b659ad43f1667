// Stand-in for Firebase Remote Config's setConfigSettings step: writes the minimum fetch interval into the settings store.
package c.h.e.e0;

import java.util.concurrent.Callable;

public class a_2 implements Callable<Void> {
    private final FirebaseRemoteConfig config;
    private final k settings;

    public a_2(FirebaseRemoteConfig config, k settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        config.g.g.a.edit().putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalInSeconds).commit();
        return null;
    }
}
