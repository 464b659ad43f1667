// Stand-in for Play Core's completion-listener entry: the listener and the executor it runs on.
package c.h.b.f.a.g;

import java.util.concurrent.Executor;

public class f_2<T> {
    final Executor executor;
    final a_2<T> listener;

    public f_2(Executor executor, a_2<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }
}
