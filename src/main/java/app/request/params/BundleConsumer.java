/*
 * Writes a received bundle string into the parameter map it wraps, under the key bundle.
 */
package app.request.params;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.HashMap;

public final class BundleConsumer implements Consumer<String> {
    public final HashMap params;

    @Override
    public final void accept(String bundle) {
        // Each call replaces any earlier bundle value in the shared map.
        this.params.put("bundle", bundle);
    }

    public BundleConsumer(HashMap params) {
        this.params = params;
    }
}
