// Stand-in for Play services' static helpers: G1 maps a Games status to its client code, B turns a status into an ApiException, e refuses an empty string.
package c.h.b.e.b;

import android.text.TextUtils;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class a_2 {
    /** Games' "snapshot contents unavailable" (4002) becomes the client code 26572; other statuses pass unchanged. */
    public static Status G1(Status status) {
        return status.b == 4002 ? new Status(26572, status.message) : status;
    }

    /** ApiExceptionUtil.fromStatus. */
    public static ApiException B(Status status) {
        // Play services gives a ResolvableApiException when the status carries a resolution; this
        // stub always gives a plain ApiException.
        return new ApiException(status);
    }

    /** Preconditions.checkNotEmpty. */
    public static String e(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }
}
