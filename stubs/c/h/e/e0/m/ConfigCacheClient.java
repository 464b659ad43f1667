// Stand-in for Firebase Remote Config's ConfigCacheClient (the files never name it): holds one ConfigContainer in memory; b gets it, c puts one.
package c.h.e.e0.m;

import c.h.b.e.i.j.pb;
import c.h.b.e.n.g_2;

public class ConfigCacheClient {
    private ConfigContainer container;

    /** The held container, or null. */
    public synchronized ConfigContainer current() {
        return container;
    }

    public g_2<ConfigContainer> b() {
        return pb.n0(current());
    }

    public synchronized g_2<ConfigContainer> c(ConfigContainer container) {
        this.container = container;
        return pb.n0(container);
    }
}
