// Stand-in for the relocated protobuf-java CodedOutputStream: wraps protobuf's own stream.
package com.explorestack.protobuf;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Unlike protobuf's class, it has no write methods of its own, so callers write through out.
 */
public final class CodedOutputStream {
    final com.google.protobuf.CodedOutputStream out;

    private CodedOutputStream(com.google.protobuf.CodedOutputStream out) {
        this.out = out;
    }

    public static CodedOutputStream newInstance(OutputStream output) {
        return new CodedOutputStream(com.google.protobuf.CodedOutputStream.newInstance(output));
    }

    public void flush() throws IOException {
        out.flush();
    }
}
