/*
 * Holds a component whose cache CacheCleanupTask is given to empty.
 */
package ads.core;

import java.util.HashMap;
import java.util.Map;

/** Owner of a component whose cache a {@link CacheCleanupTask} empties. */
public final class CleanupHost {
  public final Component component = new Component();

  /** The component holding the cache. */
  public static final class Component {
    /**
     * A plain HashMap, so reads and writes from several threads need outside locking.
     */
    public final Map<String, Object> cache = new HashMap<>();
  }
}
