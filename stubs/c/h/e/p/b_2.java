// Stand-in for Firebase Realtime Database's ChildEventListener: a cancelled, b changed, c added, d moved, e removed.
package c.h.e.p;

public interface b_2 {
    void a(d_2 error);

    void b(c_2 snapshot, String previousChildKey);

    void c(c_2 snapshot, String previousChildKey);

    void d(c_2 snapshot, String previousChildKey);

    void e(c_2 snapshot);
}
