// Stand-in for an SDK's string encoder: b gives the Base64 of the string's UTF-8 bytes.
package c.j.g.q;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class f_2 {
    public static Object b(String str) {
        return Base64.getEncoder().encodeToString(str.getBytes(StandardCharsets.UTF_8));
    }
}
