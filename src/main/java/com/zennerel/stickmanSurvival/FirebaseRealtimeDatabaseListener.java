/*
 * Connects database reads and listeners to the runner's async event system. Each start method
 * takes an id from FirebaseGM.getListenerInd(), resolves its path string through
 * FirebaseUtility.Firebase_DataBase_DecodeRef, attaches an anonymous callback and returns the id
 * at once, or -4 when the path does not resolve. Results arrive later as maps built with
 * RunnerJNILib and sent with CreateAsynEventWithDSMap; each map carries type "Firebase", an event
 * name and that same Id, so the caller can match it to the request. Continuing listeners are
 * recorded in four static maps, which the remove methods use to detach them, while the ForSingle
 * reads, ReferenceExists and firebase_connection_manager are not recorded. The constructor must
 * run first, because it creates those maps.
 */
package com.zennerel.stickmanSurvival;

import android.util.Log;

import androidx.annotation.Keep;

import c.h.b.e.i.j.pb;
import c.h.e.p.a0.d1.f_2;
import c.h.e.p.a0.d1.m;
import c.h.e.p.a0.d1.n;
import c.h.e.p.a0.d_2;
import c.h.e.p.a0.l;
import c.h.e.p.a0.v0;
import c.h.e.p.a0.w0;
import c.h.e.p.b_2;
import c.h.e.p.c0.g_2;
import c.h.e.p.c_2;
import c.h.e.p.h_2;
import c.h.e.p.j;
import c.h.e.p.o;
import c.h.e.p.q;
import c.h.e.p.r;
import c.h.e.p.w;

import com.yoyogames.runner.RunnerJNILib;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

/**
 * The androidx Keep annotation tells the build's code shrinker to keep this class rather than
 * strip or rename it.
 */
@Keep
public class FirebaseRealtimeDatabaseListener {

    /**
     * Passed as the second argument of every CreateAsynEventWithDSMap call in this class, so all
     * events produced here share one runner event kind, and callers tell them apart by the "event"
     * string.
     */
    private static final int EVENT_OTHER_SOCIAL = 70;

    private static double valueListernerInd;
    private static double childListenerInd;
    /**
     * Maps the listener id, as text from String.valueOf, to the value callback. Each key here has
     * a matching key in valueListernerRefMap, which holds the reference the callback was attached
     * to.
     */
    private static HashMap<String, w> valueListernerMap;
    private static HashMap<String, h_2> valueListernerRefMap;
    /**
     * Maps the listener id text to the child callback. It is kept in step with
     * childListernerRefMap under the same key, and both are filled only by
     * childEventListenerToMaps.
     */
    private static HashMap<String, b_2> childListernerMap;
    private static HashMap<String, h_2> childListernerRefMap;

    // Constructor to initialize maps
    public FirebaseRealtimeDatabaseListener() {
        // All four fields are static, so each construction replaces the shared maps with empty
        // ones. Any start or remove method that reaches a map before the first construction fails
        // with a NullPointerException. Ids recorded before a later construction can no longer be
        // found by the remove methods.
        valueListernerMap = new HashMap<>();
        valueListernerRefMap = new HashMap<>();
        childListernerMap = new HashMap<>();
        childListernerRefMap = new HashMap<>();
    }

    // Helper method to add ChildEventListener to maps
    private static void childEventListenerToMaps(h_2 databaseReference, b_2 listener, double listenerInd) {
        // The callback is attached first, wrapped in a d_2 built from the reference's a and f().
        // It is recorded only afterwards, so if attaching throws, nothing lands in the maps.
        databaseReference.a(new d_2(databaseReference.a, listener, databaseReference.f()));
        // The key is the id's decimal text: an id of 5.0 is stored as "5.0".
        // Firebase_DataBase_RemoveListener rebuilds the key the same way, so the caller must pass
        // back exactly the double it was given.
        childListernerMap.put(String.valueOf(listenerInd), listener);
        childListernerRefMap.put(String.valueOf(listenerInd), databaseReference);
    }

    // Helper method to add ValueEventListener to maps
    private static void valueEventListenerToMaps(h_2 databaseReference, w listener, double listenerInd) {
        // This is the value-listener counterpart of childEventListenerToMaps. The callback is
        // wrapped in a w0 instead of a d_2 before being handed to a, and is then recorded under
        // the same key in both value maps.
        databaseReference.a(new w0(databaseReference.a, listener, databaseReference.f()));
        valueListernerMap.put(String.valueOf(listenerInd), listener);
        valueListernerRefMap.put(String.valueOf(listenerInd), databaseReference);
    }

    // Check if a reference exists in Firebase
    public double Firebase_DataBase_ReferenceExists(String key) {
        // The id is taken before the path is decoded. On a failed decode the caller receives -4
        // instead, and no event ever carries this id.
        final double listenerInd = FirebaseGM.getListenerInd();
        q databaseQuery = FirebaseUtility.Firebase_DataBase_DecodeRef(key);
        if (databaseQuery == null) {
            return -4;
        }
        // The callback goes straight to b and is not stored in any map, so neither remove method
        // can reach it. On error it only logs, so the caller receives no event in that case.
        databaseQuery.b(new w() {
            @Override
            public void a(c.h.e.p.d_2 error) {
                Log.i("yoyo", "Firebase_DataBase_ReferenceExists " + error.b);
            }

            @Override
            public void b(c_2 snapshot) {
                int asyncMap = RunnerJNILib.dsMapCreate();
                RunnerJNILib.DsMapAddString(asyncMap, "type", "Firebase");
                RunnerJNILib.DsMapAddString(asyncMap, "event", "DataBase_ReferenceExists");
                RunnerJNILib.DsMapAddDouble(asyncMap, "Id", listenerInd);
                // snapshot.a() chooses the result: true sends exists 1 and false sends exists 0.
                // No "value" key is added in either case.
                if (snapshot.a()) {
                    RunnerJNILib.DsMapAddDouble(asyncMap, "exists", 1);
                } else {
                    RunnerJNILib.DsMapAddDouble(asyncMap, "exists", 0);
                }
                RunnerJNILib.CreateAsynEventWithDSMap(asyncMap, EVENT_OTHER_SOCIAL);
            }
        });
        // The id is returned before the callback runs, so the caller must wait for the async event
        // carrying this Id to learn the result.
        return listenerInd;
    }

    // Remove all listeners
    public void Firebase_DataBase_RemoveAllListeners(double inArg0) {
        // Each value reference is detached by calling l with the callback stored under the same
        // key. This relies on the two value maps holding identical key sets. The argument inArg0
        // is not used anywhere in this method.
        for (String key : valueListernerRefMap.keySet()) {
            valueListernerRefMap.get(key).l(valueListernerMap.get(key));
        }
        for (String key : childListernerRefMap.keySet()) {
            h_2 databaseReference = childListernerRefMap.get(key);
            b_2 listener = childListernerMap.get(key);
            // If a child reference has no matching callback, this throws a NullPointerException
            // with the given message. The loop then stops, the remaining listeners stay attached,
            // and none of the four maps are cleared.
            Objects.requireNonNull(listener, "listener must not be null");
            // The callback is detached through m, wrapped in a new d_2 built from the same a and
            // f() values that childEventListenerToMaps used when attaching it.
            databaseReference.m(new d_2(databaseReference.a, listener, databaseReference.f()));
        }
        // The maps are cleared only after both loops finish, so the lookups inside the loops still
        // find their entries.
        valueListernerMap.clear();
        childListernerMap.clear();
        valueListernerRefMap.clear();
        childListernerRefMap.clear();
        Log.i("yoyo", "Firebase_DataBase_RemoveAllListeners");
    }

    // Remove a specific listener
    public void Firebase_DataBase_RemoveListener(double inArg0) {
        // The value maps are checked first, and the child maps only when the key is absent from
        // them. An id found in neither pair is ignored silently, including -4 or an id from a
        // ForSingle read.
        if (valueListernerRefMap.containsKey(String.valueOf(inArg0))) {
            h_2 databaseReference = valueListernerRefMap.remove(String.valueOf(inArg0));
            // Both value entries are removed here, so a second call with the same id does nothing.
            // Detaching goes through a fresh h_2 built from the stored reference's a and b, not
            // through the stored object itself.
            new h_2(databaseReference.a, databaseReference.b).l(valueListernerMap.remove(String.valueOf(inArg0)));
        } else if (childListernerRefMap.containsKey(String.valueOf(inArg0))) {
            h_2 databaseReference = childListernerRefMap.remove(String.valueOf(inArg0));
            h_2 newDatabaseReference = new h_2(databaseReference.a, databaseReference.b);
            b_2 listener = childListernerMap.remove(String.valueOf(inArg0));
            // A child reference stored without its callback makes this throw, after the reference
            // entry has already been removed from childListernerRefMap.
            Objects.requireNonNull(listener, "listener must not be null");
            // The detach wrapper is built from the fresh reference's fields, mirroring how
            // childEventListenerToMaps built the wrapper when attaching.
            newDatabaseReference.m(new d_2(newDatabaseReference.a, listener, newDatabaseReference.f()));
        }
    }

    // Start a listener for a single double value
    public double Firebase_DataBase_startListenerForSingle_Double(final String inArg0) {
        final double listenerInd = FirebaseGM.getListenerInd();
        q databaseQuery = FirebaseUtility.Firebase_DataBase_DecodeRef(inArg0);
        if (databaseQuery == null) {
            return -4;
        }
        // The callback is not recorded, and an error produces only a log line, never an event.
        databaseQuery.b(new w() {
            @Override
            public void a(c.h.e.p.d_2 error) {
                Log.i("yoyo", "Firebase_DataBase_startListenerForSingle_Double " + error.b);
            }

            @Override
            public void b(c_2 snapshot) {
                int asyncMap = RunnerJNILib.dsMapCreate();
                RunnerJNILib.DsMapAddString(asyncMap, "type", "Firebase");
                RunnerJNILib.DsMapAddString(asyncMap, "event", "DataBase_ForSingle_Double");
                RunnerJNILib.DsMapAddDouble(asyncMap, "Id", listenerInd);
                // When the snapshot is present, the value is converted through e(double.class), so
                // a stored whole number such as 7 arrives as 7.0. When it is absent, only exists 0
                // is sent, with no "value".
                if (snapshot.a()) {
                    // The value is read as a double, so a fractional part is kept.
                    double doubleValue = snapshot.e(double.class).doubleValue();
                    RunnerJNILib.DsMapAddDouble(asyncMap, "exists", 1);
                    RunnerJNILib.DsMapAddDouble(asyncMap, "value", doubleValue);
                } else {
                    RunnerJNILib.DsMapAddDouble(asyncMap, "exists", 0);
                }
                RunnerJNILib.CreateAsynEventWithDSMap(asyncMap, EVENT_OTHER_SOCIAL);
            }
        });
        return listenerInd;
    }

    // Start a listener for a single node value
    public double Firebase_DataBase_startListenerForSingle_Node(final String inArg0) {
        final double listenerInd = FirebaseGM.getListenerInd();
        q databaseQuery = FirebaseUtility.Firebase_DataBase_DecodeRef(inArg0);
        if (databaseQuery == null) {
            return -4;
        }
        // The callback is not recorded; errors are only logged.
        databaseQuery.b(new w() {
            @Override
            public void a(c.h.e.p.d_2 error) {
                Log.i("yoyo", "Firebase_DataBase_startListenerForSingle_Node " + error.b);
            }

            @Override
            public void b(c_2 snapshot) {
                int asyncMap = RunnerJNILib.dsMapCreate();
                RunnerJNILib.DsMapAddString(asyncMap, "type", "Firebase");
                RunnerJNILib.DsMapAddString(asyncMap, "event", "DataBase_ForSingle_Node");
                RunnerJNILib.DsMapAddDouble(asyncMap, "Id", listenerInd);
                if (snapshot.a()) {
                    // The node's runtime type decides the encoding. dataType is 3 for a map sent
                    // as a JSON string from FirebaseUtility.MapToJSON, 0 for Long, 1 for Double
                    // and 2 for String. The caller reads dataType to know whether "value" holds
                    // text or a number.
                    if (snapshot.d() instanceof Map) {
                        HashMap map = (HashMap) snapshot.d();
                        // In the map branch, exists 1 is set even if this null check skips the
                        // value, so such an event has no "value" and no "dataType".
                        if (map != null) {
                            RunnerJNILib.DsMapAddString(asyncMap, "value", FirebaseUtility.MapToJSON(map));
                            RunnerJNILib.DsMapAddDouble(asyncMap, "dataType", 3);
                        }
                        RunnerJNILib.DsMapAddDouble(asyncMap, "exists", 1);
                    } else if (snapshot.d() instanceof Long) {
                        // The long is widened to a double for DsMapAddDouble, so integers above
                        // 2^53 lose precision: 9007199254740993 arrives as 9007199254740992.
                        RunnerJNILib.DsMapAddDouble(asyncMap, "value", snapshot.e(long.class).longValue());
                        RunnerJNILib.DsMapAddDouble(asyncMap, "dataType", 0);
                        RunnerJNILib.DsMapAddDouble(asyncMap, "exists", 1);
                    } else if (snapshot.d() instanceof Double) {
                        RunnerJNILib.DsMapAddDouble(asyncMap, "value", snapshot.e(double.class).doubleValue());
                        RunnerJNILib.DsMapAddDouble(asyncMap, "dataType", 1);
                        RunnerJNILib.DsMapAddDouble(asyncMap, "exists", 1);
                    } else if (snapshot.d() instanceof String) {
                        // The text is read from snapshot.a.a.getValue() through a_2.b with
                        // String.class, rather than through e as the numeric branches do.
                        RunnerJNILib.DsMapAddString(asyncMap, "value", c.h.e.p.a0.d1.o.a_2.b(snapshot.a.a.getValue(), String.class));
                        RunnerJNILib.DsMapAddDouble(asyncMap, "dataType", 2);
                        RunnerJNILib.DsMapAddDouble(asyncMap, "exists", 1);
                    } else {
                        // Any other runtime type gets exists 0 even though snapshot.a() was true.
                        // The caller cannot tell this case from an absent node, except that
                        // "childKey" is still present.
                        RunnerJNILib.DsMapAddDouble(asyncMap, "exists", 0);
                    }
                    // The key from snapshot.c() is added only on the present branch. An absent
                    // node's event has no "childKey".
                    RunnerJNILib.DsMapAddString(asyncMap, "childKey", snapshot.c());
                } else {
                    RunnerJNILib.DsMapAddDouble(asyncMap, "exists", 0);
                }
                RunnerJNILib.CreateAsynEventWithDSMap(asyncMap, EVENT_OTHER_SOCIAL);
            }
        });
        return listenerInd;
    }

    // Start a listener for a single ordered value
    public double Firebase_DataBase_startListenerForSingle_Ordened(double firstOrderKind, String firstOrderValue, double secondOrderKind, String secondOrderValue, double thirdOrderKind, String thirdOrderValue, double limitKind, double limitNumber, final String databaseKey) {
        final double listenerInd = FirebaseGM.getListenerInd();
        q databaseQuery = FirebaseUtility.Firebase_DataBase_DecodeRef(databaseKey);
        if (databaseQuery == null) {
            return -4;
        }
        // Each kind argument is cast with (int), which truncates: 1.9 selects case 1. Any value
        // outside 0 to 2 skips this stage and leaves the query unchanged.
        switch ((int) firstOrderKind) {
            case 0:
                databaseQuery = databaseQuery.i(firstOrderValue);
                break;
            case 1:
                databaseQuery = databaseQuery.j();
                break;
            case 2:
                databaseQuery = databaseQuery.k();
                break;
        }
        // The second stage is applied to the query returned by the first. Kind 0 applies p and
        // kind 1 applies e with the string value; kind 2 applies both with the same value.
        switch ((int) secondOrderKind) {
            case 0:
                databaseQuery = databaseQuery.p(secondOrderValue);
                break;
            case 1:
                databaseQuery = databaseQuery.e(secondOrderValue);
                break;
            case 2:
                // The result of q() is discarded, and the reassignment takes p and then e, each
                // given secondOrderValue. For example, "abc" becomes p("abc").e("abc").
                databaseQuery.q();
                databaseQuery = databaseQuery.p(secondOrderValue).e(secondOrderValue);
                break;
        }
        // The third stage repeats the second stage's switch on the already narrowed query. For
        // example, second kind 0 with "a" and third kind 1 with "m" gives p("a").e("m").
        switch ((int) thirdOrderKind) {
            case 0:
                databaseQuery = databaseQuery.p(thirdOrderValue);
                break;
            case 1:
                databaseQuery = databaseQuery.e(thirdOrderValue);
                break;
            case 2:
                databaseQuery.q();
                databaseQuery = databaseQuery.p(thirdOrderValue).e(thirdOrderValue);
                break;
        }
        // limitNumber is truncated by (int): 10.9 becomes 10. Kind 0 applies g and kind 1 applies
        // h. Any other kind applies no limit, and any other limitNumber is ignored.
        switch ((int) limitKind) {
            case 0:
                databaseQuery = databaseQuery.g((int) limitNumber);
                break;
            case 1:
                databaseQuery = databaseQuery.h((int) limitNumber);
                break;
        }
        // This read's callback is not stored in any map. Unlike the other ForSingle reads, its
        // error path sends an event instead of only logging.
        databaseQuery.b(new w() {
            @Override
            public void a(c.h.e.p.d_2 error) {
                int asyncMap = RunnerJNILib.dsMapCreate();
                RunnerJNILib.DsMapAddString(asyncMap, "type", "Firebase");
                RunnerJNILib.DsMapAddString(asyncMap, "event", "DataBase_ForSingle_Ordened");
                RunnerJNILib.DsMapAddDouble(asyncMap, "Id", listenerInd);
                RunnerJNILib.DsMapAddDouble(asyncMap, "exists", 0);
                RunnerJNILib.DsMapAddDouble(asyncMap, "error", 1);
                RunnerJNILib.CreateAsynEventWithDSMap(asyncMap, EVENT_OTHER_SOCIAL);
            }

            @Override
            public void b(c_2 snapshot) {
                int asyncMap = RunnerJNILib.dsMapCreate();
                RunnerJNILib.DsMapAddString(asyncMap, "type", "Firebase");
                // A successful read produces a bracket of events: one Start event, then one
                // "DataBase_ForSingle_Ordened" event per child, then one End event, all with the
                // same Id.
                RunnerJNILib.DsMapAddString(asyncMap, "event", "DataBase_ForSingle_Ordened_Start");
                RunnerJNILib.DsMapAddDouble(asyncMap, "Id", listenerInd);
                if (snapshot.a()) {
                    RunnerJNILib.DsMapAddDouble(asyncMap, "exists", 1);
                    // Here "value" repeats the existence flag as 1 or 0, so the Start event always
                    // carries both keys.
                    RunnerJNILib.DsMapAddDouble(asyncMap, "value", 1);
                } else {
                    RunnerJNILib.DsMapAddDouble(asyncMap, "exists", 0);
                    RunnerJNILib.DsMapAddDouble(asyncMap, "value", 0);
                }
                RunnerJNILib.CreateAsynEventWithDSMap(asyncMap, EVENT_OTHER_SOCIAL);
                // Children are visited in the order the iterator from snapshot.b() yields them,
                // and the events are sent in that order.
                Iterator iter = snapshot.b().iterator();
                while (iter.hasNext()) {
                    String childText;
                    c_2 snap = (c_2) iter.next();
                    // A map child is sent as JSON from FirebaseUtility.MapToJSON. Every other
                    // child is sent as its toString() text, so numbers also arrive as strings
                    // here: a Long 42 becomes "42".
                    if (snap.d() instanceof Map) {
                        HashMap map = (HashMap) snap.d();
                        childText = FirebaseUtility.MapToJSON(map);
                    } else {
                        childText = snap.d().toString();
                    }
                    int asyncMap1 = RunnerJNILib.dsMapCreate();
                    RunnerJNILib.DsMapAddString(asyncMap1, "type", "Firebase");
                    RunnerJNILib.DsMapAddString(asyncMap1, "event", "DataBase_ForSingle_Ordened");
                    RunnerJNILib.DsMapAddDouble(asyncMap1, "Id", listenerInd);
                    // This checks the parent snapshot, not the child, so the flag is the same for
                    // every child event in one read.
                    if (snapshot.a()) {
                        RunnerJNILib.DsMapAddDouble(asyncMap1, "exists", 1);
                        RunnerJNILib.DsMapAddString(asyncMap1, "value", childText);
                    } else {
                        RunnerJNILib.DsMapAddDouble(asyncMap1, "exists", 0);
                    }
                    RunnerJNILib.CreateAsynEventWithDSMap(asyncMap1, EVENT_OTHER_SOCIAL);
                }
                // On the absent branch the End event sets only exists 0 and omits "value", unlike
                // the Start event, which sets value 0.
                int asyncMap2 = RunnerJNILib.dsMapCreate();
                RunnerJNILib.DsMapAddString(asyncMap2, "type", "Firebase");
                RunnerJNILib.DsMapAddString(asyncMap2, "event", "DataBase_ForSingle_Ordened_End");
                RunnerJNILib.DsMapAddDouble(asyncMap2, "Id", listenerInd);
                if (snapshot.a()) {
                    RunnerJNILib.DsMapAddDouble(asyncMap2, "exists", 1);
                    RunnerJNILib.DsMapAddDouble(asyncMap2, "value", 1);
                } else {
                    RunnerJNILib.DsMapAddDouble(asyncMap2, "exists", 0);
                }
                RunnerJNILib.CreateAsynEventWithDSMap(asyncMap2, EVENT_OTHER_SOCIAL);
            }
        });
        return listenerInd;
    }

    // Start a listener for a single ordered value with a double filter
    public double Firebase_DataBase_startListenerForSingle_Ordened_FilterDouble(double firstOrderKind, String firstOrderValue, double secondOrderKind, double secondOrderValue, double thirdOrderKind, double thirdOrderValue, double limitKind, double limitNumber, final String databaseKey) {
        final double listenerInd = FirebaseGM.getListenerInd();
        q databaseQuery = FirebaseUtility.Firebase_DataBase_DecodeRef(databaseKey);
        if (databaseQuery == null) {
            return -4;
        }
        switch ((int) firstOrderKind) {
            case 0:
                databaseQuery = databaseQuery.i(firstOrderValue);
                break;
            case 1:
                databaseQuery = databaseQuery.j();
                break;
            case 2:
                databaseQuery = databaseQuery.k();
                break;
        }
        // The second and third stages take doubles and apply n and c instead of p and e. The first
        // stage and the limit stage match Firebase_DataBase_startListenerForSingle_Ordened.
        switch ((int) secondOrderKind) {
            case 0:
                databaseQuery = databaseQuery.n(secondOrderValue);
                break;
            case 1:
                databaseQuery = databaseQuery.c(secondOrderValue);
                break;
            case 2:
                // As in the string version, the result of q() is discarded, and the stored query
                // applies n and then c with the same number.
                databaseQuery.q();
                databaseQuery = databaseQuery.n(secondOrderValue).c(secondOrderValue);
                break;
        }
        switch ((int) thirdOrderKind) {
            case 0:
                databaseQuery = databaseQuery.n(thirdOrderValue);
                break;
            case 1:
                databaseQuery = databaseQuery.c(thirdOrderValue);
                break;
            case 2:
                databaseQuery.q();
                databaseQuery = databaseQuery.n(thirdOrderValue).c(thirdOrderValue);
                break;
        }
        switch ((int) limitKind) {
            case 0:
                databaseQuery = databaseQuery.g((int) limitNumber);
                break;
            case 1:
                databaseQuery = databaseQuery.h((int) limitNumber);
                break;
        }
        databaseQuery.b(new w() {
            @Override
            public void a(c.h.e.p.d_2 error) {
                // Unlike the string version, the error event here is named
                // "DataBase_ForSingle_Ordened_Start". It carries exists 0 and error 1, and no
                // child or End events follow.
                int asyncMap = RunnerJNILib.dsMapCreate();
                RunnerJNILib.DsMapAddString(asyncMap, "type", "Firebase");
                RunnerJNILib.DsMapAddString(asyncMap, "event", "DataBase_ForSingle_Ordened_Start");
                RunnerJNILib.DsMapAddDouble(asyncMap, "Id", listenerInd);
                RunnerJNILib.DsMapAddDouble(asyncMap, "exists", 0);
                RunnerJNILib.DsMapAddDouble(asyncMap, "error", 1);
                RunnerJNILib.CreateAsynEventWithDSMap(asyncMap, EVENT_OTHER_SOCIAL);
            }

            @Override
            public void b(c_2 snapshot) {
                int asyncMap = RunnerJNILib.dsMapCreate();
                RunnerJNILib.DsMapAddString(asyncMap, "type", "Firebase");
                RunnerJNILib.DsMapAddString(asyncMap, "event", "DataBase_ForSingle_Ordened_Start");
                RunnerJNILib.DsMapAddDouble(asyncMap, "Id", listenerInd);
                if (snapshot.a()) {
                    RunnerJNILib.DsMapAddDouble(asyncMap, "exists", 1);
                    RunnerJNILib.DsMapAddDouble(asyncMap, "value", 1);
                } else {
                    RunnerJNILib.DsMapAddDouble(asyncMap, "exists", 0);
                    RunnerJNILib.DsMapAddDouble(asyncMap, "value", 0);
                }
                RunnerJNILib.CreateAsynEventWithDSMap(asyncMap, EVENT_OTHER_SOCIAL);
                // The success path matches the string version: a Start event, one event per child
                // with map children as JSON and others via toString(), and then an End event.
                Iterator iter = snapshot.b().iterator();
                while (iter.hasNext()) {
                    String childText;
                    c_2 snap = (c_2) iter.next();
                    if (snap.d() instanceof Map) {
                        HashMap map = (HashMap) snap.d();
                        childText = FirebaseUtility.MapToJSON(map);
                    } else {
                        childText = snap.d().toString();
                    }
                    int asyncMap1 = RunnerJNILib.dsMapCreate();
                    RunnerJNILib.DsMapAddString(asyncMap1, "type", "Firebase");
                    RunnerJNILib.DsMapAddString(asyncMap1, "event", "DataBase_ForSingle_Ordened");
                    RunnerJNILib.DsMapAddDouble(asyncMap1, "Id", listenerInd);
                    if (snapshot.a()) {
                        RunnerJNILib.DsMapAddDouble(asyncMap1, "exists", 1);
                        RunnerJNILib.DsMapAddString(asyncMap1, "value", childText);
                    } else {
                        RunnerJNILib.DsMapAddDouble(asyncMap1, "exists", 0);
                    }
                    RunnerJNILib.CreateAsynEventWithDSMap(asyncMap1, EVENT_OTHER_SOCIAL);
                }
                int asyncMap2 = RunnerJNILib.dsMapCreate();
                RunnerJNILib.DsMapAddString(asyncMap2, "type", "Firebase");
                RunnerJNILib.DsMapAddString(asyncMap2, "event", "DataBase_ForSingle_Ordened_End");
                RunnerJNILib.DsMapAddDouble(asyncMap2, "Id", listenerInd);
                if (snapshot.a()) {
                    RunnerJNILib.DsMapAddDouble(asyncMap2, "exists", 1);
                    RunnerJNILib.DsMapAddDouble(asyncMap2, "value", 1);
                } else {
                    RunnerJNILib.DsMapAddDouble(asyncMap2, "exists", 0);
                }
                RunnerJNILib.CreateAsynEventWithDSMap(asyncMap2, EVENT_OTHER_SOCIAL);
            }
        });
        return listenerInd;
    }

    // Start a listener for a single string value
    public double Firebase_DataBase_startListenerForSingle_String(final String inArg0) {
        final double listenerInd = FirebaseGM.getListenerInd();
        q databaseQuery = FirebaseUtility.Firebase_DataBase_DecodeRef(inArg0);
        if (databaseQuery == null) {
            return -4;
        }
        // The callback is not recorded, and an error is only logged.
        databaseQuery.b(new w() {
            @Override
            public void a(c.h.e.p.d_2 error) {
                Log.i("yoyo", "Firebase_DataBase_startListenerForSingle_String " + error.b);
            }

            @Override
            public void b(c_2 snapshot) {
                int asyncMap = RunnerJNILib.dsMapCreate();
                RunnerJNILib.DsMapAddString(asyncMap, "type", "Firebase");
                RunnerJNILib.DsMapAddString(asyncMap, "event", "DataBase_ForSingle_String");
                RunnerJNILib.DsMapAddDouble(asyncMap, "Id", listenerInd);
                // When the snapshot is present, the string is read through a_2.b from
                // snapshot.a.a.getValue(). When it is absent, only exists 0 is sent.
                if (snapshot.a()) {
                    String value = c.h.e.p.a0.d1.o.a_2.b(snapshot.a.a.getValue(), String.class);
                    RunnerJNILib.DsMapAddDouble(asyncMap, "exists", 1);
                    RunnerJNILib.DsMapAddString(asyncMap, "value", value);
                } else {
                    RunnerJNILib.DsMapAddDouble(asyncMap, "exists", 0);
                }
                RunnerJNILib.CreateAsynEventWithDSMap(asyncMap, EVENT_OTHER_SOCIAL);
            }
        });
        return listenerInd;
    }

    // Start a listener for a child value
    public double Firebase_DataBase_startListener_Child(String key) {
        final double listenerInd = FirebaseGM.getListenerInd();
        // The decoded value is held as an h_2 here, because childEventListenerToMaps needs its a
        // and f() to build the wrapper and must record it for removal.
        h_2 databaseReference = FirebaseUtility.Firebase_DataBase_DecodeRef(key);
        if (databaseReference == null) {
            return -4;
        }
        // The callback stays attached until a remove method detaches it under listenerInd, so one
        // call can produce many events over time.
        childEventListenerToMaps(databaseReference, new b_2() {
            @Override
            public void a(c.h.e.p.d_2 error) {
            }

            @Override
            public void b(c_2 snapshot, String previousKey) {
                String snapshotJSON;
                if (snapshot.a()) {
                    int asyncMap = RunnerJNILib.dsMapCreate();
                    // A return of -1 from dsMapCreate means no map was made, so no event is sent.
                    // The absent branch below makes no such check.
                    if (asyncMap != -1) {
                        RunnerJNILib.DsMapAddString(asyncMap, "type", "Firebase");
                        RunnerJNILib.DsMapAddString(asyncMap, "event", "DataBase_onChildChanged");
                        RunnerJNILib.DsMapAddDouble(asyncMap, "Id", listenerInd);
                        // Each branch tests a distinct class, so the order of the Double and Long
                        // tests does not change which branch runs; it differs between the three
                        // callbacks.
                        if (snapshot.d() instanceof Map) {
                            HashMap map = (HashMap) snapshot.d();
                            if (map != null) {
                                snapshotJSON = FirebaseUtility.MapToJSON(map);
                                RunnerJNILib.DsMapAddString(asyncMap, "value", snapshotJSON);
                                RunnerJNILib.DsMapAddDouble(asyncMap, "dataType", 3);
                            }
                        } else if (snapshot.d() instanceof Double) {
                            RunnerJNILib.DsMapAddDouble(asyncMap, "value", snapshot.e(double.class).doubleValue());
                            RunnerJNILib.DsMapAddDouble(asyncMap, "dataType", 1);
                        } else if (snapshot.d() instanceof Long) {
                            RunnerJNILib.DsMapAddDouble(asyncMap, "value", snapshot.e(long.class).longValue());
                            RunnerJNILib.DsMapAddDouble(asyncMap, "dataType", 0);
                        } else if (snapshot.d() instanceof String) {
                            String str = c.h.e.p.a0.d1.o.a_2.b(snapshot.a.a.getValue(), String.class);
                            RunnerJNILib.DsMapAddString(asyncMap, "value", str);
                            RunnerJNILib.DsMapAddDouble(asyncMap, "dataType", 2);
                        } else {
                            // An unrecognised value type is logged. The event is still sent with
                            // exists 1 and "childKey" but without "value" or "dataType".
                            Log.i("yoyo", "childListener Error Key " + snapshot.c());
                            Log.i("yoyo", "childListener Error value " + snapshot.d());
                        }
                        RunnerJNILib.DsMapAddDouble(asyncMap, "exists", 1);
                        RunnerJNILib.DsMapAddString(asyncMap, "childKey", snapshot.c());
                        RunnerJNILib.CreateAsynEventWithDSMap(asyncMap, EVENT_OTHER_SOCIAL);
                    }
                } else {
                    // An absent snapshot sends only the event name, Id and exists 0, with no
                    // "childKey".
                    int asyncMap2 = RunnerJNILib.dsMapCreate();
                    RunnerJNILib.DsMapAddString(asyncMap2, "type", "Firebase");
                    RunnerJNILib.DsMapAddString(asyncMap2, "event", "DataBase_onChildChanged");
                    RunnerJNILib.DsMapAddDouble(asyncMap2, "Id", listenerInd);
                    RunnerJNILib.DsMapAddDouble(asyncMap2, "exists", 0);
                    RunnerJNILib.CreateAsynEventWithDSMap(asyncMap2, EVENT_OTHER_SOCIAL);
                }
            }

            @Override
            public void c(c_2 snapshot, String previousKey) {
                String snapshotJSON;
                if (snapshot.a()) {
                    int asyncMap = RunnerJNILib.dsMapCreate();
                    if (asyncMap != -1) {
                        RunnerJNILib.DsMapAddString(asyncMap, "type", "Firebase");
                        RunnerJNILib.DsMapAddString(asyncMap, "event", "DataBase_onChildAdded");
                        RunnerJNILib.DsMapAddDouble(asyncMap, "Id", listenerInd);
                        if (snapshot.d() instanceof Map) {
                            HashMap map = (HashMap) snapshot.d();
                            if (map != null) {
                                snapshotJSON = FirebaseUtility.MapToJSON(map);
                                RunnerJNILib.DsMapAddString(asyncMap, "value", snapshotJSON);
                                RunnerJNILib.DsMapAddDouble(asyncMap, "dataType", 3);
                            }
                        } else if (snapshot.d() instanceof Double) {
                            RunnerJNILib.DsMapAddDouble(asyncMap, "value", snapshot.e(double.class).doubleValue());
                            RunnerJNILib.DsMapAddDouble(asyncMap, "dataType", 1);
                        } else if (snapshot.d() instanceof String) {
                            String str = c.h.e.p.a0.d1.o.a_2.b(snapshot.a.a.getValue(), String.class);
                            RunnerJNILib.DsMapAddString(asyncMap, "value", str);
                            RunnerJNILib.DsMapAddDouble(asyncMap, "dataType", 2);
                        } else if (snapshot.d() instanceof Long) {
                            RunnerJNILib.DsMapAddDouble(asyncMap, "value", snapshot.e(long.class).longValue());
                            RunnerJNILib.DsMapAddDouble(asyncMap, "dataType", 0);
                        } else {
                            Log.i("yoyo", "childListener Error Key " + snapshot.c());
                            Log.i("yoyo", "childListener Error value " + snapshot.d());
                        }
                        RunnerJNILib.DsMapAddDouble(asyncMap, "exists", 1);
                        RunnerJNILib.DsMapAddString(asyncMap, "childKey", snapshot.c());
                        RunnerJNILib.CreateAsynEventWithDSMap(asyncMap, EVENT_OTHER_SOCIAL);
                    }
                } else {
                    int asyncMap2 = RunnerJNILib.dsMapCreate();
                    RunnerJNILib.DsMapAddString(asyncMap2, "type", "Firebase");
                    RunnerJNILib.DsMapAddString(asyncMap2, "event", "DataBase_onChildAdded");
                    RunnerJNILib.DsMapAddDouble(asyncMap2, "Id", listenerInd);
                    RunnerJNILib.DsMapAddDouble(asyncMap2, "exists", 0);
                    RunnerJNILib.CreateAsynEventWithDSMap(asyncMap2, EVENT_OTHER_SOCIAL);
                }
            }

            @Override
            public void d(c_2 snapshot, String previousKey) {
            }

            @Override
            public void e(c_2 snapshot) {
                String snapshotJSON;
                if (snapshot.a()) {
                    int asyncMap = RunnerJNILib.dsMapCreate();
                    if (asyncMap != -1) {
                        RunnerJNILib.DsMapAddString(asyncMap, "type", "Firebase");
                        RunnerJNILib.DsMapAddString(asyncMap, "event", "DataBase_onChildRemoved");
                        RunnerJNILib.DsMapAddDouble(asyncMap, "Id", listenerInd);
                        if (snapshot.d() instanceof Map) {
                            HashMap map = (HashMap) snapshot.d();
                            if (map != null) {
                                snapshotJSON = FirebaseUtility.MapToJSON(map);
                                RunnerJNILib.DsMapAddString(asyncMap, "value", snapshotJSON);
                                RunnerJNILib.DsMapAddDouble(asyncMap, "dataType", 3);
                            }
                        } else if (snapshot.d() instanceof Long) {
                            RunnerJNILib.DsMapAddDouble(asyncMap, "value", snapshot.e(long.class).longValue());
                            RunnerJNILib.DsMapAddDouble(asyncMap, "dataType", 0);
                        } else if (snapshot.d() instanceof Double) {
                            RunnerJNILib.DsMapAddDouble(asyncMap, "value", snapshot.e(double.class).doubleValue());
                            RunnerJNILib.DsMapAddDouble(asyncMap, "dataType", 1);
                        } else if (snapshot.d() instanceof String) {
                            String str = c.h.e.p.a0.d1.o.a_2.b(snapshot.a.a.getValue(), String.class);
                            RunnerJNILib.DsMapAddString(asyncMap, "value", str);
                            RunnerJNILib.DsMapAddDouble(asyncMap, "dataType", 2);
                        } else {
                            Log.i("yoyo", "childListener Error Key " + snapshot.c());
                            Log.i("yoyo", "childListener Error value " + snapshot.d());
                        }
                        RunnerJNILib.DsMapAddDouble(asyncMap, "exists", 1);
                        RunnerJNILib.DsMapAddString(asyncMap, "childKey", snapshot.c());
                        RunnerJNILib.CreateAsynEventWithDSMap(asyncMap, EVENT_OTHER_SOCIAL);
                    }
                } else {
                    int asyncMap2 = RunnerJNILib.dsMapCreate();
                    RunnerJNILib.DsMapAddString(asyncMap2, "type", "Firebase");
                    RunnerJNILib.DsMapAddString(asyncMap2, "event", "DataBase_onChildRemoved");
                    RunnerJNILib.DsMapAddDouble(asyncMap2, "Id", listenerInd);
                    RunnerJNILib.DsMapAddDouble(asyncMap2, "exists", 0);
                    RunnerJNILib.CreateAsynEventWithDSMap(asyncMap2, EVENT_OTHER_SOCIAL);
                }
            }
        }, listenerInd);
        return listenerInd;
    }

    // Start a listener for a double value
    public double Firebase_DataBase_startListener_Double(final String inArg0) {
        final double listenerInd = FirebaseGM.getListenerInd();
        h_2 databaseReference = FirebaseUtility.Firebase_DataBase_DecodeRef(inArg0);
        if (databaseReference == null) {
            return -4;
        }
        // The callback is recorded under listenerInd, so Firebase_DataBase_RemoveListener or
        // Firebase_DataBase_RemoveAllListeners can detach it. Each call to b sends another
        // "DataBase_Double" event with the same Id.
        valueEventListenerToMaps(databaseReference, new w() {
            @Override
            public void a(c.h.e.p.d_2 error) {
                Log.i("yoyo", "Firebase_DataBase_startListener_Double " + error.b);
            }

            @Override
            public void b(c_2 snapshot) {
                int asyncMap = RunnerJNILib.dsMapCreate();
                RunnerJNILib.DsMapAddString(asyncMap, "type", "Firebase");
                RunnerJNILib.DsMapAddString(asyncMap, "event", "DataBase_Double");
                RunnerJNILib.DsMapAddDouble(asyncMap, "Id", listenerInd);
                if (snapshot.a()) {
                    RunnerJNILib.DsMapAddDouble(asyncMap, "exists", 1);
                    // Read as a double, like the one-shot read.
                    RunnerJNILib.DsMapAddDouble(asyncMap, "value", snapshot.e(double.class).doubleValue());
                } else {
                    RunnerJNILib.DsMapAddDouble(asyncMap, "exists", 0);
                }
                RunnerJNILib.CreateAsynEventWithDSMap(asyncMap, EVENT_OTHER_SOCIAL);
            }
        }, listenerInd);
        return listenerInd;
    }

    // Start a listener for a node value
    public double Firebase_DataBase_startListener_Node(final String inArg0) {
        final double listenerInd = FirebaseGM.getListenerInd();
        h_2 databaseReference = FirebaseUtility.Firebase_DataBase_DecodeRef(inArg0);
        if (databaseReference == null) {
            return -4;
        }
        valueEventListenerToMaps(databaseReference, new w() {
            @Override
            public void a(c.h.e.p.d_2 error) {
            }

            @Override
            public void b(c_2 snapshot) {
                String str;
                String snapshotJSON;
                // Apart from the -1 check on dsMapCreate and the event name "DataBase_Node", this
                // encodes the node the same way as Firebase_DataBase_startListenerForSingle_Node:
                // a present node of unrecognised type gets exists 0 but still gets a "childKey".
                if (snapshot.a()) {
                    int asyncMap = RunnerJNILib.dsMapCreate();
                    if (asyncMap != -1) {
                        RunnerJNILib.DsMapAddString(asyncMap, "type", "Firebase");
                        RunnerJNILib.DsMapAddString(asyncMap, "event", "DataBase_Node");
                        RunnerJNILib.DsMapAddDouble(asyncMap, "Id", listenerInd);
                        if (snapshot.d() instanceof Map) {
                            HashMap map = (HashMap) snapshot.d();
                            if (map != null) {
                                snapshotJSON = FirebaseUtility.MapToJSON(map);
                                RunnerJNILib.DsMapAddString(asyncMap, "value", snapshotJSON);
                                RunnerJNILib.DsMapAddDouble(asyncMap, "dataType", 3);
                            }
                            RunnerJNILib.DsMapAddDouble(asyncMap, "exists", 1);
                        } else if (snapshot.d() instanceof Long) {
                            RunnerJNILib.DsMapAddDouble(asyncMap, "value", snapshot.e(long.class).longValue());
                            RunnerJNILib.DsMapAddDouble(asyncMap, "dataType", 0);
                            RunnerJNILib.DsMapAddDouble(asyncMap, "exists", 1);
                        } else if (snapshot.d() instanceof Double) {
                            RunnerJNILib.DsMapAddDouble(asyncMap, "value", snapshot.e(double.class).doubleValue());
                            RunnerJNILib.DsMapAddDouble(asyncMap, "dataType", 1);
                            RunnerJNILib.DsMapAddDouble(asyncMap, "exists", 1);
                        } else if (snapshot.d() instanceof String) {
                            str = c.h.e.p.a0.d1.o.a_2.b(snapshot.a.a.getValue(), String.class);
                            RunnerJNILib.DsMapAddString(asyncMap, "value", str);
                            RunnerJNILib.DsMapAddDouble(asyncMap, "dataType", 2);
                            RunnerJNILib.DsMapAddDouble(asyncMap, "exists", 1);
                        } else {
                            RunnerJNILib.DsMapAddDouble(asyncMap, "exists", 0);
                        }
                        RunnerJNILib.DsMapAddString(asyncMap, "childKey", snapshot.c());
                        RunnerJNILib.CreateAsynEventWithDSMap(asyncMap, EVENT_OTHER_SOCIAL);
                    }
                } else {
                    int asyncMap2 = RunnerJNILib.dsMapCreate();
                    RunnerJNILib.DsMapAddString(asyncMap2, "type", "Firebase");
                    RunnerJNILib.DsMapAddString(asyncMap2, "event", "DataBase_Node");
                    RunnerJNILib.DsMapAddDouble(asyncMap2, "Id", listenerInd);
                    RunnerJNILib.DsMapAddDouble(asyncMap2, "exists", 0);
                    RunnerJNILib.CreateAsynEventWithDSMap(asyncMap2, EVENT_OTHER_SOCIAL);
                }
            }
        }, listenerInd);
        return listenerInd;
    }

    // Start a listener for an ordered value
    public double Firebase_DataBase_startListener_Ordened(double firstOrderKind, String firstOrderValue, double secondOrderKind, String secondOrderValue, double thirdOrderKind, String thirdOrderValue, double limitKind, double limitNumber, final String databaseKey) {
        final double listenerInd = FirebaseGM.getListenerInd();
        h_2 databaseReference = FirebaseUtility.Firebase_DataBase_DecodeRef(databaseKey);
        // databaseQuery starts as the decoded reference, and the switches below narrow it.
        // databaseReference itself stays unnarrowed for recording.
        q databaseQuery = databaseReference;
        if (databaseReference == null) {
            return -4;
        }
        // The ordering, range and limit stages are identical to those in
        // Firebase_DataBase_startListenerForSingle_Ordened, including the truncation of kinds by
        // (int) and the discarded q() call.
        switch ((int) firstOrderKind) {
            case 0:
                databaseQuery = databaseQuery.i(firstOrderValue);
                break;
            case 1:
                databaseQuery = databaseQuery.j();
                break;
            case 2:
                databaseQuery = databaseQuery.k();
                break;
        }
        switch ((int) secondOrderKind) {
            case 0:
                databaseQuery = databaseQuery.p(secondOrderValue);
                break;
            case 1:
                databaseQuery = databaseQuery.e(secondOrderValue);
                break;
            case 2:
                databaseQuery.q();
                databaseQuery = databaseQuery.p(secondOrderValue).e(secondOrderValue);
                break;
        }
        switch ((int) thirdOrderKind) {
            case 0:
                databaseQuery = databaseQuery.p(thirdOrderValue);
                break;
            case 1:
                databaseQuery = databaseQuery.e(thirdOrderValue);
                break;
            case 2:
                databaseQuery.q();
                databaseQuery = databaseQuery.p(thirdOrderValue).e(thirdOrderValue);
                break;
        }
        switch ((int) limitKind) {
            case 0:
                databaseQuery = databaseQuery.g((int) limitNumber);
                break;
            case 1:
                databaseQuery = databaseQuery.h((int) limitNumber);
                break;
        }
        w listener = new w() {
            @Override
            public void a(c.h.e.p.d_2 error) {
                // On error, the message is logged and a Start event is sent with exists 0 and
                // error 1. No End event follows.
                Log.i("yoyo", "Firebase_DataBase_startListener_Ordened " + error.b);
                int asyncMap2 = RunnerJNILib.dsMapCreate();
                RunnerJNILib.DsMapAddString(asyncMap2, "type", "Firebase");
                RunnerJNILib.DsMapAddString(asyncMap2, "event", "DataBase_Ordened_Start");
                RunnerJNILib.DsMapAddDouble(asyncMap2, "Id", listenerInd);
                RunnerJNILib.DsMapAddDouble(asyncMap2, "exists", 0);
                RunnerJNILib.DsMapAddDouble(asyncMap2, "error", 1);
                RunnerJNILib.CreateAsynEventWithDSMap(asyncMap2, EVENT_OTHER_SOCIAL);
            }

            @Override
            public void b(c_2 snapshot) {
                int asyncMap = RunnerJNILib.dsMapCreate();
                RunnerJNILib.DsMapAddString(asyncMap, "type", "Firebase");
                RunnerJNILib.DsMapAddString(asyncMap, "event", "DataBase_Ordened_Start");
                RunnerJNILib.DsMapAddDouble(asyncMap, "Id", listenerInd);
                // On the absent branch, the Start event omits "value", unlike the single-read
                // version, which sets it to 0.
                if (snapshot.a()) {
                    RunnerJNILib.DsMapAddDouble(asyncMap, "exists", 1);
                    RunnerJNILib.DsMapAddDouble(asyncMap, "value", 1);
                } else {
                    RunnerJNILib.DsMapAddDouble(asyncMap, "exists", 0);
                }
                RunnerJNILib.CreateAsynEventWithDSMap(asyncMap, EVENT_OTHER_SOCIAL);
                Iterator iter = snapshot.b().iterator();
                while (iter.hasNext()) {
                    c_2 snap = (c_2) iter.next();
                    // A map child becomes JSON and any other child becomes its toString() text,
                    // the same rule the single ordered reads apply.
                    String childText = snap.d() instanceof Map ? FirebaseUtility.MapToJSON((HashMap) snap.d()) : snap.d().toString();
                    int asyncMap1 = RunnerJNILib.dsMapCreate();
                    RunnerJNILib.DsMapAddString(asyncMap1, "type", "Firebase");
                    RunnerJNILib.DsMapAddString(asyncMap1, "event", "DataBase_Ordened");
                    RunnerJNILib.DsMapAddDouble(asyncMap1, "Id", listenerInd);
                    if (snapshot.a()) {
                        RunnerJNILib.DsMapAddDouble(asyncMap1, "exists", 1);
                        RunnerJNILib.DsMapAddString(asyncMap1, "value", childText);
                    } else {
                        RunnerJNILib.DsMapAddDouble(asyncMap1, "exists", 0);
                    }
                    RunnerJNILib.CreateAsynEventWithDSMap(asyncMap1, EVENT_OTHER_SOCIAL);
                }
                int asyncMap2 = RunnerJNILib.dsMapCreate();
                RunnerJNILib.DsMapAddString(asyncMap2, "type", "Firebase");
                RunnerJNILib.DsMapAddString(asyncMap2, "event", "DataBase_Ordened_End");
                RunnerJNILib.DsMapAddDouble(asyncMap2, "Id", listenerInd);
                if (snapshot.a()) {
                    RunnerJNILib.DsMapAddDouble(asyncMap2, "exists", 1);
                    RunnerJNILib.DsMapAddDouble(asyncMap2, "value", 1);
                } else {
                    RunnerJNILib.DsMapAddDouble(asyncMap2, "exists", 0);
                }
                RunnerJNILib.CreateAsynEventWithDSMap(asyncMap2, EVENT_OTHER_SOCIAL);
            }
        };
        // The callback is attached through the narrowed query, wrapped in a w0 built from that
        // query's a and f(). This is done here rather than through valueEventListenerToMaps, which
        // takes an h_2.
        databaseQuery.a(new w0(databaseQuery.a, listener, databaseQuery.f()));
        valueListernerMap.put(String.valueOf(listenerInd), listener);
        // The reference map receives databaseReference, the path before any ordering or limit was
        // applied, while the callback was attached through the narrowed query.
        valueListernerRefMap.put(String.valueOf(listenerInd), databaseReference);
        return listenerInd;
    }

    // Start a listener for a string value
    public double Firebase_DataBase_startListener_String(final String inArg0) {
        final double listenerInd = FirebaseGM.getListenerInd();
        h_2 databaseReference = FirebaseUtility.Firebase_DataBase_DecodeRef(inArg0);
        if (databaseReference == null) {
            return -4;
        }
        valueEventListenerToMaps(databaseReference, new w() {
            @Override
            public void a(c.h.e.p.d_2 error) {
                // An error here is only logged, so the caller receives no event for it.
                Log.i("yoyo", "Firebase_DataBase_startListener_String " + error.b);
            }

            @Override
            public void b(c_2 snapshot) {
                // Both branches send a "DataBase_String" event. The present branch adds the string
                // from a_2.b and exists 1; the absent branch sends exists 0 only.
                if (snapshot.a()) {
                    int asyncMap = RunnerJNILib.dsMapCreate();
                    RunnerJNILib.DsMapAddString(asyncMap, "type", "Firebase");
                    RunnerJNILib.DsMapAddString(asyncMap, "event", "DataBase_String");
                    RunnerJNILib.DsMapAddDouble(asyncMap, "Id", listenerInd);
                    String value = c.h.e.p.a0.d1.o.a_2.b(snapshot.a.a.getValue(), String.class);
                    RunnerJNILib.DsMapAddDouble(asyncMap, "exists", 1);
                    RunnerJNILib.DsMapAddString(asyncMap, "value", value);
                    RunnerJNILib.CreateAsynEventWithDSMap(asyncMap, EVENT_OTHER_SOCIAL);
                } else {
                    int asyncMap2 = RunnerJNILib.dsMapCreate();
                    RunnerJNILib.DsMapAddString(asyncMap2, "type", "Firebase");
                    RunnerJNILib.DsMapAddString(asyncMap2, "event", "DataBase_String");
                    RunnerJNILib.DsMapAddDouble(asyncMap2, "Id", listenerInd);
                    RunnerJNILib.DsMapAddDouble(asyncMap2, "exists", 0);
                    RunnerJNILib.CreateAsynEventWithDSMap(asyncMap2, EVENT_OTHER_SOCIAL);
                }
            }
        }, listenerInd);
        return listenerInd;
    }

    // Start a listener for the Firebase server time offset
    public double Firebase_Database_ServerTimeOffset() {
        final double listenerInd = FirebaseGM.getListenerInd();
        // No path is decoded here, so this method never returns -4. The database object comes from
        // j.b(), and a() is called on it before the fixed path is built.
        j firebaseDatabase = j.b();
        firebaseDatabase.a();
        n.c(".info/serverTimeOffset");
        l path = new l(".info/serverTimeOffset");
        // The reference is built directly from firebaseDatabase.c_4 and an l for the fixed path
        // ".info/serverTimeOffset".
        h_2 databaseReference = new h_2(firebaseDatabase.c_4, path);
        // The callback is recorded like the other continuing listeners, so the returned id can be
        // passed to Firebase_DataBase_RemoveListener.
        valueEventListenerToMaps(databaseReference, new w() {
            @Override
            public void a(c.h.e.p.d_2 error) {
                Log.i("yoyo", "Listener was cancelled");
            }

            @Override
            public void b(c_2 snapshot) {
                // An absent snapshot sends no event at all. The value is read through a_2.b with
                // Double.class and sent as "value" with exists 1.
                if (snapshot.a()) {
                    double doubleValue = c.h.e.p.a0.d1.o.a_2.b(snapshot.a.a.getValue(), Double.class).doubleValue();
                    int asyncMap = RunnerJNILib.dsMapCreate();
                    RunnerJNILib.DsMapAddString(asyncMap, "type", "Firebase");
                    RunnerJNILib.DsMapAddString(asyncMap, "event", "ServerTimeOffset");
                    RunnerJNILib.DsMapAddDouble(asyncMap, "Id", listenerInd);
                    RunnerJNILib.DsMapAddDouble(asyncMap, "exists", 1);
                    RunnerJNILib.DsMapAddDouble(asyncMap, "value", doubleValue);
                    RunnerJNILib.CreateAsynEventWithDSMap(asyncMap, EVENT_OTHER_SOCIAL);
                }
            }
        }, listenerInd);
        return listenerInd;
    }

    // Manage connection state between two Firebase paths
    public double firebase_connection_manager(String inArg0, String inArg1) {
        final double listenerInd = FirebaseGM.getListenerInd();
        h_2 ref = FirebaseUtility.Firebase_DataBase_DecodeRef(inArg0);
        h_2 refGoOnline = FirebaseUtility.Firebase_DataBase_DecodeRef(inArg1);
        // Both paths must decode; if either is null, -4 is returned and no listener is attached.
        if (ref == null || refGoOnline == null) {
            return -4;
        }
        j database = j.b();
        // The watched path is the fixed ".info/connected" under the database root from j.b().d(),
        // not either of the decoded paths.
        final q connectedQuery = database.d().u(".info/connected");
        // This callback is not stored in any map, so neither remove method can detach it, and the
        // returned id never appears in an event.
        w connectedListener = new w() {
            @Override
            public void a(c.h.e.p.d_2 error) {
                Log.i("yoyo", "Listener was cancelled at .info/connected");
            }

            @Override
            public void b(c_2 snapshot) {
                if (snapshot.a()) {
                    // The boolean is read through a_2.b with Boolean.class. Only true leads to the
                    // writes below; false logs "not connected". An absent snapshot does nothing.
                    if (c.h.e.p.a0.d1.o.a_2.b(snapshot.a.a.getValue(), Boolean.class).booleanValue()) {
                        Log.i("yoyo", "connected");
                        // Queue a write of r.a on the second path, then write r.a to the first path
                        h_2 ref2 = refGoOnline;
                        n.e(ref2.b);
                        // The write operation is built from refGoOnline's a and b, and the map r.a
                        // is the value written.
                        o writeOp = new o(ref2.a, ref2.b);
                        Map<String, String> val = r.a;
                        g_2 co = g_2.e;
                        n.e(ref2.b);
                        // Before the write is scheduled, v0.e, a_2.f and n.d each run on the
                        // value; the converted value is then turned into a node by pb.b with
                        // g_2.e.
                        v0.e(writeOp.b, val);
                        Object value = c.h.e.p.a0.d1.o.a_2.f(val);
                        n.d(value);
                        c.h.e.p.c0.n valueNode = pb.b(value, co);
                        f_2 completion = m.g(null);
                        // The write is handed to writeOp.a.s together with a completion from
                        // m.g(null). The completion's task is cast into a local but never read
                        // afterwards.
                        writeOp.a.s(new c.h.e.p.n(writeOp, valueNode, completion));
                        c.h.b.e.n.g_2 task = (c.h.b.e.n.g_2) completion.a;
                        // The same map r.a is passed to z on the first path, after the write for
                        // the second path has been scheduled. The early return skips the "not
                        // connected" log.
                        ref.z(val);
                        return;
                    }
                    Log.i("yoyo", "not connected");
                }
            }
        };
        connectedQuery.a(new w0(connectedQuery.a, connectedListener, connectedQuery.f()));
        return listenerInd;
    }

    // Log the count of all active listeners
    public double logListenerCount(String inArg0) {
        // All four sizes are logged, and the argument is not used. Each pair should report equal
        // sizes, because entries are always added and removed in pairs under the same key. The
        // method always returns 0.
        Log.i("yoyo", "valueListernerMap - " + valueListernerMap.size());
        Log.i("yoyo", "valueListernerRefMap - " + valueListernerRefMap.size());
        Log.i("yoyo", "childListernerMap - " + childListernerMap.size());
        Log.i("yoyo", "childListernerRefMap - " + childListernerRefMap.size());
        return 0;
    }
}
