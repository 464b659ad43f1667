// Stand-in for Play services' ResultHolder: told an operation's result (a) or its failure status (b).
package c.h.b.e.d.g.l;

import com.google.android.gms.common.api.Status;

public interface e_2<R> {
    void a(R result);

    void b(Status status);
}
