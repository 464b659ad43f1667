/*
 * Drives the game's activity from a line-based script on standard input under Robolectric, so the
 * extensions can be exercised without a device. run() builds RunnerActivity and then handles each
 * line in turn: a wait, an open, or a reflective call. After every line it drains the main looper
 * through settle() and starts any activities the app asked for. Finally it prints the async events
 * collected by RunnerJNILib, even when the line failed.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.yoyogames.runner.RunnerJNILib;
import com.zennerel.stickmanSurvival.RunnerActivity;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.time.Duration;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Plays the game engine: starts RunnerActivity, then reads lines from standard input.
 * "ClassName.function [json args]" calls that function on the extension object RunnerActivity
 * made (numbers as double, strings as String); "wait N" lets N ms of the app's time pass.
 * "open URL" starts RunnerActivity anew, as Android does when a link opens the app.
 * After each line it prints the return value and every async event raised since.
 */
@RunWith(RobolectricTestRunner.class)
public class GameRunner {
    /**
     * Runs the single test through JUnitCore and exits with 0 on success and 1 otherwise, so a
     * calling script can check the status.
     */
    public static void main(String[] args) {
        System.exit(new JUnitCore().run(GameRunner.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        // setup() takes the activity through create, start and resume, so the extensions exist and
        // have seen onStart and onResume before the first command.
        RunnerActivity activity = Robolectric.buildActivity(RunnerActivity.class).setup().get();
        settle();
        // Events raised while starting are taken here and not printed, so the first command's
        // output holds only its own events.
        RunnerJNILib.takeEvents();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        // Reads until end of input; blank lines and lines starting with '#' are skipped without
        // echo.
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            System.out.println("> " + line);
            try {
                if (line.startsWith("wait ")) {
                    // idleFor moves the paused main looper's clock forward and runs what comes
                    // due, so "wait 1500" fires delayed posts scheduled up to 1.5 s ahead.
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(line.substring(5).trim())));
                } else if (line.startsWith("open ")) {
                    // Later commands reach the new activity's extensions, because activity is
                    // replaced.
                    activity = Robolectric.buildActivity(RunnerActivity.class,
                            new Intent(Intent.ACTION_VIEW, Uri.parse(line.substring(5).trim()))).setup().get();
                } else {
                    System.out.println("return: " + call(activity, line));
                }
                // Runs after every kind of command, including wait and open, so work they trigger
                // is flushed before events are printed.
                settle();
                startRequestedActivities();
            } catch (Exception e) {
                // Method.invoke wraps an extension's exception in InvocationTargetException, so
                // the cause is printed when there is one.
                System.out.println("error: " + (e.getCause() != null ? e.getCause() : e));
            }
            // Printed after the try block, so events raised before a failure still appear.
            for (RunnerJNILib.Event event : RunnerJNILib.takeEvents()) {
                System.out.println("event: " + event);
            }
        }
    }

    /**
     * Splits "Foo.bar [3, \"x\"]" at the first space into target "Foo.bar" and the JSON array,
     * giving arguments {3.0, "x"}. A line without a space calls bar with no arguments.
     */
    private static Object call(RunnerActivity activity, String line) throws Exception {
        int space = line.indexOf(' ');
        String target = space < 0 ? line : line.substring(0, space);
        JSONArray json = new JSONArray(space < 0 ? "[]" : line.substring(space + 1));
        // A target without a dot gives -1 here, and the substring calls below then throw, which
        // run() prints as an error.
        int dot = target.indexOf('.');
        // Keys are the simple class names RunnerActivity stored, so "Foo" must match an
        // extension's class name exactly.
        Object extension = activity.extensions.get(target.substring(0, dot));
        // A class without an extension object (e.g. GMLException) has its static functions called.
        Class<?> type = extension != null ? extension.getClass()
                : Class.forName(RunnerActivity.class.getPackage().getName() + "." + target.substring(0, dot));
        // JSON integers arrive as Integer or Long; every number is turned into a double, and other
        // values such as strings pass as parsed.
        Object[] args = new Object[json.length()];
        for (int i = 0; i < args.length; i++) {
            Object arg = json.get(i);
            args[i] = arg instanceof Number ? ((Number) arg).doubleValue() : arg;
        }
        // The first public method with the right name and argument count is chosen, without
        // checking parameter types. A mismatch makes invoke throw IllegalArgumentException. With a
        // null extension, invoke ignores the receiver for a static method.
        for (Method method : type.getMethods()) {
            if (method.getName().equals(target.substring(dot + 1)) && method.getParameterCount() == args.length) {
                return method.invoke(extension, args);
            }
        }
        throw new NoSuchMethodException(target);
    }

    /**
     * Plays Android starting the app's own activities that the app asked for; one that starts a
     * screen for a result gets RESULT_OK back, as when the user closes that screen.
     */
    private static void startRequestedActivities() throws Exception {
        // Each queued start intent is taken once, so the loop ends when the queue is empty.
        // Intents without a component, such as links for other apps, are dropped.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (next.getComponent() == null) continue;
            Activity started = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
            System.out.println("started: " + next.getComponent().getShortClassName());
            // A started screen that itself launched an intent sender for a result is answered with
            // RESULT_OK and no data.
            ShadowActivity.IntentSenderRequest request = shadowOf(started).getLastIntentSenderRequest();
            if (request != null) shadowOf(started).callOnActivityResult(request.requestCode, Activity.RESULT_OK, null);
            settle();
            // Printed after settle(), so a screen that finishes in response to its result is
            // reported.
            if (started.isFinishing()) System.out.println("finished: " + next.getComponent().getShortClassName());
        }
    }

    /** Runs what is due on the main looper, giving background work a moment to post its results. */
    private static void settle() throws InterruptedException {
        // Five rounds of idling and a 40 ms sleep give background threads about 200 ms to post
        // back. The last idle runs what they posted during the final sleep.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(40);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
