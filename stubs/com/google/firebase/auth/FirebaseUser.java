// Stand-in for Firebase Auth's FirebaseUser: a signed-in user's profile and its linking (zzx is the one kind made here).
package com.google.firebase.auth;

import c.h.b.e.n.g_2;
import c.h.e.m.c_2;

import java.util.List;

public abstract class FirebaseUser {
    /** getDisplayName. */
    public abstract String F();

    /** getEmail. */
    public abstract String E1();

    /** getUid. */
    public abstract String I1();

    /** isAnonymous. */
    public abstract boolean J1();

    /** getProviderData. */
    public abstract List<? extends c_2> G1();

    /** getTenantId. */
    public abstract String H1();

    /** linkWithCredential. */
    public abstract g_2<AuthResult> K1(AuthCredential credential);

    /** The user's app. */
    public abstract c.h.e.g_2 L1();
}
