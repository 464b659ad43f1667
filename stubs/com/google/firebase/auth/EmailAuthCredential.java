// Stand-in for Firebase Auth's e-mail credential: an address (a) with a password (b) or a sign-in link (c_4).
package com.google.firebase.auth;

import android.net.Uri;
import android.text.TextUtils;

public class EmailAuthCredential extends AuthCredential {
    public final String a, b, c_4;

    /**
     * The cachedState and forLinking arguments are dropped here, while Firebase Auth keeps them.
     */
    public EmailAuthCredential(String email, String password, String link, String cachedState, boolean forLinking) {
        super("password", email);
        a = email;
        b = password;
        c_4 = link;
    }

    /** isSignInWithEmailLink: the link's query has mode=signIn and an oobCode. */
    public static boolean G1(String link) {
        Uri uri = Uri.parse(link == null ? "" : link);
        return uri.isHierarchical() && "signIn".equals(uri.getQueryParameter("mode")) && !TextUtils.isEmpty(uri.getQueryParameter("oobCode"));
    }

    /** A copy of this credential. */
    public AuthCredential F1() {
        return new EmailAuthCredential(a, b, c_4, null, false);
    }
}
