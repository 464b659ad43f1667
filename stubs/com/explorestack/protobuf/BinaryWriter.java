// Stand-in for protobuf-java's package-private BinaryWriter: a public back-to-front writer; protobuf's CodedOutputStream encodes each varint.
package com.explorestack.protobuf;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Arrays;

/**
 * Unlike protobuf's abstract BinaryWriter, which is made through static factory methods, this one
 * is concrete and made with new, and it writes only varints and tags.
 */
public class BinaryWriter {
    private interface Encoding {
        void writeTo(com.google.protobuf.CodedOutputStream out) throws IOException;
    }

    private byte[] buffer = new byte[32];
    private int start = buffer.length;

    public int getTotalBytesWritten() {
        return buffer.length - start;
    }

    public void writeVarint32(int value) {
        prepend(com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(value), out -> out.writeUInt32NoTag(value));
    }

    public void writeTag(int fieldNumber, int wireType) {
        prepend(com.google.protobuf.CodedOutputStream.computeTagSize(fieldNumber), out -> out.writeTag(fieldNumber, wireType));
    }

    /** The bytes written so far, in encoded order. */
    public byte[] toByteArray() {
        return Arrays.copyOfRange(buffer, start, buffer.length);
    }

    private void prepend(int size, Encoding encoding) {
        if (size > start) {
            byte[] grown = new byte[buffer.length * 2 + size];
            int written = getTotalBytesWritten();
            System.arraycopy(buffer, start, grown, grown.length - written, written);
            buffer = grown;
            start = grown.length - written;
        }
        start -= size;
        try {
            encoding.writeTo(com.google.protobuf.CodedOutputStream.newInstance(buffer, start, size));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
