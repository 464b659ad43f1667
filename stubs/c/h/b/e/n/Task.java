// Stand-in for Play services' Task: the one task engine behind every task name the files use (completes once; listeners run once, on the main looper by default).
package c.h.b.e.n;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public abstract class Task<T> {
    static final Executor MAIN = command -> new Handler(Looper.getMainLooper()).post(command);
    static final Executor IMMEDIATE = Runnable::run;

    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    void complete(T result, Exception exception) {
        List<Runnable> due;
        synchronized (waiting) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            this.result = result;
            this.exception = exception;
            due = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable action : due) {
            action.run();
        }
    }

    /** Runs the action on the executor once this task is complete (at once if it already is). */
    Task<T> whenComplete(Executor executor, Runnable action) {
        Runnable dispatch = () -> executor.execute(action);
        synchronized (waiting) {
            if (!complete) {
                waiting.add(dispatch);
                return this;
            }
        }
        dispatch.run();
        return this;
    }

    /** Completes this task as the other one did. */
    void follow(Task<T> other) {
        if (other == null) {
            complete(null, new NullPointerException("Continuation returned null"));
        } else {
            other.whenComplete(IMMEDIATE, () -> complete(other.result, other.exception));
        }
    }

    public boolean isComplete() {
        synchronized (waiting) {
            return complete;
        }
    }

    public boolean isSuccessful() {
        synchronized (waiting) {
            return complete && exception == null;
        }
    }

    public T getResult() {
        synchronized (waiting) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                // Play services throws a RuntimeExecutionException, a RuntimeException subclass,
                // at this point; this stub throws a plain RuntimeException that wraps the cause.
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    public Exception getException() {
        synchronized (waiting) {
            return exception;
        }
    }

    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        return whenComplete(MAIN, () -> listener.onComplete(this));
    }

    public Task<T> addOnCompleteListener(Activity activity, OnCompleteListener<T> listener) {
        // The activity is ignored. Play services drops the listener when that activity stops, but
        // this stub keeps it.
        return addOnCompleteListener(listener);
    }

    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        return whenComplete(MAIN, () -> {
            if (exception == null) listener.onSuccess(result);
        });
    }

    public Task<T> addOnFailureListener(OnFailureListener listener) {
        return whenComplete(MAIN, () -> {
            if (exception != null) listener.onFailure(exception);
        });
    }

    /** The continuation's value becomes the new task's result; what it throws, its failure. */
    public <R> Task<R> continueWith(Continuation<T, R> continuation) {
        d0<R> next = new d0<>();
        whenComplete(MAIN, () -> {
            R value;
            try {
                value = continuation.then(this);
            } catch (Exception e) {
                next.w(e);
                return;
            }
            next.x(value);
        });
        return next;
    }
}
