// Stand-in for Play services' OnCompleteListener.
package c.h.b.e.n;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
