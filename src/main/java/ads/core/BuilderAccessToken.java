/*
 * Type used only as a constructor parameter; its private constructor means null is the only value
 * callers can pass.
 */
package ads.core;

/** Marker of the builders' access constructor; callers pass null. */
public final class BuilderAccessToken {
  private BuilderAccessToken() {}
}
