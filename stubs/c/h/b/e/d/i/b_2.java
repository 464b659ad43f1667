// Stand-in for Play services' BaseGmsClient: holds only its sign-out callback interface e_2.
package c.h.b.e.d.i;

public final class b_2 {
    /** SignOutCallbacks. */
    public interface e_2 {
        void a();
    }
}
