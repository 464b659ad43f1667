// Stand-in for Firebase Realtime Database's OnDisconnect: the database (a) and path (b) of a write kept for when the connection goes away.
package c.h.e.p;

import c.h.e.p.a0.Repo;
import c.h.e.p.a0.l;

public class o {
    public final Repo a;
    public final l b;

    public o(Repo a, l b) {
        this.a = a;
        this.b = b;
    }
}
