// Stand-in for the task OnDisconnect.setValue schedules: keeps the write in the database's on-disconnect list, then completes.
package c.h.e.p;

import c.h.e.p.a0.d1.f_2;
import c.h.e.p.c0.TreeNode;

import java.util.function.Consumer;

public class n implements Runnable {
    private final o target;
    private final c.h.e.p.c0.n node;
    private final f_2<?, Consumer<d_2>> completion;

    public n(o target, c.h.e.p.c0.n node, f_2<?, Consumer<d_2>> completion) {
        this.target = target;
        this.node = node;
        this.completion = completion;
    }

    @Override
    public void run() {
        target.a.onDisconnect(target.b, (TreeNode) node);
        // Completes at once with no error; the library completes once the server acknowledges the
        // write.
        completion.b.accept(null);
    }
}
