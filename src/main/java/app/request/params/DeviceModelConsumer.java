/*
 * Puts a received device model string into the wrapped parameter map under the key devicemodel.
 */
package app.request.params;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.HashMap;

public final class DeviceModelConsumer implements Consumer<String> {
    public final HashMap params;

    @Override
    public final void accept(String deviceModel) {
        // A later call overwrites the value stored by an earlier one.
        this.params.put("devicemodel", deviceModel);
    }

    public DeviceModelConsumer(HashMap params) {
        this.params = params;
    }
}
