// Stand-in for Crashlytics' log write: appends the timestamped message to the crash log.
package c.h.e.o.j.g;

import java.util.concurrent.Callable;

public class w implements Callable<Void> {
    private final v controller;
    private final long timestamp;
    private final String message;

    public w(v controller, long timestamp, String message) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.message = message;
    }

    @Override
    public Void call() {
        controller.append(timestamp + " " + message);
        return null;
    }
}
