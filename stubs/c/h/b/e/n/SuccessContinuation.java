// Stand-in for Play services' SuccessContinuation (the files never name it; u and v take it).
package c.h.b.e.n;

public interface SuccessContinuation<T, R> {
    Task<R> then(T result) throws Exception;
}
