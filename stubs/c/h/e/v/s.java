// Stand-in for Firebase's HttpsCallableResult: a is the function's decoded result.
package c.h.e.v;

public class s {
    public final Object a;

    s(Object a) {
        this.a = a;
    }
}
