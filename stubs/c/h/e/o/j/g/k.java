// Stand-in for Crashlytics' background worker: runs the submitted work in order on one background thread.
package c.h.e.o.j.g;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class k {
    private final ExecutorService thread = Executors.newSingleThreadExecutor(r -> {
        Thread worker = new Thread(r, "crashlytics");
        worker.setDaemon(true);
        return worker;
    });

    public <T> Future<T> b(Callable<T> work) {
        return thread.submit(work);
    }
}
