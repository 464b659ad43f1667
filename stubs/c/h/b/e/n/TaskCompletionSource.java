// Stand-in for Play services' TaskCompletionSource: its task a is completed through a.x / a.w.
package c.h.b.e.n;

public class TaskCompletionSource<T> {
    public final d0<T> a = new d0<>();
}
