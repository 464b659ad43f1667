// Stand-in for Firebase Auth's sign-in callback: the signed-in account becomes the current user (as v does).
package c.h.e.m;

import com.google.firebase.auth.FirebaseAuth;

public class u extends v {
    public u(FirebaseAuth auth) {
        super(auth);
    }
}
