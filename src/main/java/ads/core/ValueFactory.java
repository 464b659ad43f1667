package ads.core;

/** Dagger-style factory: a provider that builds its value. */
public interface ValueFactory<T> extends ValueProvider<T> {}
