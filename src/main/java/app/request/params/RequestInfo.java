/*
 * Holds the API URL and user agent used for requests, fixed when the object is built.
 */
package app.request.params;

import com.smaato.sdk.core.util.Objects;

public class RequestInfo {
    public final String apiUrl;
    public final String userAgent;

    public RequestInfo(String apiUrl, String userAgent) {
        // Both arguments go through requireNonNull before being stored.
        this.apiUrl = Objects.requireNonNull(apiUrl);
        this.userAgent = Objects.requireNonNull(userAgent);
    }

}
