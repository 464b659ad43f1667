// Stand-in for Firebase Realtime Database's Node: a value of the in-memory tree.
package c.h.e.p.c0;

public interface n {
    /** The node as plain Java values: Long, Double, String, Boolean, HashMap or ArrayList; null when empty. */
    Object getValue();
}
