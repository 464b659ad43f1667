// Stand-in for a Play services enum: only its constant names are used.
package c.h.b.e.i.n;

public enum l0 {
    a, b
}
