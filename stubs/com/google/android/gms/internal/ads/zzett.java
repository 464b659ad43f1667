// Stand-in for the ads SDK's protobuf parse exception (InvalidProtocolBufferException): thrown on malformed wire bytes.
package com.google.android.gms.internal.ads;

import java.io.IOException;

public class zzett extends IOException {
    public zzett(String message) {
        super(message);
    }
}
