// Stand-in for Firebase Realtime Database's Utilities: g pairs a write's task with the completion that settles it.
package c.h.e.p.a0.d1;

import c.h.b.e.n.d0;
import c.h.e.p.DatabaseException;
import c.h.e.p.d_2;

import java.util.function.Consumer;

public final class m {
    /** wrapOnComplete: the completion succeeds the task on a null error, else fails it, then tells the listener (if any). */
    public static f_2<d0<Void>, Consumer<d_2>> g(Consumer<d_2> listener) {
        d0<Void> task = new d0<>();
        return new f_2<>(task, error -> {
            if (error == null) task.x(null);
            else task.w(new DatabaseException(error.b));
            if (listener != null) listener.accept(error);
        });
    }
}
