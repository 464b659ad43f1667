// Stand-in for the relocated protobuf-java DescriptorProtos: hands on to protobuf's descriptor.proto descriptor.
package com.explorestack.protobuf;

import com.google.protobuf.Descriptors;

public final class DescriptorProtos {
    public static Descriptors.FileDescriptor getDescriptor() {
        return com.google.protobuf.DescriptorProtos.getDescriptor();
    }
}
