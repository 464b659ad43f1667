// Stand-in for Firebase Auth's anonymous sign-in request: a new account with no e-mail and no providers.
package c.h.b.e.i.j;

import com.google.firebase.auth.AuthResult;

public class fg extends bi<AuthResult> {
    public fg(String tenantId) {
    }

    protected AuthResult run(wg store) {
        return signIn(store.create(null, null, null, null), true);
    }
}
