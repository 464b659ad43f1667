/*
 * Tells whether a request can be loaded and starts a load, returning its pending result.
 */
package ads.core;

/** Loads ads of type T for a request. */
public interface AdLoader<T> {
  boolean canLoad(AdRequest request, AdConfig context);

  PendingResult<T> load(AdRequest request, AdConfig context);
}
