// Stand-in for Firebase Cloud Messaging's FirebaseMessaging: a registration token made on the device once and kept, the auto-init flag and the topic subscriptions kept in SharedPreferences; no messaging server.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Base64;

import c.h.b.e.i.j.pb;
import c.h.b.e.n.g_2;
import c.h.e.FirebaseApp;
import c.h.e.c0.TopicsSubscriber;
import c.h.e.x.w.a_2;

import java.security.SecureRandom;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FirebaseMessaging {
    private static final String AUTO_INIT = "auto_init";

    private final Context context;
    private final SharedPreferences preferences;
    /** The instance-id interop; absent here, so tokens come from t on h. */
    public final a_2 b = null;
    /** The init executor: one background thread. */
    public final Executor h = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "Firebase-Messaging-Init");
        thread.setDaemon(true);
        return thread;
    });
    /** The topics subscriber. */
    public final g_2<TopicsSubscriber> j;

    public FirebaseMessaging(FirebaseApp app) {
        context = app.getApplicationContext();
        preferences = context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
        j = pb.n0(new TopicsSubscriber(preferences));
    }

    public static FirebaseMessaging getInstance() {
        return FirebaseApp.getInstance().d.a(FirebaseMessaging.class);
    }

    /** The registration token, made at random on the first call and kept. */
    public synchronized String blockingGetToken() {
        String token = preferences.getString("token", null);
        if (token == null) {
            byte[] bytes = new byte[32];
            new SecureRandom().nextBytes(bytes);
            token = Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            preferences.edit().putString("token", token).commit();
        }
        return token;
    }

    /** The kept flag, else the manifest's firebase_messaging_auto_init_enabled, else true. */
    public boolean isAutoInitEnabled() {
        if (preferences.contains(AUTO_INIT)) {
            return preferences.getBoolean(AUTO_INIT, true);
        }
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return metaData == null || metaData.getBoolean("firebase_messaging_auto_init_enabled", true);
        } catch (PackageManager.NameNotFoundException e) {
            return true;
        }
    }

    public void setAutoInitEnabled(boolean enabled) {
        // This only stores the flag, whereas Firebase Messaging also starts fetching a token when
        // it is turned on.
        preferences.edit().putBoolean(AUTO_INIT, enabled).apply();
    }
}
