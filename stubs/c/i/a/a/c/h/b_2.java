// Stand-in for an SDK utility: e appends a URL-encoded parameter to a URL, i1 logs through android.util.Log.
package c.i.a.a.c.h;

import android.util.Log;

import c.k.a.k8;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class b_2 {
    public static String e(String url, k8 param) {
        return url + (url.contains("?") ? "&" : "?") + URLEncoder.encode(param.a, StandardCharsets.UTF_8)
                + "=" + URLEncoder.encode(param.b, StandardCharsets.UTF_8);
    }

    public static void i1(String tag, String message) {
        Log.i(tag, message);
    }
}
