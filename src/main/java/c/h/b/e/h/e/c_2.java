package c.h.b.e.h.e;

import c.h.b.e.d.g.l.y;

import com.google.android.gms.common.api.Status;

/**
 * An implementation of {@link c.h.b.e.d.g.l.e_2} that is backed by a
 * {@link c.h.b.e.d.i.b_2.e_2}.
 */
public final class c_2 implements c.h.b.e.d.g.l.e_2 {

    public final c.h.b.e.d.i.b_2.e_2 a;

    public c_2(c.h.b.e.d.i.b_2.e_2 holder) {
        this.a = holder;
    }

    /**
     * The holder must also be a y, or this cast throws ClassCastException.
     */
    @Override
    public final void a(Object result) {
        ((y) a).a();
    }

    /**
     * Failure ends exactly like success; the status is ignored.
     */
    @Override
    public final void b(Status status) {
        ((y) a).a();
    }
}
