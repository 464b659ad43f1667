// Stand-in for Firebase Remote Config's activate step: a fetched container newer than the active one becomes active (true); otherwise false.
package c.h.e.e0;

import c.h.b.e.i.j.pb;
import c.h.b.e.n.SuccessContinuation;
import c.h.b.e.n.Task;
import c.h.e.e0.m.ConfigContainer;

public class d_2 implements SuccessContinuation<Void, Boolean> {
    private final FirebaseRemoteConfig config;

    public d_2(FirebaseRemoteConfig config) {
        this.config = config;
    }

    @Override
    public Task<Boolean> then(Void unused) {
        ConfigContainer fetched = config.g.e.current();
        ConfigContainer active = config.h.c_4.current();
        if (fetched == null || (active != null && !fetched.fetchTime.after(active.fetchTime))) {
            return pb.n0(false);
        }
        // The fetched store keeps its container after activation here; Firebase clears the fetched
        // store once it has been activated.
        config.h.c_4.c(fetched);
        return pb.n0(true);
    }
}
