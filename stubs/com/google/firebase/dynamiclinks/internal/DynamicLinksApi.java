// Stand-in for Firebase Dynamic Links' API client: the short-link service is gone, so the short link is made here from the long one (prefix plus a code derived from it), with a preview link; it keeps each long link under its short link while the app runs.
package com.google.firebase.dynamiclinks.internal;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DynamicLinksApi {
    /** Long link by the short link made for it. */
    final Map<Uri, Uri> longLinks = new ConcurrentHashMap<>();

    /** Runs the call (kind 1 = write); the task gets the short link. */
    public Task<ShortDynamicLink> doApiCall(int kind, CreateShortDynamicLinkImpl call) {
        // The kind argument is ignored, and every call builds the short link on the device with no
        // network request.
        Task<ShortDynamicLink> task = new Task<>();
        Uri.Builder longLink = Uri.parse(call.builderParameters.getString("domainUriPrefix")).buildUpon();
        Bundle parameters = call.builderParameters.getBundle("parameters");
        for (String key : parameters.keySet()) {
            longLink.appendQueryParameter(key, String.valueOf(parameters.get(key)));
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(longLink.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                code.append(Character.forDigit((digest[i] & 0xff) % 36, 36));
            }
            Uri shortLink = Uri.parse(call.builderParameters.getString("domainUriPrefix")).buildUpon().appendPath(code.toString()).build();
            longLinks.put(shortLink, longLink.build());
            Uri preview = shortLink.buildUpon().appendQueryParameter("d", "1").build();
            task.x(new ShortDynamicLink() {
                public Uri getShortLink() {
                    return shortLink;
                }

                public Uri getPreviewLink() {
                    return preview;
                }
            });
        } catch (NoSuchAlgorithmException e) {
            task.w(e);
        }
        return task;
    }
}
