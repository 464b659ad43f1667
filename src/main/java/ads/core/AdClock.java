/*
 * Source of the current time in milliseconds, read by LoadTask to stamp loaded ads.
 */
package ads.core;

/** Time source for loads, in milliseconds. */
public interface AdClock {
  long now();
}
