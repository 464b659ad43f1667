// Stand-in for FirebaseAuth: the signed-in state of the app; one per app (its component), with the app (a), the backend and its account store (e), the current user (f) and the tenant (i, none).
package com.google.firebase.auth;

import android.net.Uri;

import c.h.b.e.i.j.bi;
import c.h.b.e.i.j.wg;
import c.h.b.e.i.j.ye;
import c.h.e.FirebaseApp;
import c.h.e.g_2;
import c.h.e.m.b_2;
import c.h.e.m.u;

public class FirebaseAuth {
    public final g_2 a;
    public final ye e = new ye();
    public FirebaseUser f;
    public String i;

    public FirebaseAuth(FirebaseApp app) {
        a = (g_2) app;
    }

    public static FirebaseAuth getInstance() {
        return getInstance(g_2.c());
    }

    public static FirebaseAuth getInstance(g_2 app) {
        return app.d.a(FirebaseAuth.class);
    }

    /** signInWithCredential. */
    public c.h.b.e.n.g_2<AuthResult> c(AuthCredential credential) {
        return e.a(new bi<AuthResult>() {
            protected AuthResult run(wg store) {
                return signIn(store.signIn(credential), false);
            }
        }.d(a).b(new u(this)));
    }

    /** signOut. */
    public void d() {
        // This only clears the field, whereas Firebase Auth's signOut also removes the persisted
        // user and notifies auth state listeners.
        f = null;
    }

    /** Whether the link names a tenant other than this one. */
    public boolean j(String link) {
        String tenant = Uri.parse(link).getQueryParameter("tenantId");
        return tenant != null && !tenant.equals(i);
    }

    /** getAccessToken(user, forceRefresh). */
    public c.h.b.e.n.g_2<b_2> k(FirebaseUser user, boolean forceRefresh) {
        return e.a(new bi<b_2>() {
            protected b_2 run(wg store) {
                return new b_2(store.token(store.user(user), forceRefresh));
            }
        }.e(user));
    }
}
