// Stand-in for Play services' PendingResultUtil: holds only its result-converter interface a_2.
package c.h.b.e.d.i;

import c.h.b.e.d.g.j;

public final class m {
    /** ResultConverter. */
    public interface a_2<R extends j, T> {
        T a(R result);
    }
}
