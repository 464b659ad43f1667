// Stand-in for Firebase Remote Config's ConfigMetadataClient (the files never name it): the settings store, a SharedPreferences.
package c.h.e.e0.m;

import android.content.Context;
import android.content.SharedPreferences;

public class ConfigMetadataClient {
    public final SharedPreferences a;

    public ConfigMetadataClient(Context context) {
        a = context.getSharedPreferences("frc_firebase_settings", Context.MODE_PRIVATE);
    }
}
