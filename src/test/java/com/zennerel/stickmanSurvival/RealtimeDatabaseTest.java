/*
 * Exercises the three Realtime Database extensions against each other: values written by the set
 * extension are read back through the listener and transaction ones as events on RunnerJNILib.
 * Paths arrive as JSON objects keyed "0", "1", …, whose first entry is "main" or the database URL,
 * built here by p(). After each call raw() idles the main looper and drains the queued events with
 * type and Id removed, and events() or field() render them as text for comparison. Methods
 * returning a double give a request Id, or -4 for a path they refuse.
 */
package com.zennerel.stickmanSurvival;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import c.h.e.FirebaseApp;
import c.h.e.p.j;

import com.yoyogames.runner.RunnerJNILib;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RealtimeDatabaseTest {
    private FirebaseRealtimeDatabaseSet set;
    private FirebaseRealtimeDatabaseListener listen;
    private FirebaseRealtimeDatabaseTransaction tx;

    @Before
    public void start() {
        RunnerActivity activity = Robolectric.buildActivity(RunnerActivity.class).setup().get();
        set = (FirebaseRealtimeDatabaseSet) activity.extensions.get("FirebaseRealtimeDatabaseSet");
        listen = (FirebaseRealtimeDatabaseListener) activity.extensions.get("FirebaseRealtimeDatabaseListener");
        tx = (FirebaseRealtimeDatabaseTransaction) activity.extensions.get("FirebaseRealtimeDatabaseTransaction");
        RunnerJNILib.takeEvents();
    }

    /** The path JSON the game sends for main/segments. */
    private static String p(String... segments) {
        // Segments are numbered from 1 after the root, e.g. p("a", "b") gives
        // {"0":"main","1":"a","2":"b"}; they are not escaped, so they must hold no quotes.
        StringBuilder json = new StringBuilder("{\"0\":\"main\"");
        for (int i = 0; i < segments.length; i++) json.append(",\"").append(i + 1).append("\":\"").append(segments[i]).append('"');
        return json.append('}').toString();
    }

    /** Idles the main looper; the events raised since, type and Id left out. */
    private static List<Map<String, Object>> raw() {
        shadowOf(Looper.getMainLooper()).idle();
        List<Map<String, Object>> out = new ArrayList<>();
        for (RunnerJNILib.Event event : RunnerJNILib.takeEvents()) {
            // The copy keeps the taken event's map untouched, and LinkedHashMap keeps the key
            // order that the expected strings depend on.
            Map<String, Object> map = new LinkedHashMap<>(event.map);
            map.remove("type");
            map.remove("Id");
            out.add(map);
        }
        return out;
    }

    private static String events() {
        List<String> out = new ArrayList<>();
        // Each event becomes its name, a space and its remaining map; events are joined by
        // newlines, and an empty batch gives "".
        for (Map<String, Object> map : raw()) out.add(map.remove("event") + " " + map);
        return String.join("\n", out);
    }

    private static String field(String name) {
        List<Object> out = new ArrayList<>();
        // Events lacking the field contribute null, as in "[0.0, null]".
        for (Map<String, Object> map : raw()) out.add(map.get(name));
        return out.toString();
    }

    /** What a one-shot node read sends. */
    private String node(String path) {
        listen.Firebase_DataBase_startListenerForSingle_Node(path);
        // Removing the event name leaves only the map, so reads of different paths can be compared
        // directly.
        return events().replace("DataBase_ForSingle_Node ", "");
    }

    private static void assertNearNow(String values) {
        // Strips the brackets from a one-element field() result and requires it within 60 s of the
        // local clock, which is how written timestamps are checked.
        assertTrue(values, Math.abs(Double.parseDouble(values.replaceAll("[\\[\\]]", "")) - System.currentTimeMillis()) < 60000);
    }

    @Test
    public void decodesPathsAndEveryEntryPointRefusesBadOnes() throws Exception {
        set.Firebase_DataBase_setDouble(p("a", "b"), 5, 0, 0);
        // A segment holding "a/b" is split into two levels and reaches the value written at a then
        // b.
        assertEquals("{value=5.0, dataType=0.0, exists=1.0, childKey=b}", node("{\"0\":\"main\",\"1\":\"a/b\"}"));
        String url = FirebaseApp.getInstance().c_4.getDatabaseUrl();
        // The database URL as root reads the same data as "main", while an unknown host yields a
        // missing result instead of an error.
        assertEquals(node(p("a")), node("{\"0\":\"" + url + "\",\"1\":\"a\"}"));
        assertEquals("{exists=0.0}", node("{\"0\":\"http://localhost:1/\",\"1\":\"a\"}"));
        // Every public double-returning method with a String parameter, except logListenerCount,
        // is called by reflection with each malformed path (a gap in the numbering, a JSON array,
        // a slash path) and other parameters set to 1.0; all must return -4 and raise nothing.
        for (Object extension : Arrays.asList(set, listen, tx)) {
            for (Method method : extension.getClass().getMethods()) {
                List<Class<?>> types = Arrays.asList(method.getParameterTypes());
                if (method.getReturnType() != double.class || !types.contains(String.class) || method.getName().equals("logListenerCount")) continue;
                for (String bad : new String[] {p("a").replace("\"1\"", "\"2\""), "[\"main\",\"a\"]", "main/a"}) {
                    Object[] args = types.stream().map(type -> type == String.class ? bad : (Object) 1.0).toArray();
                    assertEquals(method.getName(), -4.0, method.invoke(extension, args));
                }
            }
        }
        assertEquals("", events());
    }

    @Test
    public void writesKeepLongsAndDoublesAndReportOnlyWhenAsync() {
        // In the trailing flags, a 1 in the first pushes under a new key, a 1 in the second asks
        // for a completion event, and setNode's third merges instead of replacing.
        double id = set.Firebase_DataBase_setTimeStamp(p("t"), 0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(id, RunnerJNILib.takeEvents().get(0).map.get("Id"));
        set.Firebase_DataBase_setDouble(p("d"), 6.5, 0, 0);
        set.Firebase_DataBase_setNode(p("n"), "{\"k\":[1,2.5],\"m\":5.0,\"o\":{\"x\":1,\"y\":2}}", 0, 1, 0);
        set.Firebase_DataBase_setNode(p("n"), "{\"o/x\":3}", 0, 0, 1);
        set.Firebase_DataBase_setString(p("q"), "hi", 1, 0);
        // Only the setNode with its completion flag set raised an event; the other writes stay
        // silent.
        assertEquals("DataBase_setNode {exists=1.0, value=1.0}", events());
        listen.Firebase_DataBase_startListenerForSingle_Double(p("t"));
        assertNearNow(field("value"));
        assertEquals("{value=6.5, dataType=1.0, exists=1.0, childKey=d}", node(p("d")));
        // 5.0 reads back as 5, and the merged "o/x" changed only x, keeping y.
        assertEquals("{value={\"k\":[1,2.5],\"m\":5,\"o\":{\"x\":3,\"y\":2}}, dataType=3.0, exists=1.0, childKey=n}", node(p("n")));
        // The pushed string lies under a generated 20-character key instead of replacing q.
        assertTrue(node(p("q")).matches(".*value=\\{\"[-\\w]{20}\":\"hi\"\\}.*"));
        set.Firebase_DataBase_removeValue(p("n"));
        assertEquals("DataBase_removeValue {exists=1.0, value=1.0}", events());
        assertEquals("{exists=0.0}", node(p("n")));
    }

    @Test
    public void pushKeyIsNewAndWritesNothing() {
        String first = set.firebaseDatabaseGetPushKey(p("r")), second = set.firebaseDatabaseGetPushKey(p("r"));
        // Keys are 20 characters of letters, digits, '-' or '_', and a later one sorts after an
        // earlier one; the String-returning call gives "" for a malformed path, and no value is
        // written at r.
        assertTrue(first.matches("[-\\w]{20}") && first.compareTo(second) < 0);
        assertEquals("", set.firebaseDatabaseGetPushKey("main/r"));
        listen.Firebase_DataBase_ReferenceExists(p("r"));
        assertEquals("DataBase_ReferenceExists {exists=0.0}", events());
    }

    @Test
    public void oneShotReadsConvertByType() {
        set.Firebase_DataBase_setNode(p(), "{\"l\":-6,\"d\":-6.5,\"s\":\"hi\",\"b\":true}", 0, 0, 0);
        listen.Firebase_DataBase_ReferenceExists(p("s"));
        listen.Firebase_DataBase_startListenerForSingle_Double(p("d"));
        listen.Firebase_DataBase_startListenerForSingle_Double(p("l"));
        listen.Firebase_DataBase_startListenerForSingle_String(p("s"));
        listen.Firebase_DataBase_startListenerForSingle_Node(p("b"));
        listen.Firebase_DataBase_startListenerForSingle_Double(p("x"));
        // -6 read as a double gives -6.0, a boolean read as a node reports exists 0.0 but keeps
        // its childKey, and a missing path reports only exists 0.0.
        assertEquals("DataBase_ReferenceExists {exists=1.0}\nDataBase_ForSingle_Double {exists=1.0, value=-6.5}\n"
                + "DataBase_ForSingle_Double {exists=1.0, value=-6.0}\nDataBase_ForSingle_String {exists=1.0, value=hi}\n"
                + "DataBase_ForSingle_Node {exists=0.0, childKey=b}\nDataBase_ForSingle_Double {exists=0.0}", events());
    }

    @Test
    public void orderedReadsFollowOrderBoundsAndLimits() {
        set.Firebase_DataBase_setNode(p("s"), "{\"a\":{\"n\":3},\"b\":{\"n\":1},\"c\":{\"n\":2},\"d\":{\"n\":\"x\"},\"e\":{\"m\":1}}", 0, 0, 0);
        listen.Firebase_DataBase_startListenerForSingle_Ordened_FilterDouble(0, "n", 0, 2, 9, 0, 9, 0, p("s"));
        // The leading and trailing 1.0 come from the events framing the batch; ordered by n from
        // 2, the result keeps 2, 3 and the string "x" in that order and drops the 1 and the child
        // without n.
        assertEquals("[1.0, {\"n\":2}, {\"n\":3}, {\"n\":\"x\"}, 1.0]", field("value"));
        listen.Firebase_DataBase_startListenerForSingle_Ordened_FilterDouble(0, "n", 2, 1, 9, 0, 9, 0, p("s"));
        // Changing the third and fourth arguments to 2 and 1 leaves only the child whose n is 1.
        assertEquals("[1.0, {\"n\":1}, 1.0]", field("value"));
        listen.Firebase_DataBase_startListenerForSingle_Ordened(1, "", 0, "b", 1, "d", 1, 2, p("s"));
        // Ordering by key between b and d with these limits sends only c and d.
        assertEquals("[1.0, {\"n\":2}, {\"n\":\"x\"}, 1.0]", field("value"));
        listen.Firebase_DataBase_startListenerForSingle_Ordened(0, "n", 1, "a", 9, "", 0, 2, p("s"));
        // Ordered by n, a child without n sorts first, so the two sent are the one with only m and
        // the one with n 1.
        assertEquals("[1.0, {\"m\":1}, {\"n\":1}, 1.0]", field("value"));
        listen.Firebase_DataBase_startListenerForSingle_Ordened(9, "", 0, "a", 9, "", 9, 0, p("s"));
        // With 9 as the first argument no children are sent: a 0.0 followed by an event without a
        // value.
        assertEquals("[0.0, null]", field("value"));
    }

    @Test
    public void listenersSendNowAndAfterEachChange() {
        set.Firebase_DataBase_setNode(p("s"), "{\"a\":3,\"b\":1,\"c\":2}", 0, 0, 0);
        listen.Firebase_DataBase_startListener_Double(p("v"));
        listen.Firebase_DataBase_startListener_Node(p("v"));
        listen.Firebase_DataBase_startListener_String(p("w"));
        listen.Firebase_DataBase_startListener_Ordened(2, "", 9, "", 9, "", 1, 2, p("s"));
        // Each listener reports the current state at once, including missing values, and the
        // ordered one frames its two children with start and end events.
        assertEquals("[DataBase_Double, DataBase_Node, DataBase_String, DataBase_Ordened_Start, DataBase_Ordened, DataBase_Ordened, DataBase_Ordened_End]", field("event"));
        set.Firebase_DataBase_setDouble(p("v"), 4.5, 0, 0);
        set.Firebase_DataBase_setString(p("w"), "hi", 0, 0);
        set.Firebase_DataBase_setDouble(p("s", "b"), 9, 0, 0);
        // After the writes, both v listeners send 4.5, the w listener "hi", and the ordered
        // listener re-sends its two children, now 3 and 9.
        assertEquals("[4.5, 4.5, hi, 1.0, 3, 9, 1.0]", field("value"));
        set.Firebase_DataBase_setDouble(p("v"), 4.5, 0, 0);
        set.Firebase_DataBase_setDouble(p("s", "c"), 0, 0, 0);
        // Writing an unchanged 4.5 raises nothing, and so does setting c to 0, which stays outside
        // the two children the ordered listener sends.
        assertEquals("", events());
    }

    @Test
    public void childListenerSeesChildrenComeChangeAndGo() {
        set.Firebase_DataBase_setDouble(p("c", "x"), 1, 0, 0);
        listen.Firebase_DataBase_startListener_Child(p("c"));
        set.Firebase_DataBase_setString(p("c", "y"), "s", 0, 0);
        set.Firebase_DataBase_setDouble(p("c", "x"), 2.5, 0, 0);
        set.Firebase_DataBase_removeValue(p("c", "x"));
        // The existing child x is reported as added at start, then y added, x changed and x
        // removed with its last value; the removeValue result follows, though no flag asked for
        // it.
        assertEquals("DataBase_onChildAdded {value=1.0, dataType=0.0, exists=1.0, childKey=x}\n"
                + "DataBase_onChildAdded {value=s, dataType=2.0, exists=1.0, childKey=y}\n"
                + "DataBase_onChildChanged {value=2.5, dataType=1.0, exists=1.0, childKey=x}\n"
                + "DataBase_onChildRemoved {value=2.5, dataType=1.0, exists=1.0, childKey=x}\n"
                + "DataBase_removeValue {exists=1.0, value=1.0}", events());
    }

    @Test
    public void removedListenersGoQuiet() {
        double value = listen.Firebase_DataBase_startListener_Double(p("v"));
        double ordered = listen.Firebase_DataBase_startListener_Ordened(2, "", 9, "", 9, "", 0, 1, p("v"));
        listen.Firebase_DataBase_startListener_Child(p("v"));
        listen.Firebase_DataBase_startListener_Node(p("v"));
        // Removing by the Id that each start call returned silences the value and ordered
        // listeners, while the child and node listeners keep reporting.
        listen.Firebase_DataBase_RemoveListener(value);
        listen.Firebase_DataBase_RemoveListener(ordered);
        // Drains the initial events of the four listeners so only the change below is counted.
        raw();
        set.Firebase_DataBase_setDouble(p("v", "k"), 1, 0, 0);
        assertEquals("[DataBase_onChildAdded, DataBase_Node]", field("event"));
        // Removing all listeners silences the rest and leaves the logged count at 0.
        listen.Firebase_DataBase_RemoveAllListeners(0);
        set.Firebase_DataBase_setDouble(p("v", "k"), 2, 0, 0);
        assertEquals("", events());
        assertEquals(0, listen.logListenerCount(""), 0);
    }

    @Test
    public void serverTimeOffsetIsSent() {
        listen.Firebase_Database_ServerTimeOffset();
        // Here the reported server offset is 0.0.
        assertEquals("ServerTimeOffset {exists=1.0, value=0.0}", events());
    }

    @Test
    public void connectionManagerWritesNowAndOnDisconnect() {
        // The call raises nothing; it writes a timestamp at the first path at once and sets a
        // write for the second that lands only when the connection goes offline.
        listen.firebase_connection_manager(p("now"), p("off"));
        assertEquals("", events());
        listen.Firebase_DataBase_startListenerForSingle_Double(p("now"));
        assertNearNow(field("value"));
        listen.Firebase_DataBase_ReferenceExists(p("off"));
        assertEquals("[0.0]", field("exists"));
        j.b().c_4.goOffline();
        listen.Firebase_DataBase_startListenerForSingle_Double(p("off"));
        assertNearNow(field("value"));
    }

    @Test
    public void transactionsFollowTheirRules() {
        tx.Firebase_Transaction_Count_Change(p("c"), 3);
        set.Firebase_DataBase_setDouble(p("d"), 6.5, 0, 0);
        tx.Firebase_Transaction_Count_Change(p("d"), 1);
        set.Firebase_DataBase_setString(p("e"), "x", 0, 0);
        tx.Firebase_Transaction_Count_Change(p("e"), 1);
        tx.Firebase_Transaction_User_PickObject(p("u"), "bob");
        // Count_Change adds to a missing value (0 + 3 = 3) or a number (6.5 + 1 = 7.5) but fails
        // on a string, and PickObject fails on an empty node.
        assertEquals("[1.0, 1.0, 0.0, 0.0]", field("exists"));
        assertEquals("{value=3.0, dataType=0.0, exists=1.0, childKey=c}", node(p("c")));
        assertEquals("{value=7.5, dataType=1.0, exists=1.0, childKey=d}", node(p("d")));
        set.Firebase_DataBase_setDouble(p("u", "n"), 1, 0, 0);
        // Once u has content the first claim gives it to bob, adding owner and key, and amy's
        // later claim gets the same object, still owned by bob.
        tx.Firebase_Transaction_User_PickObject(p("u"), "bob");
        tx.Firebase_Transaction_User_PickObject(p("u"), "amy");
        assertEquals("[{\"owner\":\"bob\",\"n\":1,\"key\":\"u\"}, {\"owner\":\"bob\",\"n\":1,\"key\":\"u\"}]", field("value"));
        tx.Firebase_Transaction_team3v3_occupation(p("t"), "red", "u1", "blue", 0, 500);
        tx.Firebase_Transaction_team3v3_occupation(p("t"), "red", "u1", "blue", System.currentTimeMillis() + 1e6, 500);
        assertEquals("[team3v3Transaction, team3v3Transaction]", field("event"));
        String t = node(p("t"));
        // After two red claims by u1 the node holds u1's entry with a timestamp and occupation
        // "red".
        assertTrue(t, t.matches(".*value=\\{\"red\":\\{\"uid\":\"u1\",\"timestamp\":\\d+\\},\"occupation\":\"red\"\\}.*"));
        tx.Firebase_Transaction_team3v3_occupation(p("t"), "blue", "u2", "red", 0, 500);
        tx.Firebase_Transaction_team3v3_occupation_out(p("t"), "blue");
        assertEquals("[team3v3Transaction, team3v3Transaction]", field("event"));
        // After blue's claim and blue leaving, nothing remains at t.
        assertEquals("{exists=0.0}", node(p("t")));
    }
}
