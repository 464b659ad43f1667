// Stand-in for Firebase Auth's reauthentication with an e-mail link: the link must have been sent to the user's own address.
package c.h.b.e.i.j;

import com.google.firebase.auth.EmailAuthCredential;

public class rf extends bi<Void> {
    private final EmailAuthCredential credential;

    public rf(EmailAuthCredential credential) {
        this.credential = credential;
    }

    protected Void run(wg store) {
        wg.Account account = store.user(user);
        wg.check(credential.a.equalsIgnoreCase(account.email), "USER_MISMATCH");
        store.useLink(credential.a, credential.c_4);
        return changed(account);
    }
}
