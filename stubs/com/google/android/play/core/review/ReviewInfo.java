// Stand-in for Play Core's ReviewInfo: c() is the review's confirmation intent.
package com.google.android.play.core.review;

import android.app.PendingIntent;

public class ReviewInfo {
    private final PendingIntent confirmation;

    public ReviewInfo(PendingIntent confirmation) {
        this.confirmation = confirmation;
    }

    public PendingIntent c() {
        return confirmation;
    }
}
