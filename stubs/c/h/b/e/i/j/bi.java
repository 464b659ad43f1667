// Stand-in for Firebase Auth's request base: carries the app (d), the user (e) and the success (b) and failure (c) callbacks; run does the request's work on the account store.
package c.h.b.e.i.j;

import c.h.b.e.n.OnFailureListener;
import c.h.b.e.n.OnSuccessListener;
import c.h.e.g_2;

import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.internal.zzr;
import com.google.firebase.auth.internal.zzx;

public abstract class bi<R> {
    protected g_2 app;
    protected FirebaseUser user;
    private OnSuccessListener<wg.Account> success;
    OnFailureListener failure;

    public bi<R> d(g_2 app) {
        this.app = app;
        return this;
    }

    public bi<R> e(FirebaseUser user) {
        this.user = user;
        return this;
    }

    public bi<R> b(OnSuccessListener<wg.Account> callback) {
        success = callback;
        return this;
    }

    public bi<R> c(OnFailureListener callback) {
        failure = callback;
        return this;
    }

    /** Does the work; a failure is thrown as a RuntimeException naming its code. */
    protected abstract R run(wg store);

    /** Tells the success callback of the changed account. */
    protected Void changed(wg.Account account) {
        if (success != null) success.onSuccess(account);
        return null;
    }

    /** Tells the success callback of the signed-in account, then gives the sign-in result. */
    protected AuthResult signIn(wg.Account account, boolean isNew) {
        changed(account);
        zzx signedIn = new zzx(app, account);
        signedIn.j = isNew;
        return new zzr(signedIn);
    }
}
