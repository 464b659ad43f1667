// Stand-in for Play services' OnSuccessListener.
package c.h.b.e.n;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
