/*
 * A request whose only data is a config string. The string is kept in an AtomicReference, so
 * another thread can read it or set it later.
 */
package ads.core;

import java.util.concurrent.atomic.AtomicReference;

/** An ad request; its data holds the request's config, empty until one is given. */
public final class AdRequest {
  public final Data data = new Data();

  public AdRequest(String config) {
    // A null config leaves the reference empty, which callers can check before loading.
    data.config.set(config);
  }

  /** The request's data. */
  public static final class Data {
    public final AtomicReference<String> config = new AtomicReference<>();
  }
}
