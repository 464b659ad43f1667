// Stand-in for Firebase Realtime Database's Transaction.Handler: a = doTransaction, b = onComplete(error, committed, data).
package c.h.e.p;

public interface u {
    v a(m data);

    void b(d_2 error, boolean committed, c_2 data);
}
