// Stand-in for Firebase Realtime Database's Transaction.Result: whether to commit (a) and the node to write (b).
package c.h.e.p;

import c.h.e.p.c0.n;

public class v {
    public final boolean a;
    public final n b;

    public v(boolean a, n b, Object unused) {
        this.a = a;
        this.b = b;
    }
}
