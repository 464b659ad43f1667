// Stand-in for Firebase Dynamic Links' entry point: the default app's links client.
package com.google.firebase.dynamiclinks;

import android.content.Intent;

import c.h.e.FirebaseApp;

import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinksImpl;

public abstract class FirebaseDynamicLinks {
    public static FirebaseDynamicLinks getInstance() {
        return FirebaseApp.getInstance().d.a(FirebaseDynamicLinksImpl.class);
    }

    public abstract DynamicLink.Builder createDynamicLink();

    public abstract Task<PendingDynamicLinkData> getDynamicLink(Intent intent);
}
