// Stand-in for Play Games' SnapshotsClient: holds only its nested exception for unavailable snapshot contents.
package com.google.android.gms.games;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.snapshot.SnapshotMetadata;

public class SnapshotsClient {
    public static class SnapshotContentUnavailableApiException extends ApiException {
        protected final SnapshotMetadata metadata;

        public SnapshotContentUnavailableApiException(Status status, SnapshotMetadata metadata) {
            super(status);
            this.metadata = metadata;
        }

        public SnapshotMetadata getSnapshotMetadata() {
            return metadata;
        }
    }
}
