// Stand-in for the Games client class handed to e_2 as its converter: a marker, nothing of it is called.
package c.h.b.e.h;

import c.h.b.e.h.e.g_2;

public class q implements g_2<Object> {
}
