// Stand-in for Firebase Remote Config's ConfigContainer: one set of parameter values (b) and the time they were fetched.
package c.h.e.e0.m;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfigContainer {
    /** The fetch time of defaults. */
    public static final Date f = new Date(0L);

    public final JSONObject b;
    public final Date fetchTime;

    /** Keeps a copy of the values, so later changes to the caller's object do not reach it. */
    public ConfigContainer(JSONObject configs, Date fetchTime, JSONArray experiments, JSONObject metadata) throws JSONException {
        // The experiments and metadata arguments are dropped here; Firebase keeps them in the
        // container.
        this.b = new JSONObject(configs.toString());
        this.fetchTime = fetchTime;
    }
}
