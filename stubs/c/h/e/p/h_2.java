// Stand-in for Firebase Realtime Database's DatabaseReference under its letter-named methods; every reference is an h_2.
package c.h.e.p;

import c.h.b.e.n.g_2;
import c.h.e.p.a0.Repo;
import c.h.e.p.a0.l;
import c.h.e.p.c0.TreeNode;

import java.util.Collections;

public class h_2 extends DatabaseReference {
    public h_2(Repo a, l b) {
        super(a, b);
    }

    /** child. */
    public h_2 u(String path) {
        return new h_2(a, b.child(path));
    }

    /** getKey. */
    public String v() {
        return getKey();
    }

    /** getParent: null at the root. */
    public h_2 w() {
        l parent = b.parent();
        return parent == null ? null : new h_2(a, parent);
    }

    /** runTransaction: on the event thread, the handler runs once on the current data; its result is written, then onComplete follows. */
    public void y(u handler) {
        a.s(() -> {
            TreeNode current = a.read(b);
            v result;
            try {
                result = handler.a(new m(current));
            } catch (RuntimeException e) {
                d_2 error = new d_2(e.toString());
                a.s(() -> handler.b(error, false, new c_2(v(), current, null)));
                return;
            }
            if (result.a) a.write(Collections.singletonMap(b, (TreeNode) result.b));
            c_2 data = new c_2(v(), a.read(b), null);
            a.s(() -> handler.b(null, result.a, data));
        });
    }

    /** setValue. */
    public g_2<Void> z(Object value) {
        return setValue(value);
    }
}
