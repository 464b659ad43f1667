// Stand-in for Firebase Realtime Database's Pair.
package c.h.e.p.a0.d1;

public class f_2<A, B> {
    public final A a;
    public final B b;

    public f_2(A a, B b) {
        this.a = a;
        this.b = b;
    }
}
