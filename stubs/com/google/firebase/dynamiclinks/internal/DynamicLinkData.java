// Stand-in for Firebase Dynamic Links' DynamicLinkData: the deep link a dynamic link carries.
package com.google.firebase.dynamiclinks.internal;

public class DynamicLinkData {
    public final String deepLink;

    public DynamicLinkData(String deepLink) {
        this.deepLink = deepLink;
    }
}
