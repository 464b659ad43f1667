/*
 * Each get call builds an immutable one-element set. The set holds a ListenerBinding that pairs
 * the listener from valueProvider with AdExecutors.DEFAULT_EXECUTOR. The module argument is not
 * kept.
 */
package ads.core;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

/** Provides a set holding the single listener, bound to the default executor. */
public final class SingletonSetProvider implements ValueFactory {
  public final ValueProvider<AdEventListener> valueProvider;

  public SingletonSetProvider(
      AdModule module, ValueProvider<AdEventListener> valueProvider) {
    this.valueProvider = valueProvider;
  }

  @Override
  public final Object get() {
    // A new binding and set are made on every call, so callers never share one set.
    AdEventListener listener = valueProvider.get();
    Set set = Collections.singleton(new ListenerBinding<>(listener, AdExecutors.DEFAULT_EXECUTOR));
    Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
    return set;
  }
}
