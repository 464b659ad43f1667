// Stand-in for Play services' Continuation.
package c.h.b.e.n;

public interface Continuation<T, R> {
    R then(Task<T> task) throws Exception;
}
