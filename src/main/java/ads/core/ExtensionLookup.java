package ads.core;

/** Extension registry for parsing; these messages have no extensions, so it holds none. */
public final class ExtensionLookup {}
