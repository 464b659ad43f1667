// Stand-in for Firebase Auth's ActionCodeSettings: the continue URL (a), the handle-in-app flag (g) and the request kind (i), copied from its builder.
package com.google.firebase.auth;

public class ActionCodeSettings {
    public final String a;
    public final boolean g;
    public int i;

    /**
     * Unlike Firebase Auth, this drops the builder's Android and iOS fields.
     */
    public ActionCodeSettings(a_2 builder) {
        a = builder.a;
        g = builder.e;
    }

    /** The builder: a = url, e = canHandleCodeInApp; b, c, d = the Android package, install flag and minimum version; f = the iOS bundle id. */
    public static class a_2 {
        public String a, b, d, f;
        public boolean c, e;
    }
}
