// Stand-in for Firebase Realtime Database's EmptyNode: e is the empty node (no data; also the null priority).
package c.h.e.p.c0;

public class g_2 extends TreeNode {
    public static final g_2 e = new g_2();

    private g_2() {
        super(null, null);
    }
}
