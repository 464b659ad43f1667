// Stand-in for Firebase Auth's backend client under its other letter name: the same class as wg.
package c.h.b.e.i.j;

public class ye extends wg {
}
