// Stand-in for Firebase Realtime Database's ServerValue under its letter name: a is the server-timestamp placeholder.
package c.h.e.p;

import java.util.Collections;
import java.util.Map;

public class r {
    /** TIMESTAMP: written values holding this map get the server time in ms when the write is applied. */
    public static final Map<String, String> a = Collections.singletonMap(".sv", "timestamp");
}
