// Stand-in for Firebase Auth's out-of-band code request (sign-in link, password reset, verification): records a mail of the settings' kind (i) with a fresh code.
package c.h.b.e.i.j;

import com.google.firebase.auth.ActionCodeSettings;

public class dg extends bi<Void> {
    private final String email;
    private final ActionCodeSettings settings;

    public dg(String email, ActionCodeSettings settings, String tenantId, String operation) {
        this.email = email;
        this.settings = settings;
    }

    protected Void run(wg store) {
        wg.check(wg.valid(email), "INVALID_EMAIL");
        wg.check(settings.i == 6 || store.byEmail(email) != null, "USER_NOT_FOUND");
        // Firebase e-mails the link; this stub only records the mail in the store's outbox.
        store.mail(settings.i, email, settings.a, app);
        return null;
    }
}
