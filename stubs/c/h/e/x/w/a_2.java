// Stand-in for Firebase's instance-id interop (FirebaseInstanceIdInternal): b gives the token task; no instance-id library is present here.
package c.h.e.x.w;

import c.h.b.e.n.Task;

public interface a_2 {
    Task<String> b();
}
