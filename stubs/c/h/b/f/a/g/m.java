// Stand-in for Play Core's TaskCompletionSource: its task a is completed through a.x / a.w.
package c.h.b.f.a.g;

public class m<T> {
    public final p<T> a = new p<>();
}
