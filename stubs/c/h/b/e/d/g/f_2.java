// Stand-in for Play services' PendingResult: holds the result an operation delivers and tells its status listeners on the main looper.
package c.h.b.e.d.g;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class f_2 {
    private final List<a_2> listeners = new ArrayList<>();
    private j result;
    private Status status;

    /** await: listeners run once the result is there, so it returns what the operation delivered. */
    public j d(long time, TimeUnit unit) {
        // Play services blocks until the result arrives or the time runs out; this stub returns at
        // once, so it gives null before setResult.
        return result;
    }

    public void addStatusListener(a_2 listener) {
        listeners.add(listener);
        if (status != null) {
            post(listener);
        }
    }

    /** The operation delivers its result and status; each listener is told on the main looper. */
    public void setResult(j result, Status status) {
        this.result = result;
        this.status = status;
        for (a_2 listener : listeners) {
            post(listener);
        }
    }

    private void post(a_2 listener) {
        Status delivered = status;
        new Handler(Looper.getMainLooper()).post(() -> listener.a(delivered));
    }

    /** StatusListener. */
    public interface a_2 {
        void a(Status status);
    }
}
