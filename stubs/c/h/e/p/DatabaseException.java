// Stand-in for Firebase Realtime Database's DatabaseException: thrown by the stand-in's path, value and conversion checks.
package c.h.e.p;

public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }
}
