/*
 * Adds no methods to IInterface, so implementers supply only asBinder.
 */
package c.h.b.e.h.e;

import android.os.IInterface;

public interface j
        extends IInterface {
    
}
