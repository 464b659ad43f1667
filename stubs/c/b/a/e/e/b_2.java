// Stand-in for an SDK's named setting: keeps a name and a value in milliseconds.
package c.b.a.e.e;

public class b_2 {
    public final String name;
    public final long millis;

    private b_2(String name, long millis) {
        this.name = name;
        this.millis = millis;
    }

    public static b_2 a(String name, long millis) {
        return new b_2(name, millis);
    }

    @Override
    public String toString() {
        return name + "=" + millis + "ms";
    }
}
