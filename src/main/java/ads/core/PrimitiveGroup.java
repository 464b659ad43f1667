package ads.core;

/** A group of primitives for one key set. */
public final class PrimitiveGroup {}
