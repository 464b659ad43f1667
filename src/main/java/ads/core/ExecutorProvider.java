/*
 * Loads LoadedAd results by handing a LoadTask to the TaskExecutor and returning its
 * PendingResult. The task gets this provider, so it can reach the settings, connector, clock and
 * scheduler held here. canLoad and load are separate calls, and load does not check canLoad
 * itself.
 */
package ads.core;

import java.util.concurrent.ScheduledExecutorService;

/** {@link AdLoader} that loads {@link LoadedAd} results through a {@link LoadTask}. */
public final class ExecutorProvider implements AdLoader<LoadedAd> {

  public final AdSettings settings;

  public final AdConnector connector;

  public final AdClock clock;

  public final ScheduledExecutorService scheduler;

  public final TaskExecutor taskFactory;

  public ExecutorProvider(
      AdSettings settings,
      AdConnector connector,
      AdClock clock,
      ScheduledExecutorService scheduler,
      TaskExecutor taskFactory) {
    this.settings = settings;
    this.connector = connector;
    this.clock = clock;
    this.scheduler = scheduler;
    this.taskFactory = taskFactory;
  }

  @Override
  public final boolean canLoad(AdRequest request, AdConfig context) {
    // A null config short-circuits the check, so the connector is only asked when the request data
    // has a config.
    return request.data.config.get() != null && connector.canConnect(request, context);
  }

  @Override
  public final PendingResult<LoadedAd> load(AdRequest request, AdConfig context) {
    return taskFactory.submit(new LoadTask(this, request, context));
  }
}
