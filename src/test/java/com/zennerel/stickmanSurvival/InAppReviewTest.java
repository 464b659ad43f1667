/*
 * Runs the in-app review flow of the androidInappReview extension end to end under Robolectric.
 * Init must enable the PlayCoreDialogWrapperActivity component. Showing the review must then start
 * that wrapper, carrying a confirmation_intent extra, once the main looper runs. The test plays
 * Android's part by building the wrapper from the launched intent and returning RESULT_OK. The
 * wrapper must then finish, and a success line is logged under the "yoyo" tag.
 */
package com.zennerel.stickmanSurvival;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class InAppReviewTest {
    @Test
    public void reviewLaunchesTheWrapperActivityAndTheFlowCompletes() {
        RunnerActivity activity = Robolectric.buildActivity(RunnerActivity.class).setup().get();
        androidInappReview review = (androidInappReview) activity.extensions.get("androidInappReview");
        review.inAppReviewInit();
        ComponentName wrapperName = new ComponentName(activity, PlayCoreDialogWrapperActivity.class);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                activity.getPackageManager().getComponentEnabledSetting(wrapperName));

        review.showInAppReview();
        shadowOf(Looper.getMainLooper()).idle();
        Intent launched = shadowOf(activity).getNextStartedActivity();
        assertEquals(wrapperName, launched.getComponent());
        assertNotNull(launched.getParcelableExtra("confirmation_intent"));

        // Android starts the wrapper, which opens the confirmation; the user closes it.
        Activity wrapper = Robolectric.buildActivity(PlayCoreDialogWrapperActivity.class, launched).setup().get();
        // The request code is read from the wrapper's own intent-sender request, so the result
        // reaches the handler waiting for it.
        shadowOf(wrapper).callOnActivityResult(shadowOf(wrapper).getLastIntentSenderRequest().requestCode, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(wrapper.isFinishing());
        assertTrue(ShadowLog.getLogsForTag("yoyo").stream().anyMatch(log -> log.msg.equals("In-App Review flow complete - success")));
    }
}
