// Stand-in for Firebase Realtime Database's DataSnapshot: a node of the in-memory tree with its key, children in query order.
package c.h.e.p;

import c.h.e.p.a0.QuerySpec;
import c.h.e.p.a0.d1.o.a_2;
import c.h.e.p.c0.IndexedNode;
import c.h.e.p.c0.TreeNode;

import java.util.ArrayList;
import java.util.List;

public class c_2 {
    public final IndexedNode a;
    private final String key;
    private final TreeNode node;
    private final QuerySpec spec;

    /** spec orders the children; null keeps key order. */
    public c_2(String key, TreeNode node, QuerySpec spec) {
        this.a = new IndexedNode(node);
        this.key = key;
        this.node = node;
        this.spec = spec;
    }

    /** exists. */
    public boolean a() {
        return !node.isEmpty();
    }

    /** getChildren. */
    public Iterable<c_2> b() {
        List<c_2> children = new ArrayList<>();
        for (String child : spec == null ? node.keys() : spec.keys(node)) {
            children.add(new c_2(child, node.child(child), null));
        }
        return children;
    }

    /** getKey. */
    public String c() {
        return key;
    }

    /** getValue. */
    public Object d() {
        return node.getValue();
    }

    /** getValue(Class). */
    public <T> T e(Class<T> type) {
        return a_2.b(d(), type);
    }
}
