// Stand-in for the relocated protobuf-java LazyStringArrayList: protobuf's own list under this name.
package com.explorestack.protobuf;

public class LazyStringArrayList extends com.google.protobuf.LazyStringArrayList implements LazyStringList {
}
