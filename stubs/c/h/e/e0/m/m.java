// Stand-in for Firebase Remote Config's ConfigGetParameterHandler: reads values from the active store (c_4) and the defaults store (d).
package c.h.e.e0.m;

import android.util.Log;

import org.json.JSONException;

public class m {
    public final ConfigCacheClient c_4;
    public final ConfigCacheClient d;

    public m(ConfigCacheClient active, ConfigCacheClient defaults) {
        c_4 = active;
        d = defaults;
    }

    /** The store's value for the key as a double, or null when it is missing or not a number. */
    public static Double c(ConfigCacheClient store, String key) {
        ConfigContainer container = store.current();
        if (container == null) {
            return null;
        }
        try {
            return container.b.getDouble(key);
        } catch (JSONException e) {
            return null;
        }
    }

    public static ConfigContainer b(ConfigCacheClient store) {
        return store.current();
    }

    public static void d(String key, String type) {
        Log.w("FirebaseRemoteConfig", "No value of type '" + type + "' exists for parameter key '" + key + "'.");
    }

    /** Tells the personalization listeners of a read; there are none here. */
    public void a(String key, ConfigContainer container) {
    }
}
