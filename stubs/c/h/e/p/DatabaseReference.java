// Stand-in for Firebase Realtime Database's DatabaseReference: writes, push keys and keys on the in-memory tree.
package c.h.e.p;

import c.h.b.e.i.j.pb;
import c.h.b.e.n.g_2;
import c.h.e.p.a0.QuerySpec;
import c.h.e.p.a0.Repo;
import c.h.e.p.a0.d1.n;
import c.h.e.p.a0.l;
import c.h.e.p.c0.TreeNode;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

public class DatabaseReference extends q {
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final Random RANDOM = new Random();
    private static final int[] lastRandom = new int[12];
    private static long lastPushTime = -1;

    DatabaseReference(Repo a, l b) {
        super(a, b, new QuerySpec(b));
    }

    /** A child with a new key: 8 characters of server time, 12 random ones, counted up within the same ms. */
    public h_2 push() {
        return new h_2(a, b.child(pushKey(a.now())));
    }

    private static synchronized String pushKey(long now) {
        if (now != lastPushTime) {
            for (int i = 0; i < 12; i++) lastRandom[i] = RANDOM.nextInt(64);
        } else {
            int i = 11;
            for (; i >= 0 && lastRandom[i] == 63; i--) lastRandom[i] = 0;
            if (i >= 0) lastRandom[i]++;
        }
        lastPushTime = now;
        char[] key = new char[20];
        for (int i = 7; i >= 0; i--, now /= 64) key[i] = PUSH_CHARS.charAt((int) (now % 64));
        for (int i = 0; i < 12; i++) key[8 + i] = PUSH_CHARS.charAt(lastRandom[i]);
        return new String(key);
    }

    public g_2<Void> setValue(Object value) {
        // Only values that TreeNode.of accepts can be written here, so a bean throws, and the
        // path's depth and length are never checked; Firebase's setValue turns a bean into a map
        // of its properties and refuses paths over 32 segments or 768 bytes.
        return write(Collections.singletonMap(b, TreeNode.of(value)));
    }

    /** Each key is a path below this one; null deletes it. */
    public g_2<Void> updateChildren(Map<String, Object> values) {
        Map<l, TreeNode> writes = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            writes.put(b.child(entry.getKey()), TreeNode.of(entry.getValue()));
        }
        for (l path : writes.keySet()) {
            for (l other : writes.keySet()) {
                if (path != other && path.startsWith(other)) throw new DatabaseException("Path '" + other + "' is an ancestor of '" + path + "' in an update.");
            }
        }
        return write(writes);
    }

    private g_2<Void> write(Map<l, TreeNode> writes) {
        n.e(b);
        a.write(writes);
        return pb.n0(null);
    }

    public String getKey() {
        return b.key();
    }
}
