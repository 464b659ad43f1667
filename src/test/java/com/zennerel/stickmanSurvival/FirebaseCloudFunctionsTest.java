/*
 * Checks the cloud-functions extension against a local HTTP server. Each call posts its JSON data
 * to a named function and, when asked to, reports the outcome as one cloudFunctions event with Id,
 * exists and value. The origin property is set to the server's port before the activity is built
 * and cleared after each test, so every test talks to its own server.
 */
package com.zennerel.stickmanSurvival;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.yoyogames.runner.RunnerJNILib;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FirebaseCloudFunctionsTest {
    private HttpServer server;
    private FirebaseCloudFunctions functions;

    @Before
    public void start() throws Exception {
        // Serves "greet" (a string result) and "count" (a number); any other name is not found.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        // The handler takes the function name from the request path, reads the data object of the
        // JSON body and replies with a result. An unknown name or an unusable body gets a 404 with
        // a NOT_FOUND error body.
        server.createContext("/stickman-survival/us-central1/", exchange -> {
            JSONObject data;
            String name = exchange.getRequestURI().getPath().replaceAll(".*/", "");
            int status = 200;
            String reply;
            try {
                data = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("data");
                // greet echoes the who field and count answers with a number. Any other name
                // leaves reply null, which sends it down the 404 path below.
                reply = name.equals("greet") ? new JSONObject().put("result", "Hi " + data.getString("who")).toString()
                        : name.equals("count") ? "{\"result\": 3}" : null;
            } catch (Exception e) {
                // A body that is not JSON, or that lacks data or who, falls through to the same
                // 404 reply.
                reply = null;
            }
            if (reply == null) {
                status = 404;
                reply = "{\"error\": {\"status\": \"NOT_FOUND\", \"message\": \"no " + name + "\"}}";
            }
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            // The exact length is sent so the client reads the whole body; close then ends the
            // exchange.
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // Port 0 above lets the system pick a free port, which is read back here.
        System.setProperty("functions.origin", "http://localhost:" + server.getAddress().getPort());
        RunnerActivity activity = Robolectric.buildActivity(RunnerActivity.class).setup().get();
        functions = (FirebaseCloudFunctions) activity.extensions.get("FirebaseCloudFunctions");
        // Drops the events raised while the activity starts.
        RunnerJNILib.takeEvents();
    }

    @After
    public void stop() {
        server.stop(0);
        System.clearProperty("functions.origin");
    }

    /**
     * Polls up to 100 times, 30 ms apart, and idles the main looper each round so results that
     * complete off the test thread get delivered. About 3 seconds with no event fails the test.
     */
    private static List<RunnerJNILib.Event> awaitEvents() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            List<RunnerJNILib.Event> events = RunnerJNILib.takeEvents();
            if (!events.isEmpty()) return events;
            Thread.sleep(30);
        }
        throw new AssertionError("no event");
    }

    @Test
    public void callReportsTheFunctionsResult() throws Exception {
        // The last argument 1 asks for an event, and the returned Id ties the call to that event.
        double id = functions.firebase_cloud_functions("{\"who\": \"Stick\"}", "greet", 1);
        Map<String, Object> map = awaitEvents().get(0).map;
        assertEquals("cloudFunctions", map.get("event"));
        assertEquals(id, map.get("Id"));
        assertEquals(1.0, map.get("exists"));
        assertEquals("Hi Stick", map.get("value"));
    }

    @Test
    public void errorReplyNonStringResultAndUnreachableServerReportExistsZero() throws Exception {
        functions.firebase_cloud_functions("{}", "missing", 1);
        functions.firebase_cloud_functions("{}", "count", 1);
        // The two calls may report in separate polls, so polling continues until both events have
        // arrived.
        List<RunnerJNILib.Event> events = awaitEvents();
        while (events.size() < 2) events.addAll(awaitEvents());
        // With the server stopped, the third call cannot connect and must also report exists 0.
        server.stop(0);
        functions.firebase_cloud_functions("{\"who\": \"Stick\"}", "greet", 1);
        events.addAll(awaitEvents());
        for (RunnerJNILib.Event event : events) {
            assertEquals(0.0, event.map.get("exists"));
            // A result that is not a string, such as 3, is reported like a failure, with value 0.
            assertEquals(0.0, event.map.get("value"));
        }
    }

    @Test
    public void noEventWithoutAsync() throws Exception {
        // A last argument of 0 raises no event. The extra wait after the second call's event gives
        // any stray event time to show up before the count is checked.
        functions.firebase_cloud_functions("{\"who\": \"Stick\"}", "greet", 0);
        double id = functions.firebase_cloud_functions("{\"who\": \"Stick\"}", "greet", 1);
        List<RunnerJNILib.Event> events = awaitEvents();
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        events.addAll(RunnerJNILib.takeEvents());
        assertEquals(1, events.size());
        assertEquals(id, events.get(0).map.get("Id"));
    }
}
