// Stand-in for Firebase Realtime Database's Query: builds queries (each step a new q) and runs them on the in-memory tree.
package c.h.e.p;

import c.h.e.p.a0.EventRegistration;
import c.h.e.p.a0.QuerySpec;
import c.h.e.p.a0.Repo;
import c.h.e.p.a0.l;
import c.h.e.p.c0.TreeNode;

public class q {
    public final Repo a;
    public final l b;
    private final QuerySpec spec;

    q(Repo a, l b, QuerySpec spec) {
        this.a = a;
        this.b = b;
        this.spec = spec;
    }

    /** addEventRegistration: the listener gets the current result now, then each change. */
    public void a(EventRegistration registration) {
        a.add(registration);
    }

    /** addListenerForSingleValueEvent. */
    public void b(w listener) {
        TreeNode result = spec.filter(a.read(b));
        // Only onDataChange is ever delivered here; the library calls onCancelled instead when the
        // read is denied.
        a.s(() -> listener.b(new c_2(b.key(), result, spec)));
    }

    /** endAt(double). */
    public q c(double value) {
        return new q(a, b, spec.bound(false, value));
    }

    /** endAt(String). */
    public q e(String value) {
        return new q(a, b, spec.bound(false, value));
    }

    public QuerySpec f() {
        return spec;
    }

    /** limitToFirst. */
    public q g(int limit) {
        return new q(a, b, spec.limit(limit, false));
    }

    /** limitToLast. */
    public q h(int limit) {
        return new q(a, b, spec.limit(limit, true));
    }

    /** orderByChild. */
    public q i(String path) {
        return new q(a, b, spec.orderBy(QuerySpec.CHILD, path));
    }

    /** orderByKey. */
    public q j() {
        return new q(a, b, spec.orderBy(QuerySpec.KEY, null));
    }

    /** orderByValue. */
    public q k() {
        return new q(a, b, spec.orderBy(QuerySpec.VALUE, null));
    }

    /** removeEventListener(ValueEventListener). */
    public void l(w listener) {
        a.remove(spec, listener);
    }

    /** removeEventRegistration. */
    public void m(EventRegistration registration) {
        a.remove(registration.spec, registration.listener);
    }

    /** startAt(double). */
    public q n(double value) {
        return new q(a, b, spec.bound(true, value));
    }

    /** startAt(String). */
    public q p(String value) {
        return new q(a, b, spec.bound(true, value));
    }

    /** The check equalTo runs before startAt(v).endAt(v). */
    public void q() {
        if (spec.bounded()) throw new IllegalArgumentException("Can't call equalTo() and startAt() or endAt() combined");
    }
}
