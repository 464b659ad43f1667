// Stand-in for Firebase Auth's reauthentication with e-mail and password: both must be the user's own.
package c.h.b.e.i.j;

public class vf extends bi<Void> {
    private final String email, password;

    public vf(String email, String password, String tenantId) {
        this.email = email;
        this.password = password;
    }

    protected Void run(wg store) {
        wg.Account account = store.user(user);
        wg.check(email.equalsIgnoreCase(account.email), "USER_MISMATCH");
        wg.check(password.equals(account.password), "WRONG_PASSWORD");
        return changed(account);
    }
}
