// Stand-in for Firebase Realtime Database's ChildEventRegistration: tells a child listener which children were removed, added or changed.
package c.h.e.p.a0;

import c.h.e.p.b_2;
import c.h.e.p.c0.TreeNode;
import c.h.e.p.c0.g_2;
import c.h.e.p.c_2;

import java.util.List;

public class d_2 extends EventRegistration {
    public d_2(Repo repo, b_2 listener, QuerySpec spec) {
        super(listener, spec);
    }

    @Override
    void changed(TreeNode before, TreeNode now, List<Runnable> childEvents, List<Runnable> valueEvents) {
        b_2 target = (b_2) listener;
        TreeNode old = before == null ? g_2.e : before;
        for (String key : old.keys()) {
            c_2 removed = new c_2(key, old.child(key), null);
            if (now.child(key).isEmpty()) post(childEvents, () -> target.e(removed));
        }
        String previous = null;
        // Moves are never reported because d is never called here, while Firebase calls
        // onChildMoved when a child's place in query order changes.
        for (String key : spec.keys(now)) {
            c_2 snapshot = new c_2(key, now.child(key), null);
            String previousKey = previous;
            if (old.child(key).isEmpty()) post(childEvents, () -> target.c(snapshot, previousKey));
            else if (!old.child(key).equals(now.child(key))) post(childEvents, () -> target.b(snapshot, previousKey));
            previous = key;
        }
    }
}
