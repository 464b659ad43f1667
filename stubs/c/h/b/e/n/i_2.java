// Stand-in for Play services' TaskExecutors: a runs commands on the main looper.
package c.h.b.e.n;

import java.util.concurrent.Executor;

public final class i_2 {
    public static final Executor a = Task.MAIN;
}
