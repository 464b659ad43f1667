// Stand-in for Play Core's OnCompleteListener.
package c.h.b.f.a.g;

public interface a_2<T> {
    void a(p<T> task);
}
