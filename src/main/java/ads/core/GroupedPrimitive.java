/*
 * Wraps a PrimitiveGroup, keeping the same group object that was passed in.
 */
package ads.core;

/** One primitive standing for a whole group. */
public final class GroupedPrimitive implements CryptoPrimitive {
  public final PrimitiveGroup group;

  public GroupedPrimitive(PrimitiveGroup group) {
    this.group = group;
  }
}
