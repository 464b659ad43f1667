// Stand-in for Firebase Auth's e-mail update request: the user's address changes and is no longer verified.
package c.h.b.e.i.j;

public class qg extends bi<Void> {
    private final String email;

    public qg(String email) {
        this.email = email;
    }

    protected Void run(wg store) {
        // Firebase refuses an e-mail change when the last sign-in is not recent; this stub does
        // not check.
        wg.Account account = store.user(user);
        store.freeEmail(email, account);
        account.email = email;
        account.g = false;
        return changed(account);
    }
}
