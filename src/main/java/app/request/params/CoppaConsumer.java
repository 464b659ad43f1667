/*
 * Stores a received coppa integer as text in the wrapped parameter map under coppa.
 */
package app.request.params;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.HashMap;

public final class CoppaConsumer implements Consumer<Integer> {
    public final HashMap params;

    @Override
    public final void accept(Integer coppa) {
        // String.valueOf gives the decimal text, so 1 is stored as "1".
        this.params.put("coppa", String.valueOf(coppa));
    }

    public CoppaConsumer(HashMap params) {
        this.params = params;
    }
}
