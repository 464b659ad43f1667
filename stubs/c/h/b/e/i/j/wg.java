// Stand-in for Firebase Auth's backend client held by FirebaseAuth.
package c.h.b.e.i.j;

public class wg {
}
