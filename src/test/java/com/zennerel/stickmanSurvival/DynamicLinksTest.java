/*
 * Checks the dynamic-links extension inside a running RunnerActivity: the debug switch, building a
 * long link from query parameters, creating short links and reporting the deep link an activity
 * was opened with. Asynchronous calls report as a single RunnerJNILib event map with event,
 * status, data and Id keys, read after the main looper is idled. Short links made by one call are
 * resolved later by init on a new activity, so the two paths must agree on every link that was
 * generated.
 */
package com.zennerel.stickmanSurvival;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.yoyogames.runner.RunnerJNILib;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DynamicLinksTest {
    private static final String PREFIX = "https://stickman.page.link/go";

    private static gmdevbloggamemakerfirebasedynamiclinks links(Intent intent) {
        // Launches the activity with the given intent, which may be null, and discards the events
        // raised during setup so later reads see only the call under test.
        RunnerActivity activity = Robolectric.buildActivity(RunnerActivity.class, intent).setup().get();
        RunnerJNILib.takeEvents();
        return (gmdevbloggamemakerfirebasedynamiclinks) activity.extensions.get("gmdevbloggamemakerfirebasedynamiclinks");
    }

    private static Map<String, Object> onlyEvent() {
        // Idling the looper lets posted completions run, and exactly one event is expected per
        // call.
        shadowOf(Looper.getMainLooper()).idle();
        java.util.List<RunnerJNILib.Event> events = RunnerJNILib.takeEvents();
        assertEquals(1, events.size());
        return events.get(0).map;
    }

    @Test
    public void debugSwitchAndLongLink() {
        gmdevbloggamemakerfirebasedynamiclinks links = links(null);
        // The fractional value 0.2 leaves debug mode off, and the call returns 0.
        assertEquals(0.0, links.firebase_dynamic_links_debug_mode(0.2), 0);
        assertFalse(gmdevbloggamemakerfirebasedynamiclinks.dynaDebugMode);
        links.firebase_dynamic_links_debug_mode(1);
        // generate_basic returns the link directly. It is the prefix carrying the deep link,
        // Android package and iOS bundle as the link, apn and ibi parameters, plus fixed social
        // title, description and image values.
        Uri link = Uri.parse(links.firebase_dynamic_links_generate_basic("https://game.example/level?n=3", PREFIX, "com.zennerel.stickmanSurvival", "com.zennerel.ios"));
        // Clearing the query must leave exactly the prefix, so no path segment is added.
        assertEquals("https://stickman.page.link/go", link.buildUpon().clearQuery().build().toString());
        assertEquals("https://game.example/level?n=3", link.getQueryParameter("link"));
        assertEquals("com.zennerel.stickmanSurvival", link.getQueryParameter("apn"));
        assertEquals("com.zennerel.ios", link.getQueryParameter("ibi"));
        assertEquals("Example of a Dynamic Link", link.getQueryParameter("st"));
        assertTrue(link.getQueryParameter("sd").startsWith("This link works"));
        assertTrue(link.getQueryParameter("si").endsWith("spr_Hat_1.png?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
    }

    private static Map<String, Object> init(String opened) {
        // Starts the activity with a VIEW intent on the given link, calls init and returns the
        // single event it reports.
        links(new Intent(Intent.ACTION_VIEW, Uri.parse(opened))).firebase_dynamic_links_init();
        return onlyEvent();
    }

    @Test
    public void shortLinkOpensTheDeepLinkItWasMadeFor() {
        gmdevbloggamemakerfirebasedynamiclinks links = links(null);
        // generate_short returns an Id at once. The matching event later carries the same Id,
        // status 1, and the short link: the prefix plus one path segment of word characters.
        double id = links.firebase_dynamic_links_generate_short("https://game.example/level", PREFIX,
                "com.zennerel.stickmanSurvival", "com.zennerel.ios", "Title", "Text", "https://game.example/i.png");
        Map<String, Object> map = onlyEvent();
        assertEquals("dynamic_link_short", map.get("event"));
        assertEquals(1.0, map.get("status"));
        String level = (String) map.get("data");
        assertTrue(level, level.matches(PREFIX + "/\\w+"));
        assertEquals(id, map.get("Id"));
        // A short link under a different prefix must also resolve, so the lookup is not tied to
        // one prefix.
        links.firebase_dynamic_links_generate_short("https://game.example/shop", "https://other.page.link",
                "com.zennerel.stickmanSurvival", "com.zennerel.ios", "Shop", "Text", "https://game.example/s.png");
        String shop = (String) onlyEvent().get("data");

        map = init(level);
        assertEquals(1.0, map.get("status"));
        assertEquals("https://game.example/level", map.get("data"));
        assertEquals("https://game.example/shop", init(shop).get("data"));
        // A link under the prefix that was never generated resolves to status 0 and data N/A.
        map = init(PREFIX + "/unknown");
        assertEquals(0.0, map.get("status"));
        assertEquals("N/A", map.get("data"));
    }

    @Test
    public void initReportsTheDeepLinkTheAppWasOpenedWith() {
        // A long link opened directly is decoded from its link parameter, so the deep link comes
        // back with its own query intact.
        Map<String, Object> map = init("https://stickman.page.link/?link=" + Uri.encode("https://game.example/level?n=3") + "&apn=x");
        assertEquals("dynamic_links_deeplink", map.get("event"));
        assertEquals(1.0, map.get("status"));
        assertEquals("https://game.example/level?n=3", map.get("data"));

        // With no intent, init still reports: status 0, data N/A and the Id it returned.
        double id = links(null).firebase_dynamic_links_init();
        map = onlyEvent();
        assertEquals(0.0, map.get("status"));
        assertEquals("N/A", map.get("data"));
        assertEquals(id, map.get("Id"));
    }
}
