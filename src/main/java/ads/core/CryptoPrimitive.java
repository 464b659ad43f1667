package ads.core;

/** A crypto primitive. */
public interface CryptoPrimitive {}
