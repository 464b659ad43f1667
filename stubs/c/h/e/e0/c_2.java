// Stand-in for Firebase Remote Config's setDefaults tail: a stored defaults container becomes a successful Task<Void>.
package c.h.e.e0;

import c.h.b.e.i.j.pb;
import c.h.b.e.n.SuccessContinuation;
import c.h.b.e.n.Task;
import c.h.e.e0.m.ConfigContainer;

public class c_2 implements SuccessContinuation<ConfigContainer, Void> {
    public static final c_2 a = new c_2();

    @Override
    public Task<Void> then(ConfigContainer stored) {
        return pb.n0(null);
    }
}
