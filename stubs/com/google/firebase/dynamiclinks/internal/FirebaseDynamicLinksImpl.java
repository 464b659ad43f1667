// Stand-in for Firebase Dynamic Links' client: builders carry the app's API key; getDynamicLink reads the deep link (the link parameter) from the intent's data, or from the long link when the data is a short link made here.
package com.google.firebase.dynamiclinks.internal;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import c.h.e.FirebaseApp;

import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

public class FirebaseDynamicLinksImpl extends FirebaseDynamicLinks {
    public final DynamicLinksApi googleApi = new DynamicLinksApi();
    private final FirebaseApp app;

    public FirebaseDynamicLinksImpl(FirebaseApp app) {
        this.app = app;
    }

    public static void verifyDomainUriPrefix(Bundle builderParameters) {
        if (TextUtils.isEmpty(builderParameters.getString("domainUriPrefix")) && builderParameters.getParcelable("dynamicLink") == null) {
            throw new IllegalArgumentException("FDL domain is missing. Set with setDomainUriPrefix() or setDynamicLinkDomain().");
        }
    }

    @Override
    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder(this, app.c_4.getApiKey());
    }

    /** The result is null when the intent carries no link parameter. */
    @Override
    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        Task<PendingDynamicLinkData> task = new Task<>();
        Uri data = intent == null ? null : intent.getData();
        // Short links resolve only from this process's own map, with none of the server lookup
        // Firebase does.
        Uri longLink = data == null ? null : googleApi.longLinks.get(data);
        if (longLink != null) {
            data = longLink;
        }
        String link = data == null || data.isOpaque() ? null : data.getQueryParameter("link");
        task.x(link == null ? null : new PendingDynamicLinkData(new DynamicLinkData(link)));
        return task;
    }
}
