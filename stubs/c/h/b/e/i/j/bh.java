// Stand-in for Firebase Auth's error mapping: a failure Status becomes an exception carrying its code and message.
package c.h.b.e.i.j;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public class bh {
    public static Exception a(Status status) {
        // Firebase maps each code to a FirebaseAuthException subclass; this stub always gives an
        // ApiException.
        return new ApiException(status);
    }
}
