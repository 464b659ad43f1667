// Stand-in for Firebase Auth's callback bound to one FirebaseAuth.
package c.h.e.m;

import com.google.firebase.auth.FirebaseAuth;

public class v {
    public final FirebaseAuth a;

    public v(FirebaseAuth auth) {
        a = auth;
    }
}
