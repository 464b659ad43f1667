// Stand-in for Play Core's TaskExecutors: a runs commands on the main looper (the task engine's main executor).
package c.h.b.f.a.g;

import java.util.concurrent.Executor;

public final class d_2 {
    public static final Executor a = c.h.b.e.n.i_2.a;
}
