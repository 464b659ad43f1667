/*
 * Builds an unthrown GMLException from a game message and hands it, together with a timestamped
 * message entry, to objects reached through i_2.a().a. The constructors only forward to
 * RuntimeException, and gmlMessage holds all the behaviour.
 */
package com.zennerel.stickmanSurvival;

import android.util.Log;

import androidx.annotation.Keep;

import c.h.e.o.i_2;
import c.h.e.o.j.g.a0;
import c.h.e.o.j.g.k;
import c.h.e.o.j.g.l;
import c.h.e.o.j.g.v;
import c.h.e.o.j.g.w;
import c.h.e.o.j.g.x;

import java.util.Date;

@Keep
public class GMLException extends RuntimeException {

    private static final long serialVersionUID = 3221337228232807009L;

    public GMLException() {
    }

    public GMLException(String message) {
        super(message);
    }

    public GMLException(Throwable cause) {
        super(cause);
    }

    public GMLException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * msg must be non-null, because replace is called on it first.
     */
    public static void gmlMessage(String msg) {
        Log.i("yoyo", "gmlMessage start");
        // Three marker runs are rewritten: the underscore run becomes <, the hash run is deleted
        // and the dash run becomes >.
        msg = msg.replace("___________________________________________", "<");
        msg = msg.replace("############################################################################################", "");
        msg = msg.replace("--------------------------------------------------------------------------------------------", ">");

        a0 controller = i_2.a().a;
        // The time posted is an offset: the current milliseconds minus controller.c_4.
        long timestamp = System.currentTimeMillis() - controller.c_4;
        controller.f.d.b(new w(controller.f, timestamp, msg));

        Log.i("yoyo", msg);

        GMLException gmlException = new GMLException(msg);
        // The one synthetic frame carries msg as its file name and -1 as its line number, with
        // empty class and method names.
        StackTraceElement traceElement = new StackTraceElement("", "", msg, -1);
        gmlException.setStackTrace(new StackTraceElement[]{traceElement});

        // handler is the same object as controller.f above, so both posts go through its field d.
        v handler = i_2.a().a.f;
        Thread thread = Thread.currentThread();
        k worker = handler.d;
        Date date = new Date();
        x task = new x(handler, date, gmlException, thread);
        worker.b(new l(worker, task));

        Log.i("yoyo", "gmlMessage end");
    }
}
