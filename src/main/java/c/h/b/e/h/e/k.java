/*
 * Binder base for the i_2 callbacks. asBinder hands back the object itself.
 */
package c.h.b.e.h.e;

import android.os.Binder;
import android.os.IBinder;

/** Binder base of the Games callbacks {@link i_2}; b_2 gives every callback a no-op body. */
public abstract class k extends Binder implements i_2 {

    @Override
    public IBinder asBinder() {
        // Returning this means the callback object is the binder that gets passed to other code.
        return this;
    }
}
