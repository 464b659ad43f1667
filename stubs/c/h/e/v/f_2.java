// Stand-in for Firebase functions' call continuation: POSTs {"data": ...} to <origin>/<project>/<region>/<name> off the main thread and reads {"result": ...} or {"error": ...}.
package c.h.e.v;

import c.h.b.e.n.Continuation;
import c.h.b.e.n.Task;
import c.h.b.e.n.d0;

import com.google.firebase.functions.FirebaseFunctionsException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class f_2 implements Continuation<Map<String, String>, Task<s>> {
    private final o functions;
    private final String name;
    private final Object data;
    private final q options;

    public f_2(o functions, String name, Object data, q options) {
        this.functions = functions;
        this.name = name;
        this.data = data;
        this.options = options;
    }

    @Override
    public Task<s> then(Task<Map<String, String>> context) {
        Map<String, String> headers = context.getResult();
        d0<s> result = new d0<>();
        functions.executor.execute(() -> {
            try {
                result.x(call(headers));
            } catch (Exception e) {
                result.w(e);
            }
        });
        return result;
    }

    private s call(Map<String, String> headers) throws IOException, JSONException, FirebaseFunctionsException {
        // Calls always go to the origin-based path; the library sends production calls to the
        // region's cloudfunctions.net host.
        HttpURLConnection connection = (HttpURLConnection) new URL(functions.url + name).openConnection();
        try {
            connection.setConnectTimeout(options.timeoutMs);
            connection.setReadTimeout(options.timeoutMs);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            headers.forEach(connection::setRequestProperty);
            byte[] request = new JSONObject().put("data", JSONObject.wrap(data)).toString().getBytes(StandardCharsets.UTF_8);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(request);
            }
            int status = connection.getResponseCode();
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            String text = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
            JSONObject body = text.isEmpty() ? new JSONObject() : new JSONObject(text);
            JSONObject error = body.optJSONObject("error");
            if (status != 200 || error != null || !body.has("result")) {
                String reason = error == null ? null : error.optString("status", null);
                throw new FirebaseFunctionsException(error == null ? "HTTP " + status : error.optString("message", reason),
                        FirebaseFunctionsException.Code.of(reason, status));
            }
            Object value = body.get("result");
            // Objects and arrays stay org.json types here, where the library decodes them into Map
            // and List.
            return new s(value == JSONObject.NULL ? null : value);
        } finally {
            connection.disconnect();
        }
    }
}
