/*
 * Logs the end of an in-app review flow under the "yoyo" tag. The review request passed to the
 * constructor is not kept.
 */
package app.extension.support;

import android.util.Log;

import c.h.b.f.a.g.a_2;
import c.h.b.f.a.g.p;

import com.google.android.play.core.review.ReviewInfo;

/**
 * Completion listener of the in-app review flow: logs how the flow ended. The flow carries no
 * result, so nothing else is reported.
 */
public class CompletionHandler implements a_2<Void> {

    /** @param request the review request's listener, which started this flow */
    public CompletionHandler(a_2<ReviewInfo> request) {
    }

    @Override
    public void a(p<Void> flow) {
        // Logs "success" when flow.f() is true, and otherwise the flow's exception.
        Log.i("yoyo", "In-App Review flow complete - " + (flow.f() ? "success" : flow.getException()));
    }
}
