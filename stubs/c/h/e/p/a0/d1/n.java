// Stand-in for Firebase Realtime Database's Validation: checks paths, keys, write locations and written values.
package c.h.e.p.a0.d1;

import c.h.e.p.DatabaseException;
import c.h.e.p.a0.l;
import c.h.e.p.c0.TreeNode;

import java.util.regex.Pattern;

public final class n {
    private static final Pattern FORBIDDEN = Pattern.compile("[.#$\\[\\]\\x00-\\x1f\\x7f]");

    /** validateRootPathString: like path(), but a leading ".info" is allowed. */
    public static void c(String path) {
        path(path.startsWith(".info") ? path.substring(5) : path);
    }

    public static void path(String path) {
        if (FORBIDDEN.matcher(path).find()) {
            throw new DatabaseException("Invalid Firebase Database path: " + path + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
        }
    }

    public static void key(String key) {
        // Any key containing '.' is refused here, while Firebase also accepts '.priority' and
        // '.value' keys in a written map.
        if (key.isEmpty() || key.contains("/") || FORBIDDEN.matcher(key).find()) {
            throw new DatabaseException("Invalid key: " + key + ". Keys must not contain '/', '.', '#', '$', '[', or ']'");
        }
    }

    /** validateWritablePath: nothing under .info can be written. */
    public static void e(l path) {
        if (path.size() > 0 && path.get(0).equals(".info")) throw new DatabaseException("Invalid write location: " + path);
    }

    /** validateWritableObject: the value must convert to a node. */
    public static void d(Object value) {
        TreeNode.of(value);
    }
}
