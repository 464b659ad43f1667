// Stand-in for Play services' TaskCompletionSource under its letter name.
package c.h.b.e.n;

public class h_2<T> extends TaskCompletionSource<T> {
}
