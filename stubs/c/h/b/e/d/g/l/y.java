// Stand-in for Play services' API-manager sign-out callback: counts the sign-outs it is told of.
package c.h.b.e.d.g.l;

import c.h.b.e.d.i.b_2;

public class y implements b_2.e_2 {
    public int signOuts;

    /** onSignOutComplete. */
    @Override
    public void a() {
        signOuts++;
    }
}
