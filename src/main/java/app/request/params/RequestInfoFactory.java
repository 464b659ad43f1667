/*
 * Builds a RequestInfo from a dependency container, reading the user agent from the data
 * collector's system info and the API URL from the string bound to SOMA_API_URL.
 */
package app.request.params;

import com.smaato.sdk.core.datacollector.DataCollector;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class RequestInfoFactory implements ClassFactory<RequestInfo> {

    public static final RequestInfoFactory INSTANCE = new RequestInfoFactory();

    @Override
    public RequestInfo get(DiConstructor constructor) {
        // The user agent is read on each get call.
        final String userAgent = constructor.get(DataCollector.class).getSystemInfo().getUserAgent();
        return new RequestInfo(constructor.get("SOMA_API_URL", String.class), userAgent);
    }
}
