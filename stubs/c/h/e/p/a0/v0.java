// Stand-in for Firebase Realtime Database's ValidationPath: refuses writes at paths deeper or longer than the server takes.
package c.h.e.p.a0;

import c.h.e.p.DatabaseException;

public final class v0 {
    public static void e(l path, Object value) {
        // The value is ignored here, and length counts chars, while Firebase also checks the
        // value's nested keys and counts UTF-8 bytes.
        if (path.size() > 32 || path.toString().length() > 768) {
            throw new DatabaseException("Path specified exceeds the maximum length or depth: " + path);
        }
    }
}
