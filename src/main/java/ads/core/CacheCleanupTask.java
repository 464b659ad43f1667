package ads.core;

/** Task that clears the cache reachable from its {@link CleanupHost}. */
public final class CacheCleanupTask implements Runnable {
  public final CleanupHost owner;

  public CacheCleanupTask(CleanupHost owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    owner.component.cache.clear();
  }
}
