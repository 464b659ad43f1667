// Stand-in for Firebase Realtime Database's ValueEventRegistration: hands each new result of its query to a value listener.
package c.h.e.p.a0;

import c.h.e.p.c0.TreeNode;
import c.h.e.p.c_2;
import c.h.e.p.w;

import java.util.List;

public class w0 extends EventRegistration {
    public w0(Repo repo, w listener, QuerySpec spec) {
        super(listener, spec);
    }

    @Override
    void changed(TreeNode before, TreeNode now, List<Runnable> childEvents, List<Runnable> valueEvents) {
        c_2 snapshot = new c_2(spec.path.key(), now, spec);
        post(valueEvents, () -> ((w) listener).b(snapshot));
    }
}
