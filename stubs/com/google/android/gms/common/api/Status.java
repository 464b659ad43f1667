// Stand-in for Play services' Status: a status code (b; 0 or less is success) and its message.
package com.google.android.gms.common.api;

import c.h.b.e.d.g.j;

public final class Status implements j {
    public final int b;
    public final String message;

    public Status(int code, String message) {
        this.b = code;
        this.message = message;
    }

    /** isSuccess. */
    public boolean E1() {
        return b <= 0;
    }
}
