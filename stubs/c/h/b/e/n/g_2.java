// Stand-in for Play services' Task under its letter-named methods; the engine is Task.
package c.h.b.e.n;

import android.app.Activity;

import java.util.concurrent.Executor;

public abstract class g_2<T> extends Task<T> {
    /** addOnCompleteListener(Activity, listener). */
    public g_2<T> b(Activity activity, c_2<T> listener) {
        // The activity is ignored, so the listener stays registered after the activity stops; Play
        // services drops it when the activity stops.
        whenComplete(MAIN, () -> listener.a(this));
        return this;
    }

    /** continueWithTask: the new task follows the task the continuation returns. */
    public <R> g_2<R> m(Continuation<T, Task<R>> continuation) {
        return n(MAIN, continuation);
    }

    public <R> g_2<R> n(Executor executor, Continuation<T, Task<R>> continuation) {
        d0<R> next = new d0<>();
        whenComplete(executor, () -> {
            try {
                next.follow(continuation.then(this));
            } catch (Exception e) {
                next.w(e);
            }
        });
        return next;
    }

    /** onSuccessTask: a failure passes on without running the continuation. */
    public <R> g_2<R> u(SuccessContinuation<T, R> continuation) {
        return v(MAIN, continuation);
    }

    public <R> g_2<R> v(Executor executor, SuccessContinuation<T, R> continuation) {
        d0<R> next = new d0<>();
        whenComplete(executor, () -> {
            if (!t()) {
                next.w(getException());
                return;
            }
            try {
                next.follow(continuation.then(getResult()));
            } catch (Exception e) {
                next.w(e);
            }
        });
        return next;
    }

    /** isSuccessful. */
    public boolean t() {
        return isSuccessful();
    }

    /** getResult. */
    public T p() {
        return getResult();
    }
}
