// Stand-in for Firebase Auth's e-mail/password sign-in request.
package c.h.b.e.i.j;

import com.google.firebase.auth.AuthResult;

/**
 * Signs in through the store as an existing user; tenantId is ignored.
 */
public class kg extends bi<AuthResult> {
    private final String email, password;

    public kg(String email, String password, String tenantId) {
        this.email = email;
        this.password = password;
    }

    protected AuthResult run(wg store) {
        return signIn(store.signIn(email, password), false);
    }
}
