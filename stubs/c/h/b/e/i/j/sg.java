// Stand-in for Firebase Auth's password update request.
package c.h.b.e.i.j;

public class sg extends bi<Void> {
    private final String password;

    public sg(String password) {
        this.password = password;
    }

    protected Void run(wg store) {
        wg.strong(password);
        // Firebase refuses a password change when the last sign-in is not recent; this stub does
        // not check.
        wg.Account account = store.user(user);
        account.password = password;
        return changed(account);
    }
}
