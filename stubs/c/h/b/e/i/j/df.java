// Stand-in for Firebase Auth's account deletion request: the user's account leaves the store, freeing its e-mail and identities.
package c.h.b.e.i.j;

public class df extends bi<Void> {
    protected Void run(wg store) {
        // Firebase refuses deletion when the last sign-in is not recent; this stub does not check.
        wg.Account account = store.user(user);
        store.accounts.remove(account.uid);
        return changed(account);
    }
}
