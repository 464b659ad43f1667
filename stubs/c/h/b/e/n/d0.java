// Stand-in for Play services' task implementation: the only concrete task, completed by x (result) or w (exception).
package c.h.b.e.n;

import java.util.concurrent.Executor;

public class d0<T> extends g_2<T> {
    /** addOnCompleteListener(executor, listener). */
    public g_2<T> d(Executor executor, c_2<T> listener) {
        whenComplete(executor, () -> listener.a(this));
        return this;
    }

    /** setResult. */
    public void x(T result) {
        complete(result, null);
    }

    /** setException. */
    public void w(Exception exception) {
        complete(null, exception);
    }
}
