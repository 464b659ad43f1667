/*
 * Logs a failed in-app review flow under the "yoyo" tag. The request passed in is not kept.
 */
package app.extension.support;

import android.util.Log;

import c.h.b.f.a.g.a_2;
import c.h.b.f.a.g.b_2;

import com.google.android.play.core.review.ReviewInfo;

/** Failure listener of the in-app review flow: logs the error. */
public class ReviewFlowFailureHandler implements b_2 {

    /** @param request the review request's listener, which started this flow */
    public ReviewFlowFailureHandler(a_2<ReviewInfo> request) {
    }

    @Override
    public void a(Exception e) {
        // Logs only the exception's string form, without a stack trace.
        Log.i("yoyo", "In-App Review Flow Failed - " + e);
    }
}
