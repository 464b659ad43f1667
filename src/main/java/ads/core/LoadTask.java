/*
 * A Callable that ExecutorProvider can submit to its TaskExecutor. It pairs the connector's
 * content with the provider's clock reading.
 */
package ads.core;

import java.util.concurrent.Callable;

/** Loads the ad for a request through the provider's connector, stamped by its clock. */
public final class LoadTask implements Callable<LoadedAd> {
  private final ExecutorProvider provider;
  private final AdRequest request;
  private final AdConfig context;

  public LoadTask(ExecutorProvider provider, AdRequest request, AdConfig context) {
    this.provider = provider;
    this.request = request;
    this.context = context;
  }

  @Override
  public LoadedAd call() throws Exception {
    // The clock is read after connect returns, so loadedAt is the time the content arrived. An
    // IOException from connect leaves call() and fails the pending result.
    return new LoadedAd(provider.connector.connect(request, context), provider.clock.now());
  }
}
