// Stand-in for Firebase Auth's deletion callback: signs out the current user when it is the deleted account.
package c.h.e.m;

import c.h.b.e.i.j.wg;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

public class q extends v {
    public q(FirebaseAuth auth, FirebaseUser user) {
        super(auth);
    }

    @Override
    public void onSuccess(wg.Account account) {
        if (a.f != null && a.f.I1().equals(account.uid)) a.f = null;
    }
}
