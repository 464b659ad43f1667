// Stand-in for Firebase Realtime Database's EventRegistration: a listener at a query; queues its callbacks when the query's result changes.
package c.h.e.p.a0;

import c.h.e.p.c0.TreeNode;

import java.util.List;

public abstract class EventRegistration {
    public final Object listener;
    public final QuerySpec spec;
    volatile boolean active = true;
    private TreeNode last;

    EventRegistration(Object listener, QuerySpec spec) {
        this.listener = listener;
        this.spec = spec;
    }

    void update(TreeNode data, List<Runnable> childEvents, List<Runnable> valueEvents) {
        TreeNode now = spec.filter(data);
        if (now.equals(last)) return;
        TreeNode before = last;
        last = now;
        changed(before, now, childEvents, valueEvents);
    }

    /** Queues the callbacks for a result that went from before (null at registration) to now. */
    abstract void changed(TreeNode before, TreeNode now, List<Runnable> childEvents, List<Runnable> valueEvents);

    /** Queues a callback that is skipped once the registration is removed. */
    void post(List<Runnable> queue, Runnable callback) {
        queue.add(() -> {
            if (active) callback.run();
        });
    }
}
