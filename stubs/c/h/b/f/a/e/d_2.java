// Stand-in for Play Core's review-flow request: answers with a ReviewInfo whose confirmation intent opens the app's store page.
package c.h.b.f.a.e;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;

import c.h.b.f.a.g.m;

import com.google.android.play.core.review.ReviewInfo;

public class d_2 implements Runnable {
    private final f_2 service;
    private final m<ReviewInfo> result;

    public d_2(f_2 service, m<ReviewInfo> failures, m<ReviewInfo> result) {
        this.service = service;
        this.result = result;
    }

    @Override
    public void run() {
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + service.b));
        // This always succeeds without asking the Play Store review service, and the failures
        // source passed in is never completed.
        result.a.x(new ReviewInfo(PendingIntent.getActivity(service.context, 0, store, PendingIntent.FLAG_IMMUTABLE)));
    }
}
