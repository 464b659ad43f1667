// Stand-in for the continuation inside FirebaseUser.sendEmailVerification: records a verification mail to the address of the account the id token names.
package c.h.e.m;

import c.h.b.e.i.j.dg;
import c.h.b.e.i.j.wg;
import c.h.b.e.n.Continuation;
import c.h.b.e.n.Task;

import com.google.firebase.auth.ActionCodeSettings;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

public class x implements Continuation<b_2, Task<Void>> {
    private final FirebaseUser user;

    public x(FirebaseUser user) {
        this.user = user;
    }

    public Task<Void> then(Task<b_2> token) {
        wg store = FirebaseAuth.getInstance(user.L1()).e;
        ActionCodeSettings settings = new ActionCodeSettings(new ActionCodeSettings.a_2());
        settings.i = 4;
        return store.a(new dg(store.byToken(token.getResult().a).email, settings, null, "sendEmailVerification").d(user.L1()));
    }
}
