// Stand-in for Firebase Auth's backend client: an in-memory account store (accounts, recorded mails, issued id tokens); a(request) runs a request against it.
package c.h.b.e.i.j;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Patterns;

import c.h.b.e.n.d0;
import c.h.e.m.c_2;

import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.EmailAuthCredential;
import com.google.firebase.auth.FirebaseUser;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class wg {
    /** One account; it is also the user's "firebase" provider entry. g is the e-mail-verified flag; providers maps each linked provider id to the identity it names, in link order. */
    public static final class Account implements c_2 {
        public final String uid = UUID.randomUUID().toString();
        public String email, password, name, token;
        public boolean g;
        public final Map<String, String> providers = new LinkedHashMap<>();

        public String a1() {
            return "firebase";
        }
    }

    /** A recorded mail: its kind (1 reset, 4 verify, 6 sign-in link), address and link. */
    public static final class Mail {
        public final int kind;
        public final String email, link;
        boolean used;

        Mail(int kind, String email, String link) {
            this.kind = kind;
            this.email = email;
            this.link = link;
        }
    }

    final Map<String, Account> accounts = new LinkedHashMap<>();
    /** Mails by their oobCode. */
    public final Map<String, Mail> outbox = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();

    /** Runs the request; its callbacks hear of the outcome before the task completes. */
    public <R> d0<R> a(bi<R> request) {
        // The request runs on the calling thread, and the task is already complete when it is
        // returned; Firebase sends the request over the network and completes the task later.
        d0<R> task = new d0<>();
        try {
            task.x(request.run(this));
        } catch (RuntimeException e) {
            if (request.failure != null) request.failure.onFailure(e);
            task.w(e);
        }
        return task;
    }

    static void check(boolean ok, String code) {
        // Firebase raises a FirebaseAuthException whose getErrorCode is this string; here the
        // string is only the message of an IllegalStateException.
        if (!ok) throw new IllegalStateException("ERROR_" + code);
    }

    static boolean valid(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    static void strong(String password) {
        check(password.length() >= 6, "WEAK_PASSWORD");
    }

    /** Refuses a malformed address or one that an account other than self holds. */
    void freeEmail(String email, Account self) {
        check(valid(email), "INVALID_EMAIL");
        Account owner = byEmail(email);
        check(owner == null || owner == self, "EMAIL_ALREADY_IN_USE");
    }

    Account byEmail(String email) {
        for (Account account : accounts.values()) {
            if (account.email != null && account.email.equalsIgnoreCase(email)) return account;
        }
        return null;
    }

    Account byProvider(String provider, String identity) {
        for (Account account : accounts.values()) {
            if (identity.equals(account.providers.get(provider))) return account;
        }
        return null;
    }

    /** The account of a signed-in user, which must still exist. */
    public Account user(FirebaseUser user) {
        Account account = accounts.get(user.I1());
        check(account != null, "USER_NOT_FOUND");
        return account;
    }

    Account create(String email, String password, String provider, String identity) {
        Account account = new Account();
        account.email = email;
        account.password = password;
        if (provider != null) account.providers.put(provider, identity);
        accounts.put(account.uid, account);
        return account;
    }

    Account signIn(String email, String password) {
        Account account = byEmail(email);
        check(account != null, "USER_NOT_FOUND");
        check(password.equals(account.password), "WRONG_PASSWORD");
        return account;
    }

    /** signInWithCredential: e-mail with password or link, or the owner of a provider identity (made if none). */
    public Account signIn(AuthCredential credential) {
        if (!(credential instanceof EmailAuthCredential)) {
            Account owner = byProvider(credential.provider, credential.identity);
            return owner != null ? owner : create(null, null, credential.provider, credential.identity);
        }
        EmailAuthCredential email = (EmailAuthCredential) credential;
        if (!TextUtils.isEmpty(email.b)) return signIn(email.a, email.b);
        useLink(email.a, email.c_4);
        Account account = byEmail(email.a);
        if (account == null) account = create(email.a, null, credential.provider, email.a);
        account.g = true;
        return account;
    }

    /** Accepts a sign-in link once, and only if it was sent to this address. */
    void useLink(String email, String link) {
        check(EmailAuthCredential.G1(link), "INVALID_ACTION_CODE");
        Mail mail = outbox.get(Uri.parse(link).getQueryParameter("oobCode"));
        check(mail != null && mail.kind == 6 && !mail.used && mail.email.equalsIgnoreCase(email), "INVALID_ACTION_CODE");
        mail.used = true;
    }

    public void link(Account account, AuthCredential credential) {
        check(!account.providers.containsKey(credential.provider), "PROVIDER_ALREADY_LINKED");
        if (credential instanceof EmailAuthCredential) {
            EmailAuthCredential email = (EmailAuthCredential) credential;
            freeEmail(email.a, null);
            if (TextUtils.isEmpty(email.b)) {
                useLink(email.a, email.c_4);
            } else {
                strong(email.b);
            }
            account.email = email.a;
            account.password = email.b;
        } else {
            check(byProvider(credential.provider, credential.identity) == null, "CREDENTIAL_ALREADY_IN_USE");
        }
        account.providers.put(credential.provider, credential.identity);
    }

    /** The account's id token: the cached one, or a new one when forced or none is cached. */
    public String token(Account account, boolean force) {
        if (force || account.token == null) {
            // Firebase issues a signed JWT that expires after an hour. Here the token is a random
            // UUID, and every token ever issued still resolves through byToken.
            account.token = UUID.randomUUID().toString();
            tokens.put(account.token, account.uid);
        }
        return account.token;
    }

    public Account byToken(String token) {
        return accounts.get(tokens.get(token));
    }

    /** Records a mail with a fresh oobCode and the action link that carries it. */
    void mail(int kind, String email, String continueUrl, c.h.e.g_2 app) {
        // The oobCode is the outbox's running count, so the first mail gets "1". Firebase uses
        // opaque random codes, and nothing is e-mailed here.
        String code = String.valueOf(outbox.size() + 1);
        Uri.Builder link = Uri.parse("https://" + app.c_4.g + ".firebaseapp.com/__/auth/action").buildUpon()
                .appendQueryParameter("mode", kind == 6 ? "signIn" : kind == 4 ? "verifyEmail" : "resetPassword")
                .appendQueryParameter("oobCode", code);
        if (continueUrl != null) link.appendQueryParameter("continueUrl", continueUrl);
        outbox.put(code, new Mail(kind, email, link.toString()));
    }
}
