/*
 * Turns a completed client call into a task outcome when its status arrives. The callback reads
 * the client's result without waiting and asks statusMatcher whether the status counts as success.
 * It then either passes successParser's value to the task source's x or builds an ApiException for
 * its w. On failure, errorParser's value decides whether a snapshot-specific exception can be
 * used.
 */
package c.h.b.e.h.e;

import c.h.b.e.b.a_2;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.SnapshotsClient;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class e_2 implements c.h.b.e.d.g.f_2.a_2 {
    
    public final c.h.b.e.n.h_2 c_4;
    public final h_2 b;
    public final c.h.b.e.d.g.f_2 a;
    public final c.h.b.e.d.i.m.a_2 d;
    public final c.h.b.e.d.i.m.a_2 e;
    public final g_2 f;
    
    @Override
    public final void a(Status status) {
        c.h.b.e.d.g.f_2 client = this.a;
        h_2 statusMatcher = this.b;
        c.h.b.e.n.h_2 taskSource = this.c_4;
        c.h.b.e.d.i.m.a_2 successParser = this.d;
        c.h.b.e.d.i.m.a_2 errorParser = this.e;
        g_2 converter = this.f;
        // Reads the result with a zero timeout instead of blocking this callback.
        c.h.b.e.d.g.j result = client.d(0, TimeUnit.MILLISECONDS);
        if (statusMatcher.a(status)) {
            Object snapshotsResult = successParser.a(result);
        
            taskSource.a.x(snapshotsResult);
            return;
        } 
        
        // Consulted only when the matcher rejects the status; a null here leads to the generic
        // exception at the end.
        Object snapshotsErrorResult = errorParser.a(result);
        
        if (snapshotsErrorResult != null)
        {
            Status error = a_2.G1(status);
            Objects.requireNonNull((c.h.b.e.h.q)converter);
            
            c.h.b.e.h.h.b_2.b_3 snapshotsOpenResult = (c.h.b.e.h.h.b_2.b_3) snapshotsErrorResult;
            ApiException e;
            // 26572: snapshot contents are unavailable
            if (error.b != 26572 || snapshotsOpenResult.h1() == null || snapshotsOpenResult.h1().V0() == null) {
                // The generic exception is used unless the code is 26572 and the result's
                // h1().V0() is non-null.
                e = a_2.B(error);
            } else {
                // Carries V0().t0() from the parsed result alongside the status.
                e = new SnapshotsClient.SnapshotContentUnavailableApiException(error, snapshotsOpenResult.h1().V0().t0());
            }
            taskSource.a.w(e);
            return;
        }
        
        taskSource.a.w(a_2.B(a_2.G1(status)));
    }
    
    public e_2(
        c.h.b.e.d.g.f_2 client,
        h_2 statusMatcher,
        c.h.b.e.n.h_2 taskSource,
        c.h.b.e.d.i.m.a_2 successParser,
        c.h.b.e.d.i.m.a_2 errorParser,
        g_2 converter)
    {
        this.a = client;
        this.b = statusMatcher;
        this.c_4 = taskSource;
        this.d = successParser;
        this.e = errorParser;
        this.f = converter;
    }
}
