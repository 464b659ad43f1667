// Stand-in for an SDK's name/value pair: keeps both strings.
package c.k.a;

public class k8 {
    public final String a;
    public final String b;

    public k8(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
