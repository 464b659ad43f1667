/*
 * Checks whether a request can be served and fetches its content. LoadTask calls connect to build
 * each LoadedAd.
 */
package ads.core;

import java.io.IOException;

/** Reaches the ad source for a request. */
public interface AdConnector {
  boolean canConnect(AdRequest request, AdConfig context);

  /** Returns the ad's content. */
  String connect(AdRequest request, AdConfig context) throws IOException;
}
