// Stand-in for Firebase functions' provider-installed continuation: gives the call context (the headers) once the provider is installed.
package c.h.e.v;

import c.h.b.e.n.Continuation;
import c.h.b.e.n.Task;
import c.h.b.e.n.d0;

import java.util.Map;

public class g_2 implements Continuation<Void, Task<Map<String, String>>> {
    private final o functions;

    public g_2(o functions) {
        this.functions = functions;
    }

    @Override
    public Task<Map<String, String>> then(Task<Void> installed) {
        d0<Map<String, String>> context = new d0<>();
        context.x(functions.context);
        return context;
    }
}
