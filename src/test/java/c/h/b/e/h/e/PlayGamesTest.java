/*
 * Checks Play Games callback and task plumbing. It covers a callback base whose methods do nothing
 * unless overridden, a result holder that signs out on both success and failure, and a tagged
 * warning logger. It also covers two status listeners that turn a pending result into a completed
 * or failed task. deliver attaches both listeners to one pending result, sets that result, and
 * idles the main looper so any work they posted runs before the tasks are read.
 */
package c.h.b.e.h.e;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Log;

import c.h.b.e.d.g.l.y;
import c.h.b.e.h.h.b_2.b_3;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.SnapshotsClient.SnapshotContentUnavailableApiException;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadata;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PlayGamesTest {
    @Test
    public void callbackBaseDeliversOnlyTheOverriddenCallback() throws Exception {
        List<String> seen = new ArrayList<>();
        i_2 callbacks = new b_2() {
            @Override
            public void f1(com.google.android.gms.common.data.DataHolder data) {
                seen.add("f1");
            }
        };
        // Methods the subclass did not override return without effect, so only the overridden f1
        // records a call.
        callbacks.T1();
        callbacks.b3(3, "x");
        callbacks.C2(null);
        callbacks.f1(null);
        assertEquals(List.of("f1"), seen);
        // asBinder returns the callback object itself.
        assertSame(callbacks, callbacks.asBinder());
    }

    @Test
    public void resultHolderEndsOnceOnSuccessAndOnceOnFailure() {
        y signOut = new y();
        c_2 holder = new c_2(signOut);
        // a() with a result and b() with a failing status each reach signOut once, so the count
        // goes from 1 to 2.
        holder.a("result");
        assertEquals(1, signOut.signOuts);
        holder.b(new Status(8, "failed"));
        assertEquals(2, signOut.signOuts);
    }

    @Test
    public void loggerWarnsUnderThePlayGamesTag() {
        // d_2.a logs at WARN under the given name wrapped as PlayGamesServices[...].
        d_2.a("Snapshots", "open failed", null);
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("PlayGamesServices[Snapshots]").get(0);
        assertEquals(Log.WARN, item.type);
        assertEquals("open failed", item.msg);
    }

    /** Runs both status listeners on one pending result; returns {e_2's task, f_2's task}. */
    private static c.h.b.e.n.h_2<?>[] deliver(Status status, boolean accept, b_3 error) {
        c.h.b.e.d.g.f_2 pending = new c.h.b.e.d.g.f_2();
        c.h.b.e.n.h_2<Object> open = new c.h.b.e.n.h_2<>(), plain = new c.h.b.e.n.h_2<>();
        // e_2 receives the pending result, an acceptance predicate, the task to complete, a
        // success mapper, an extractor for the error result and a c.h.b.e.h.q. f_2 only maps the
        // result into its own task.
        pending.addStatusListener(new e_2(pending, s -> accept, open, r -> "opened", r -> error, new c.h.b.e.h.q()));
        pending.addStatusListener(new f_2(pending, plain, r -> "parsed"));
        pending.setResult(error, status);
        shadowOf(Looper.getMainLooper()).idle();
        return new c.h.b.e.n.h_2<?>[] {open, plain};
    }

    @Test
    public void statusListenersCompleteWithTheParsedResultOnSuccess() {
        // Status 0 counts as success, so both tasks hold the strings from their mappers.
        c.h.b.e.n.h_2<?>[] tasks = deliver(new Status(0, null), true, null);
        assertEquals("opened", tasks[0].a.p());
        assertEquals("parsed", tasks[1].a.p());
    }

    @Test
    public void unavailableContentsFailWithTheSnapshotMetadata() {
        SnapshotMetadata metadata = new SnapshotMetadata("slot-1");
        // Status 4002, with an error result whose snapshot has metadata, makes e_2 fail with
        // SnapshotContentUnavailableApiException carrying that metadata and status code 26572. f_2
        // fails with an ApiException of the same code.
        c.h.b.e.n.h_2<?>[] tasks = deliver(new Status(4002, null), false, () -> new Snapshot(metadata));
        SnapshotContentUnavailableApiException e = (SnapshotContentUnavailableApiException) tasks[0].a.getException();
        assertEquals(26572, e.getStatusCode());
        assertSame(metadata, e.getSnapshotMetadata());
        assertEquals(26572, ((ApiException) tasks[1].a.getException()).getStatusCode());
    }

    @Test
    public void otherFailuresGiveAPlainApiException() {
        // No error result, then a 26572 status whose snapshot has no metadata.
        Exception noResult = deliver(new Status(7, null), false, null)[0].a.getException();
        // The exact-class check below means a subclass of ApiException would fail, so both cases
        // must produce a plain ApiException.
        Exception noMetadata = deliver(new Status(26572, null), false, () -> new Snapshot(null))[0].a.getException();
        for (Exception e : new Exception[] {noResult, noMetadata}) {
            assertEquals(ApiException.class, e.getClass());
        }
        // With no error result the status code passes through unchanged. When the predicate
        // accepts, t() on the task's a reports true for the same status 7.
        assertEquals(7, ((ApiException) noResult).getStatusCode());
        assertTrue(deliver(new Status(7, null), true, null)[0].a.t());
    }
}
