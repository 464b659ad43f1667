// Stand-in for Play Games' Snapshots: holds only the open-snapshot result b_3, whose h1 gives the opened snapshot.
package c.h.b.e.h.h;

import c.h.b.e.d.g.j;

import com.google.android.gms.games.snapshot.Snapshot;

public final class b_2 {
    /** OpenSnapshotResult. */
    public interface b_3 extends j {
        Snapshot h1();
    }
}
