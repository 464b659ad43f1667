package ads.core;

/** The loader's settings. */
public final class AdSettings {}
