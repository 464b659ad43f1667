// Stand-in for Firebase Auth's callback bound to one FirebaseAuth: a request's account becomes the current user; a user whose account is gone is signed out.
package c.h.e.m;

import c.h.b.e.i.j.wg;
import c.h.b.e.n.OnFailureListener;
import c.h.b.e.n.OnSuccessListener;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.internal.zzx;

public class v implements OnSuccessListener<wg.Account>, OnFailureListener {
    public final FirebaseAuth a;

    public v(FirebaseAuth auth) {
        a = auth;
    }

    public void onSuccess(wg.Account account) {
        a.f = new zzx(a.a, account);
    }

    public void onFailure(Exception e) {
        if ("ERROR_USER_NOT_FOUND".equals(e.getMessage())) a.f = null;
    }
}
