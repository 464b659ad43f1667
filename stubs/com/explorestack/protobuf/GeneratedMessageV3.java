// Stand-in for the relocated protobuf-java GeneratedMessageV3: its protected string helpers, made public, handed on to CodedOutputStream.
package com.explorestack.protobuf;

import com.google.protobuf.ByteString;

import java.io.IOException;

public abstract class GeneratedMessageV3 {
    public static int computeStringSizeNoTag(Object value) {
        return value instanceof String
                ? com.google.protobuf.CodedOutputStream.computeStringSizeNoTag((String) value)
                : com.google.protobuf.CodedOutputStream.computeBytesSizeNoTag((ByteString) value);
    }

    public static void writeString(CodedOutputStream output, int fieldNumber, Object value) throws IOException {
        if (value instanceof String) {
            output.out.writeString(fieldNumber, (String) value);
        } else {
            output.out.writeBytes(fieldNumber, (ByteString) value);
        }
    }
}
