/*
 * Completes a task source from a status callback with no custom matcher or error parsing:
 * status.E1() alone picks the branch, and every failure yields the generic ApiException built from
 * the status.
 */
package c.h.b.e.h.e;

import c.h.b.e.b.a_2;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import java.util.concurrent.TimeUnit;

/**
 * An implementation of {@link c.h.b.e.d.g.f_2.a_2} that completes the task with
 * the parsed result on success and with an {@link ApiException} otherwise.
 */
public final class f_2 implements c.h.b.e.d.g.f_2.a_2 {

    public final c.h.b.e.n.h_2 b;
    public final c.h.b.e.d.g.f_2 a;
    public final c.h.b.e.d.i.m.a_2 c_4;
    public f_2(c.h.b.e.d.g.f_2 client, c.h.b.e.n.h_2 taskSource,
       c.h.b.e.d.i.m.a_2 successParser)
    {
        this.b = taskSource;
        this.a = client;
        this.c_4 = successParser;
    }

    @Override
    public final void a(Status status) {
        c.h.b.e.d.g.f_2 client = this.a;
        c.h.b.e.n.h_2 taskSource = this.b;
        c.h.b.e.d.i.m.a_2 successParser = this.c_4;
        // Zero timeout, so the result is read without blocking; it is parsed only on success.
        c.h.b.e.d.g.j result = client.d(0, TimeUnit.MILLISECONDS);
        if (status.E1())
        {
            Object parsed = successParser.a(result);
            taskSource.a.x(parsed);
        } else
        {
            // The result fetched above is ignored here; only the status shapes the exception.
            taskSource.a.w(a_2.B(a_2.G1(status)));
        }
    }
    
    
}
