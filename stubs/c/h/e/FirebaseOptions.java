// Stand-in for Firebase's FirebaseOptions: the app's settings, read from its string resources (project_id, google_app_id, google_api_key, firebase_database_url).
package c.h.e;

import android.content.Context;

public final class FirebaseOptions {
    /** The project id. */
    public final String g;
    private final String applicationId;
    private final String apiKey;
    private final String databaseUrl;

    FirebaseOptions(Context context) {
        // A missing resource only leaves its field null here; Firebase builds no options at all
        // when google_app_id is absent.
        g = read(context, "project_id");
        applicationId = read(context, "google_app_id");
        apiKey = read(context, "google_api_key");
        databaseUrl = read(context, "firebase_database_url");
    }

    private static String read(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getDatabaseUrl() {
        return databaseUrl;
    }
}
