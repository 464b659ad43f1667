package ads.core;

/** The module whose provider methods the factories stand for. */
public final class AdModule {}
