// Stand-in for the relocated protobuf-java LazyStringList: protobuf's own interface under this name.
package com.explorestack.protobuf;

public interface LazyStringList extends com.google.protobuf.LazyStringList {
}
