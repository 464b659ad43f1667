// Stand-in for Firebase Realtime Database's IndexedNode: holds a snapshot's node (a).
package c.h.e.p.c0;

public final class IndexedNode {
    public final n a;

    public IndexedNode(n a) {
        this.a = a;
    }
}
