// Stand-in for Firebase's FunctionsMultiResourceComponent: the app's functions instances by region (a), with the context (b), call headers (c) and app (d) they are made with.
package c.h.e.v;

import android.content.Context;

import c.h.e.FirebaseApp;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class p {
    public final Map<String, o> a = new HashMap<>();
    public final Context b;
    /** The call context: headers each call carries (no auth or App Check tokens are issued here). */
    public final Map<String, String> c = Collections.emptyMap();
    public final FirebaseApp d;

    public p(FirebaseApp app) {
        b = app.getApplicationContext();
        d = app;
    }
}
