/*
 * Declares no members; e_2 only null-checks and casts its instance.
 */
package c.h.b.e.h.e;

public interface g_2<Data>
{
}
