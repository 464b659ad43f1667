// Stand-in for Firebase Remote Config's fetch step: a fetched container younger than the interval answers; else the server's values come from the template JSON file the system property remote_config_template names (none: an empty template).
package c.h.e.e0.m;

import c.h.b.e.n.Continuation;
import c.h.b.e.n.Task;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Date;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public class d_2 implements Continuation<ConfigContainer, Task<ConfigContainer>> {
    private final l handler;
    private final long minimumFetchIntervalSeconds;

    public d_2(l handler, long minimumFetchIntervalSeconds) {
        this.handler = handler;
        this.minimumFetchIntervalSeconds = minimumFetchIntervalSeconds;
    }

    @Override
    public Task<ConfigContainer> then(Task<ConfigContainer> cached) throws Exception {
        Date now = new Date();
        ConfigContainer last = cached.isSuccessful() ? cached.getResult() : null;
        if (last != null && now.getTime() - last.fetchTime.getTime() < minimumFetchIntervalSeconds * 1000L) {
            return cached;
        }
        // The server hands out each parameter's default value (conditions are not evaluated).
        String path = System.getProperty("remote_config_template");
        JSONObject parameters = path == null ? null
                : new JSONObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8)).optJSONObject("parameters");
        JSONObject values = new JSONObject();
        for (Iterator<String> keys = parameters == null ? null : parameters.keys(); keys != null && keys.hasNext(); ) {
            String key = keys.next();
            JSONObject value = parameters.getJSONObject(key).optJSONObject("defaultValue");
            if (value != null && value.has("value")) {
                values.put(key, value.getString("value"));
            }
        }
        return handler.e.c(new ConfigContainer(values, now, new JSONArray(), new JSONObject()));
    }
}
