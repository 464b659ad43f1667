// Stand-in for Firebase Dynamic Links' short-link API call: carries the builder parameters to the links API.
package com.google.firebase.dynamiclinks.internal;

import android.os.Bundle;

public class CreateShortDynamicLinkImpl {
    final Bundle builderParameters;

    public CreateShortDynamicLinkImpl(Bundle builderParameters) {
        this.builderParameters = builderParameters;
    }
}
