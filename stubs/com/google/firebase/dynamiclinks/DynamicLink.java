// Stand-in for Firebase Dynamic Links' DynamicLink: holds its Builder, which keeps the link parameters in bundles.
package com.google.firebase.dynamiclinks;

import android.os.Bundle;

import com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinksImpl;

public final class DynamicLink {
    /**
     * Only setDomainUriPrefix is offered here, while the Firebase builder also sets the link and
     * builds short links.
     */
    public static final class Builder {
        public final Bundle builderParameters = new Bundle();
        public final Bundle fdlParameters = new Bundle();
        public final FirebaseDynamicLinksImpl firebaseDynamicLinksImpl;

        public Builder(FirebaseDynamicLinksImpl impl, String apiKey) {
            firebaseDynamicLinksImpl = impl;
            builderParameters.putBundle("parameters", fdlParameters);
            builderParameters.putString("apiKey", apiKey);
        }

        public Builder setDomainUriPrefix(String prefix) {
            builderParameters.putString("domainUriPrefix", prefix);
            return this;
        }
    }
}
