// Stand-in for Firebase Realtime Database's ServerValue: TIMESTAMP is the one placeholder map, r.a.
package c.h.e.p;

import java.util.Map;

public class ServerValue {
    public static final Map<String, String> TIMESTAMP = r.a;
}
