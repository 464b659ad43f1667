// Stand-in for Play services' OnCompleteListener under its letter name.
package c.h.b.e.n;

public interface c_2<T> {
    void a(g_2<T> task);
}
