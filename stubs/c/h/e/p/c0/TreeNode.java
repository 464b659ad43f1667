// Stand-in for Firebase Realtime Database's leaf and children nodes: an immutable tree; of() converts a written value, getValue() reads it back.
package c.h.e.p.c0;

import c.h.e.p.DatabaseException;
import c.h.e.p.a0.l;
import c.h.e.p.r;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

public class TreeNode implements n {
    /** Key order: keys that are 32-bit ints first, by value, then the others as Strings. */
    public static final Comparator<String> KEYS = (x, y) -> {
        Integer i = asInt(x), j = asInt(y);
        return i != null && j != null ? Integer.compare(i, j) : i != null ? -1 : j != null ? 1 : x.compareTo(y);
    };

    /** Long, Double, String, Boolean or the unresolved r.a placeholder; null for inner and empty nodes. */
    public final Object leaf;
    /** Children of an inner node, never empty; null for leaves and the empty node. */
    public final TreeMap<String, TreeNode> kids;

    TreeNode(Object leaf, TreeMap<String, TreeNode> kids) {
        this.leaf = leaf;
        this.kids = kids;
    }

    static Integer asInt(String key) {
        if (!key.matches("0|-?[1-9][0-9]{0,9}")) return null;
        long value = Long.parseLong(key);
        return value == (int) value ? (int) value : null;
    }

    /** A written value as a node: whole numbers become Long, maps and lists children; null and {} are empty. */
    public static TreeNode of(Object value) {
        if (value == null) return g_2.e;
        if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
            return new TreeNode(((Number) value).longValue(), null);
        }
        if (value instanceof Double || value instanceof Float) {
            double d = ((Number) value).doubleValue();
            if (Double.isNaN(d) || Double.isInfinite(d)) throw new DatabaseException("Invalid value: NaN and Infinity are not supported");
            return new TreeNode(d == (long) d ? (Object) (long) d : d, null);
        }
        if (value instanceof String || value instanceof Boolean) return new TreeNode(value, null);
        if (r.a.equals(value)) return new TreeNode(r.a, null);
        TreeMap<String, TreeNode> kids = new TreeMap<>(KEYS);
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (!(entry.getKey() instanceof String)) throw new DatabaseException("Maps must have String keys: " + entry.getKey());
                c.h.e.p.a0.d1.n.key((String) entry.getKey());
                put(kids, (String) entry.getKey(), of(entry.getValue()));
            }
        } else if (value instanceof List) {
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) put(kids, String.valueOf(i), of(list.get(i)));
        } else {
            throw new DatabaseException("Cannot write a value of type " + value.getClass().getName());
        }
        return children(kids);
    }

    public static TreeNode children(TreeMap<String, TreeNode> kids) {
        return kids.isEmpty() ? g_2.e : new TreeNode(null, kids);
    }

    private static void put(Map<String, TreeNode> kids, String key, TreeNode node) {
        if (node.isEmpty()) kids.remove(key);
        else kids.put(key, node);
    }

    public boolean isEmpty() {
        return leaf == null && kids == null;
    }

    public Set<String> keys() {
        return kids == null ? Collections.emptySet() : kids.keySet();
    }

    public TreeNode child(String key) {
        return kids == null ? g_2.e : kids.getOrDefault(key, g_2.e);
    }

    public TreeNode get(l path) {
        TreeNode node = this;
        for (int i = 0; i < path.size(); i++) node = node.child(path.get(i));
        return node;
    }

    /** This tree with value at path. */
    public TreeNode with(l path, TreeNode value) {
        return with(path, 0, value);
    }

    private TreeNode with(l path, int depth, TreeNode value) {
        if (depth == path.size()) return value;
        TreeMap<String, TreeNode> copy = new TreeMap<>(KEYS);
        if (kids != null) copy.putAll(kids);
        put(copy, path.get(depth), child(path.get(depth)).with(path, depth + 1, value));
        return children(copy);
    }

    /** This tree with each server-timestamp placeholder replaced by now. */
    public TreeNode resolve(long now) {
        if (leaf == r.a) return new TreeNode(now, null);
        if (kids == null) return this;
        TreeMap<String, TreeNode> copy = new TreeMap<>(KEYS);
        kids.forEach((key, node) -> copy.put(key, node.resolve(now)));
        return new TreeNode(null, copy);
    }

    /** Children keyed 0..n with few gaps read back as an ArrayList, other children as a fresh HashMap. */
    @Override
    public Object getValue() {
        if (kids == null) return leaf;
        Integer max = asInt(kids.lastKey());
        if (max != null && max < 2 * kids.size() && asInt(kids.firstKey()) >= 0) {
            List<Object> list = new ArrayList<>(Collections.nCopies(max + 1, null));
            kids.forEach((key, node) -> list.set(asInt(key), node.getValue()));
            return list;
        }
        HashMap<String, Object> map = new HashMap<>();
        kids.forEach((key, node) -> map.put(key, node.getValue()));
        return map;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TreeNode && Objects.equals(leaf, ((TreeNode) other).leaf) && Objects.equals(kids, ((TreeNode) other).kids);
    }

    @Override
    public int hashCode() {
        return Objects.hash(leaf, kids);
    }
}
