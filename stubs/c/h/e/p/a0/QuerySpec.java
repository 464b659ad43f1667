// Stand-in for Firebase Realtime Database's QuerySpec: a path and a query's order, bounds and limit (equal specs are one query); keys() and filter() run the query.
package c.h.e.p.a0;

import c.h.e.p.a0.d1.n;
import c.h.e.p.c0.TreeNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.TreeMap;

public final class QuerySpec implements Cloneable {
    public static final int PRIORITY = 0, CHILD = 1, KEY = 2, VALUE = 3;

    public final l path;
    private int order = PRIORITY;
    private l by;
    private boolean hasStart, hasEnd, last;
    private Object start, end;
    private int limit;

    public QuerySpec(l path) {
        this.path = path;
    }

    private QuerySpec copy() {
        try {
            return (QuerySpec) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /** orderByChild (with the child's path), orderByKey or orderByValue. */
    public QuerySpec orderBy(int kind, String child) {
        if (order != PRIORITY) throw new IllegalArgumentException("You can't combine multiple orderBy calls!");
        QuerySpec next = copy();
        next.order = kind;
        if (kind == CHILD) {
            if (child.matches("[$.](key|value|priority)|")) {
                throw new IllegalArgumentException("Can't use '" + child + "' as path, please use orderByKey(), orderByValue() or orderByPriority() instead!");
            }
            n.path(child);
            next.by = new l(child);
        }
        return next;
    }

    /** startAt (isStart) or endAt: an inclusive bound on the order's value. */
    public QuerySpec bound(boolean isStart, Object value) {
        if (isStart ? hasStart : hasEnd) {
            throw new IllegalArgumentException("Can't call " + (isStart ? "startAt" : "endAt") + "() or equalTo() multiple times");
        }
        if (order == KEY && !(value instanceof String)) {
            throw new IllegalArgumentException("You must use startAt(String value), endAt(String value) or equalTo(String value) in combination with orderByKey().");
        }
        QuerySpec next = copy();
        if (isStart) {
            next.hasStart = true;
            next.start = value;
        } else {
            next.hasEnd = true;
            next.end = value;
        }
        return next;
    }

    public boolean bounded() {
        return hasStart || hasEnd;
    }

    /** limitToFirst, or limitToLast (fromEnd). */
    public QuerySpec limit(int count, boolean fromEnd) {
        if (count < 1) throw new IllegalArgumentException("Limit must be a positive integer!");
        if (limit > 0) throw new IllegalArgumentException("Can't call limit on a query with a previously set limit!");
        QuerySpec next = copy();
        next.limit = count;
        next.last = fromEnd;
        return next;
    }

    public boolean isDefault() {
        return order == PRIORITY && !bounded() && limit == 0;
    }

    /** The keys of node's children that the query keeps, in query order. */
    public List<String> keys(TreeNode node) {
        List<String> keys = new ArrayList<>(node.keys());
        Comparator<String> byIndex = (x, y) -> compare(index(node, x), index(node, y));
        keys.sort(byIndex.thenComparing(TreeNode.KEYS));
        keys.removeIf(key -> hasStart && compare(index(node, key), start) < 0 || hasEnd && compare(index(node, key), end) > 0);
        int from = last ? Math.max(0, keys.size() - limit) : 0;
        return limit == 0 ? keys : keys.subList(from, Math.min(keys.size(), from + limit));
    }

    /** The part of node that the query keeps. */
    public TreeNode filter(TreeNode node) {
        if (isDefault() || node.kids == null) return node;
        TreeMap<String, TreeNode> kept = new TreeMap<>(TreeNode.KEYS);
        for (String key : keys(node)) kept.put(key, node.child(key));
        return TreeNode.children(kept);
    }

    /** The value the query orders by: none (priorities are all null), the key, the child's value or the value at its path; a map stands as itself. */
    private Object index(TreeNode node, String key) {
        TreeNode at = order == CHILD ? node.child(key).get(by) : node.child(key);
        return order == KEY ? key : order == PRIORITY ? null : at.kids != null ? at : at.leaf;
    }

    /** Keys in key order; values as null < false < true < numbers < strings < maps. */
    private int compare(Object x, Object y) {
        if (order == KEY) return TreeNode.KEYS.compare((String) x, (String) y);
        int byRank = Integer.compare(rank(x), rank(y));
        if (byRank != 0) return byRank;
        if (x instanceof String) return ((String) x).compareTo((String) y);
        if (x instanceof Long && y instanceof Long) return Long.compare((Long) x, (Long) y);
        if (x instanceof Number) return Double.compare(((Number) x).doubleValue(), ((Number) y).doubleValue());
        return 0;
    }

    private static int rank(Object value) {
        return value == null ? 0 : value instanceof Boolean ? ((Boolean) value ? 2 : 1) : value instanceof Number ? 3 : value instanceof String ? 4 : 5;
    }

    private List<Object> fields() {
        return Arrays.asList(path, order, by, hasStart, start, hasEnd, end, limit, last);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof QuerySpec && fields().equals(((QuerySpec) other).fields());
    }

    @Override
    public int hashCode() {
        return fields().hashCode();
    }
}
