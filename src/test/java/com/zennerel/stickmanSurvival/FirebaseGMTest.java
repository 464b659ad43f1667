package com.zennerel.stickmanSurvival;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import c.h.e.FirebaseApp;
import c.h.e.e0.RemoteConfigComponent;

import com.google.firebase.messaging.FirebaseMessaging;
import com.yoyogames.runner.RunnerJNILib;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FirebaseGMTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private RunnerActivity activity;
    private FirebaseGM gm;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(RunnerActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/open?x=1"))).setup().get();
        gm = (FirebaseGM) activity.extensions.get("FirebaseGM");
        RunnerJNILib.takeEvents();
    }

    @After
    public void clearTemplate() {
        System.clearProperty("remote_config_template");
    }

    /** Lets the background threads work and the main looper deliver, until an event comes (5 s at most). */
    private static List<RunnerJNILib.Event> events() throws InterruptedException {
        List<RunnerJNILib.Event> events = RunnerJNILib.takeEvents();
        for (int i = 0; i < 250 && events.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            events = RunnerJNILib.takeEvents();
        }
        return events;
    }

    private static Map<String, Object> only(List<RunnerJNILib.Event> events, String name) {
        assertEquals(1, events.size());
        assertEquals(70, events.get(0).kind);
        assertEquals(name, events.get(0).map.get("event"));
        return events.get(0).map;
    }

    @Test
    public void requestIdsCountOnAndTestMethodRaisesItsId() throws Exception {
        double first = FirebaseGM.getListenerInd();
        double id = gm.testMethod("x");
        assertEquals(first + 1, id, 0);
        Map<String, Object> map = only(RunnerJNILib.takeEvents(), "asyncTest");
        assertEquals("Firebase", map.get("type"));
        assertEquals(id, (double) map.get("Id"), 0);
    }

    @Test
    public void onStartHandsTheLaunchIntentOnAfter2000ms() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertTrue(RunnerJNILib.takeEvents().isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("https://example.com/open?x=1", RunnerJNILib.takeEvents().get(0).map.get("data"));
    }

    @Test
    public void userMessageAndBrightness() {
        gm.Firebase_UserMessage("hello");
        FirebaseGM.android_view_BRIGHTNESS_OVERRIDE_FULL(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.getWindow().getAttributes().screenBrightness < 0);
        FirebaseGM.android_view_BRIGHTNESS_OVERRIDE_FULL(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1f, activity.getWindow().getAttributes().screenBrightness, 0);
    }

    @Test
    public void tokenIsTheSameOnEveryCall() throws Exception {
        gm.Firebase_FCM_getToken();
        Map<String, Object> first = only(events(), "FCM_getToken");
        gm.Firebase_FCM_getToken();
        Map<String, Object> second = only(events(), "FCM_getToken");
        assertEquals(1.0, first.get("exists"));
        assertNotNull(first.get("value"));
        assertEquals(first.get("value"), second.get("value"));
    }

    @Test
    public void autoInitFollowsTheSetterAboveHalf() {
        gm.Firebase_FCM_setAutoInitEnabled(0.5);
        assertEquals(0.0, gm.Firebase_FCM_isAutoInitEnabled(), 0);
        gm.Firebase_FCM_setAutoInitEnabled(0.6);
        assertEquals(1.0, gm.Firebase_FCM_isAutoInitEnabled(), 0);
    }

    @Test
    public void topicsAreKeptAndABadNameFails() throws Exception {
        gm.Firebase_FCM_subscribeToTopic("/topics/news");
        assertEquals(1.0, only(events(), "FCM_subscribeToTopic").get("value"));
        assertTrue(FirebaseMessaging.getInstance().j.p().subscriptions().contains("news"));
        gm.Firebase_FCM_unsubscribeFromTopic("news");
        assertEquals(1.0, only(events(), "FCM_unsubscribeFromTopic").get("exists"));
        assertTrue(FirebaseMessaging.getInstance().j.p().subscriptions().isEmpty());
        gm.Firebase_FCM_subscribeToTopic("two words");
        Map<String, Object> failed = only(events(), "FCM_subscribeToTopic");
        assertEquals(0.0, failed.get("value"));
        assertEquals(0.0, failed.get("exists"));
    }

    private long storedInterval(long expected) throws Exception {
        long stored = -1;
        for (int i = 0; i < 250 && stored != expected; i++) {
            Thread.sleep(20);
            stored = FirebaseApp.getInstance().d.a(RemoteConfigComponent.class).c().g.g.a
                    .getLong("minimum_fetch_interval_in_seconds", -1);
        }
        return stored;
    }

    @Test
    public void initStoresTheIntervalAndTheDefaults() throws Exception {
        gm.Firebase_remote_config_init(0.5);
        assertEquals(10800L, storedInterval(10800L));
        gm.Firebase_remote_config_init(0.6);
        assertEquals(300L, storedInterval(300L));
        assertEquals("Welcome", gm.Firebase_RemoteConfig_getString("welcome_text"));
        assertEquals(1.5, gm.Firebase_RemoteConfig_getDouble("reward_multiplier"), 0);
    }

    private void template(String json) throws Exception {
        File file = folder.newFile();
        Files.write(file.toPath(), json.getBytes("UTF-8"));
        System.setProperty("remote_config_template", file.getPath());
    }

    @Test
    public void fetchActivatesTheTemplateThenWaitsTheInterval() throws Exception {
        gm.Firebase_remote_config_init(1);
        template("{\"parameters\":{\"welcome_text\":{\"defaultValue\":{\"value\":\"Hi\"}}}}");
        gm.Firebase_RemoteConfig_fetch();
        assertEquals(1.0, only(events(), "RemoteConfig_fetch").get("value"));
        assertEquals("Hi", gm.Firebase_RemoteConfig_getString("welcome_text"));
        template("{\"parameters\":{\"welcome_text\":{\"defaultValue\":{\"value\":\"Later\"}}}}");
        gm.Firebase_RemoteConfig_fetch();
        assertEquals(1.0, only(events(), "RemoteConfig_fetch").get("value"));
        assertEquals("Hi", gm.Firebase_RemoteConfig_getString("welcome_text"));
    }

    @Test
    public void fetchFailsWhenTheTemplateCannotBeRead() throws Exception {
        System.setProperty("remote_config_template", new File(folder.getRoot(), "missing.json").getPath());
        gm.Firebase_RemoteConfig_fetch();
        assertEquals(0.0, only(events(), "RemoteConfig_fetch").get("value"));
    }

    @Test
    public void readsGiveActiveThenDefaultThenEmpty() throws Exception {
        gm.Firebase_remote_config_init(1);
        template("{\"parameters\":{\"reward_multiplier\":{\"defaultValue\":{\"value\":\"3\"}},"
                + "\"name\":{\"defaultValue\":{\"value\":\"x\"}}}}");
        gm.Firebase_RemoteConfig_fetch();
        only(events(), "RemoteConfig_fetch");
        assertEquals(3.0, gm.Firebase_RemoteConfig_getDouble("reward_multiplier"), 0);
        assertEquals("Welcome", gm.Firebase_RemoteConfig_getString("welcome_text"));
        assertEquals(0.0, gm.Firebase_RemoteConfig_getDouble("name"), 0);
        assertEquals("", gm.Firebase_RemoteConfig_getString("absent"));
        assertEquals(0.0, gm.Firebase_RemoteConfig_getDouble("absent"), 0);
    }
}
