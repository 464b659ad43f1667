// Stand-in for Firebase Remote Config's fetch tail: a fetched response becomes a successful Task<Void>.
package c.h.e.e0;

import c.h.b.e.i.j.pb;
import c.h.b.e.n.SuccessContinuation;
import c.h.b.e.n.Task;
import c.h.e.e0.m.ConfigContainer;

public class b_2 implements SuccessContinuation<ConfigContainer, Void> {
    public static final b_2 a = new b_2();

    @Override
    public Task<Void> then(ConfigContainer response) {
        return pb.n0(null);
    }
}
