/*
 * Content and load time of one ad, both fixed at construction.
 */
package ads.core;

/** An ad's content and the time it was loaded. */
public final class LoadedAd {
  public final String content;
  public final long loadedAt;

  public LoadedAd(String content, long loadedAt) {
    this.content = content;
    this.loadedAt = loadedAt;
  }
}
