// Stand-in for Firebase Auth's internal user: a live view of one stored account (b, whose g is the e-mail-verified flag) of an app, with the is-new-user flag j.
package com.google.firebase.auth.internal;

import c.h.b.e.i.j.bi;
import c.h.b.e.i.j.wg;
import c.h.b.e.n.g_2;
import c.h.e.m.c_2;
import c.h.e.m.u;

import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.util.ArrayList;
import java.util.List;

public class zzx extends FirebaseUser {
    public final wg.Account b;
    public boolean j;
    private final c.h.e.g_2 app;

    public zzx(c.h.e.g_2 app, wg.Account account) {
        this.app = app;
        b = account;
    }

    public String F() {
        return b.name;
    }

    public String E1() {
        return b.email;
    }

    public String I1() {
        return b.uid;
    }

    public boolean J1() {
        return b.providers.isEmpty();
    }

    /** The "firebase" entry, then one entry per linked provider in link order. */
    public List<c_2> G1() {
        List<c_2> entries = new ArrayList<>();
        entries.add(b);
        for (String provider : b.providers.keySet()) entries.add(() -> provider);
        return entries;
    }

    public String H1() {
        // This is always null here, even in a tenant, whereas Firebase Auth returns the user's
        // tenant id.
        return null;
    }

    public g_2<AuthResult> K1(AuthCredential credential) {
        FirebaseAuth auth = FirebaseAuth.getInstance(app);
        return auth.e.a(new bi<AuthResult>() {
            protected AuthResult run(wg store) {
                wg.Account account = store.user(user);
                store.link(account, credential);
                return signIn(account, false);
            }
        }.d(app).e(this).b(new u(auth)));
    }

    public c.h.e.g_2 L1() {
        return app;
    }
}
