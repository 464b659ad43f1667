// Stand-in for Firebase Remote Config's ConfigFetchHandler: holds the fetched store (e), the settings store (g) and the fetch executor (c_4).
package c.h.e.e0.m;

import java.util.concurrent.Executor;

public class l {
    /** The minimum fetch interval in seconds when none is set: 12 hours. */
    public static final long i = 43200L;

    public final ConfigCacheClient e;
    public final ConfigMetadataClient g;
    public final Executor c_4;

    public l(ConfigCacheClient fetched, ConfigMetadataClient metadata, Executor executor) {
        e = fetched;
        g = metadata;
        c_4 = executor;
    }
}
