// Stand-in for Firebase Auth's profile update request: sets or clears the display name.
package c.h.b.e.i.j;

import com.google.firebase.auth.UserProfileChangeRequest;

public class vg extends bi<Void> {
    private final UserProfileChangeRequest request;

    public vg(UserProfileChangeRequest request) {
        this.request = request;
    }

    protected Void run(wg store) {
        // Firebase also applies the request's photo URI; this stub changes only the display name.
        wg.Account account = store.user(user);
        if (request.c) {
            account.name = null;
        } else if (request.a != null) {
            account.name = request.a;
        }
        return changed(account);
    }
}
