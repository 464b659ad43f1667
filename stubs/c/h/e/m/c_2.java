// Stand-in for Firebase Auth's UserInfo: one provider entry of a user, a1 = its provider id.
package c.h.e.m;

public interface c_2 {
    String a1();
}
