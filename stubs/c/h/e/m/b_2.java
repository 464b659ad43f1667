// Stand-in for Firebase Auth's GetTokenResult: the id token (a).
package c.h.e.m;

public class b_2 {
    public final String a;

    public b_2(String token) {
        a = token;
    }
}
