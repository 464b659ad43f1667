// Stand-in for Play Core's ReviewManager type.
package c.h.b.f.a.e;

public interface a_2 {
}
