// Stand-in for Play Core's Task: a thin name on the one task engine (c.h.b.e.n.d0), with Play Core's letter methods.
package c.h.b.f.a.g;

import c.h.b.e.n.d0;

import java.util.concurrent.Executor;

public class p<T> extends d0<T> {
    /** The completion listeners; each is handed to the engine, which runs it once the task completes. */
    public final Listeners b = new Listeners();

    public class Listeners {
        public void a(f_2<T> entry) {
            d(entry.executor, task -> entry.listener.a(p.this));
        }
    }

    /** addOnFailureListener. */
    public p<T> b(Executor executor, b_2 listener) {
        d(executor, task -> {
            if (!f()) listener.a(getException());
        });
        return this;
    }

    /** Runs the listeners if the task is complete: the engine already does so for every listener added. */
    public void d() {
    }

    /** getResult. */
    public T e() {
        return getResult();
    }

    /** isSuccessful. */
    public boolean f() {
        return isSuccessful();
    }
}
