// Stand-in for a Play services helper class: U1 checks that a position lies inside a list.
package c.h.b.e.i.j;

import java.util.List;

public class pb {
    public static void U1(String name, int position, List list) {
        if (position < 0 || position >= list.size()) {
            throw new IndexOutOfBoundsException(name + " position " + position + ", size " + list.size());
        }
    }

    /** NodeUtilities.NodeFromJSON: the value as a database node, server-timestamp placeholders kept (the priority is not used). */
    public static c.h.e.p.c0.n b(Object value, c.h.e.p.c0.n priority) {
        return c.h.e.p.c0.TreeNode.of(value);
    }
}
