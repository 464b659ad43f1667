// Stand-in for Crashlytics' non-fatal write: appends a report (time, thread, exception, its stack frames) to the crash log.
package c.h.e.o.j.g;

import java.util.Date;

public class x implements Runnable {
    private final v controller;
    private final Date date;
    private final Throwable exception;
    private final Thread thread;

    public x(v controller, Date date, Throwable exception, Thread thread) {
        this.controller = controller;
        this.date = date;
        this.exception = exception;
        this.thread = thread;
    }

    @Override
    public void run() {
        StringBuilder report = new StringBuilder("Non-fatal ").append(date.getTime()).append(" on ")
                .append(thread.getName()).append(": ").append(exception);
        for (StackTraceElement frame : exception.getStackTrace()) {
            report.append("\n\tat ").append(frame);
        }
        controller.append(report.toString());
    }
}
