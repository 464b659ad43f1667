/*
 * Asks the Play review service for review info and, once that arrives, starts the Play Core dialog
 * wrapper activity to show the in-app review. inAppReviewInit must run first: it sets the static
 * activity and the manager field, and showInAppReview reads both. The request flow is: query the
 * service, wait on the returned task, then build an intent from the resulting ReviewInfo and
 * attach failure and completion handlers to the dialog's task.
 */
package com.zennerel.stickmanSurvival;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.Keep;

import app.extension.support.CompletionHandler;
import app.runner.ExtensionBase;
import app.extension.support.ReviewFlowFailureHandler;
import c.h.b.e.i.j.pb;
import c.h.b.f.a.e.a_2;
import c.h.b.f.a.e.b_2;
import c.h.b.f.a.e.d_2;
import c.h.b.f.a.e.f_2;
import c.h.b.f.a.g.p;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;

import java.util.Objects;
import java.util.concurrent.Executor;

@Keep
public class androidInappReview extends ExtensionBase {

    /**
     * Set only in inAppReviewInit; showInAppReview casts it to b_2, so it must hold that type.
     */
    private a_2 manager;
    private ReviewInfo reviewInfo;
    /**
     * Static, so every instance shares the last activity set by inAppReviewInit; the success
     * callback launches the dialog from it.
     */
    public static Activity activity;
    public void inAppReviewInit(){
        // Both values come from RunnerActivity.CurrentActivity, so a null current activity makes
        // the package-manager call below throw.
        Context context = RunnerActivity.CurrentActivity;
        activity = RunnerActivity.CurrentActivity;
        int flags = PlayCoreDialogWrapperActivity.b;
        pb.p0(
                context.getPackageManager(),
                new ComponentName(
                        context.getPackageName(), "com.google.android.play.core.common.PlayCoreDialogWrapperActivity"),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED);
        Context applicationContext = context.getApplicationContext();
        // Falls back to the activity context when no application context is available.
        if (applicationContext == null) {
            applicationContext = context;
        }
        this.manager = new b_2(new f_2(applicationContext));

    }

    public void showInAppReview() {
        Log.i("yoyo","showInAppReview start");

        // Request the review info
        f_2 reviewService = ((b_2)this.manager).a;
        f_2.c_4.b(4, "requestInAppReview (%s)", new Object[]{reviewService.b});
        c.h.b.f.a.g.m task = new c.h.b.f.a.g.m<>();

        // The same task is passed twice to d_2; its result is read through task.a below.
        reviewService.a.a(new d_2(reviewService, task, task));
        final p request = task.a;

        Objects.requireNonNull(request);
        Executor executor = c.h.b.f.a.g.d_2.a;
        request.b.a(new c.h.b.f.a.g.f_2<>(executor, new c.h.b.f.a.g.a_2<ReviewInfo>(){

            @Override
            public void a(final p<ReviewInfo> task) {
                // The dialog is launched only when task.f() is true; otherwise this listener does
                // nothing.
                if (task.f()) {
                    reviewInfo = task.e();
                    b_2 reviewManager = (b_2) androidInappReview.this.manager;
                    Objects.requireNonNull(reviewManager);
                    // Launch the review dialog through the Play Core wrapper activity
                    Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                    intent.putExtra("confirmation_intent", reviewInfo.c());
                    // Passes the activity's current system UI visibility so the wrapper activity
                    // can receive it.
                    intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                    c.h.b.f.a.g.m flowSource = new c.h.b.f.a.g.m<>();
                    intent.putExtra("result_receiver", new com.google.android.play.core.review.b_2(reviewManager.b, flowSource));
                    activity.startActivity(intent);
                    final p flow = flowSource.a;
                    // Here this refers to the anonymous listener, not androidInappReview.
                    ReviewFlowFailureHandler failureHandler = new ReviewFlowFailureHandler(this);
                    Objects.requireNonNull(flow);
                    Executor flowExecutor = c.h.b.f.a.g.d_2.a;
                    flow.b(flowExecutor, failureHandler);
                    CompletionHandler completionHandler = new CompletionHandler(this);
                    // Failure and completion handlers share one executor.
                    flow.b.a(new c.h.b.f.a.g.f_2<>(flowExecutor, completionHandler));
                    flow.d();
                }

            }
        }));
        request.d();

        // Registered after request.d(); on failure it only logs the exception.
        request.b(executor, new c.h.b.f.a.g.b_2() {
                    @Override
                    public void a(Exception e) {
                        // There was some problem, log or handle the error code.
                        Log.i("yoyo","In-App Request Failed - "+ e);
                    }
                }
        );


    }
}
