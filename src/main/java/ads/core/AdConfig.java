package ads.core;

/** The per-load configuration handed to the connector. */
public final class AdConfig {}
