// Stand-in for Play services' Preconditions: checkNotNull throws with the given message on null.
package c.h.b.e.b;

public final class Preconditions {
    public static <T> T checkNotNull(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
