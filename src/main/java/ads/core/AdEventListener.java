package ads.core;

/** Listener for ad events. */
public interface AdEventListener {}
