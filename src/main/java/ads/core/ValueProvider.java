/*
 * Supplies a value on each get().
 */
package ads.core;

/** Dagger-style provider of a value. */
public interface ValueProvider<T> {
  T get();
}
