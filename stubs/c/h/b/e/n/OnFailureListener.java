// Stand-in for Play services' OnFailureListener.
package c.h.b.e.n;

public interface OnFailureListener {
    void onFailure(Exception e);
}
