// Stand-in for Play Core's OnFailureListener.
package c.h.b.f.a.g;

public interface b_2 {
    void a(Exception e);
}
