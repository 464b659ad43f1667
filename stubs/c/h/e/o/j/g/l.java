// Stand-in for Crashlytics' submit(Runnable) wrapper: runs the runnable on the worker.
package c.h.e.o.j.g;

import java.util.concurrent.Callable;

public class l implements Callable<Void> {
    private final Runnable work;

    public l(k worker, Runnable work) {
        this.work = work;
    }

    @Override
    public Void call() {
        work.run();
        return null;
    }
}
