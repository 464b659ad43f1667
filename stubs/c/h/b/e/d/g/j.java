// Stand-in for Play services' Result: marker of an operation's result.
package c.h.b.e.d.g;

public interface j {
}
