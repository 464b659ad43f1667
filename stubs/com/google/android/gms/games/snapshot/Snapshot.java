// Stand-in for Play Games' Snapshot: an opened saved game and its metadata.
package com.google.android.gms.games.snapshot;

public class Snapshot {
    private final SnapshotMetadata metadata;

    public Snapshot(SnapshotMetadata metadata) {
        this.metadata = metadata;
    }

    /** getMetadata. */
    public SnapshotMetadata V0() {
        return metadata;
    }
}
