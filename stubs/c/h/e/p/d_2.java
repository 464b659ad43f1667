// Stand-in for Firebase Realtime Database's DatabaseError: b is the message.
package c.h.e.p;

public class d_2 {
    public final String b;

    /**
     * Only the message is kept; the library's DatabaseError also carries a numeric code, read with
     * getCode().
     */
    public d_2(String message) {
        this.b = message;
    }

    @Override
    public String toString() {
        return "DatabaseError: " + b;
    }
}
