// Stand-in for AndroidX Fragment (an AAR): only its description, class name and identity hash.
package androidx.fragment.app;

public class Fragment {
    @Override
    public String toString() {
        // AndroidX follows the hash with a parenthesized internal id and tag; this stub stops
        // after the hash.
        return getClass().getSimpleName() + "{" + Integer.toHexString(System.identityHashCode(this)) + "}";
    }
}
