// Stand-in for Firebase Dynamic Links' PendingDynamicLinkData: the link data the app was opened with.
package com.google.firebase.dynamiclinks;

import com.google.firebase.dynamiclinks.internal.DynamicLinkData;

public class PendingDynamicLinkData {
    public final DynamicLinkData dynamicLinkData;

    public PendingDynamicLinkData(DynamicLinkData dynamicLinkData) {
        this.dynamicLinkData = dynamicLinkData;
    }
}
