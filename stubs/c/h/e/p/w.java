// Stand-in for Firebase Realtime Database's ValueEventListener: a = onCancelled, b = onDataChange.
package c.h.e.p;

public interface w {
    void a(d_2 error);

    void b(c_2 snapshot);
}
