// Stand-in for Firebase Realtime Database's MutableData: the data a transaction handler reads and replaces.
package c.h.e.p;

import c.h.e.p.c0.TreeNode;
import c.h.e.p.c0.n;

public class m {
    private n node;

    m(n node) {
        this.node = node;
    }

    /** getNode. */
    public n a() {
        return node;
    }

    /** getValue: a fresh copy. */
    public Object b() {
        return node.getValue();
    }

    /** setValue. */
    public void c(Object value) {
        node = TreeNode.of(value);
    }
}
