/*
 * Holds DEFAULT_FLAGS, which is set to 0 when the class is initialized.
 */
package ads.identifier;

public class IdentifierConstants {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        IdentifierConstants.class.getClassLoader();
    }
}
