// Stand-in for Firebase Auth's sign-up request: makes an e-mail/password account and signs it in.
package c.h.b.e.i.j;

import com.google.firebase.auth.AuthResult;

public class bf extends bi<AuthResult> {
    private final String email, password;

    /**
     * The tenant id is ignored here; Firebase would scope the new account to that tenant.
     */
    public bf(String email, String password, String tenantId) {
        this.email = email;
        this.password = password;
    }

    protected AuthResult run(wg store) {
        store.freeEmail(email, null);
        wg.strong(password);
        return signIn(store.create(email, password, "password", email), true);
    }
}
