// Stand-in for Play Games' SnapshotMetadata: a saved game's unique name, immutable here.
package com.google.android.gms.games.snapshot;

public final class SnapshotMetadata {
    public final String uniqueName;

    public SnapshotMetadata(String uniqueName) {
        this.uniqueName = uniqueName;
    }

    /** freeze: this metadata is already immutable, so it is its own frozen copy. */
    public SnapshotMetadata t0() {
        return this;
    }
}
