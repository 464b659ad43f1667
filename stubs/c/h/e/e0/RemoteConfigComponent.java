// Stand-in for Firebase Remote Config's RemoteConfigComponent: made once per app by the app's components; c gives the app's default FirebaseRemoteConfig.
package c.h.e.e0;

import c.h.e.FirebaseApp;

public class RemoteConfigComponent {
    private final FirebaseApp app;
    private FirebaseRemoteConfig defaultConfig;

    public RemoteConfigComponent(FirebaseApp app) {
        this.app = app;
    }

    public synchronized FirebaseRemoteConfig c() {
        if (defaultConfig == null) {
            defaultConfig = new FirebaseRemoteConfig(app.getApplicationContext());
        }
        return defaultConfig;
    }
}
