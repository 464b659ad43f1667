// Stand-in for the relocated protobuf-java Struct: wraps protobuf's own (final) Struct.
package com.explorestack.protobuf;

import java.util.Map;

/**
 * Unlike protobuf's Struct, this stub is not a Message: it only wraps protobuf's own Struct and
 * offers just these few calls.
 */
public final class Struct {
    private final com.google.protobuf.Struct struct;

    private Struct(com.google.protobuf.Struct struct) {
        this.struct = struct;
    }

    public static Builder newBuilder() {
        return new Builder(com.google.protobuf.Struct.newBuilder());
    }

    public static Builder newBuilder(Struct prototype) {
        return new Builder(prototype.struct.toBuilder());
    }

    public Map<String, com.google.protobuf.Value> getFieldsMap() {
        return struct.getFieldsMap();
    }

    public static final class Builder {
        private final com.google.protobuf.Struct.Builder builder;

        private Builder(com.google.protobuf.Struct.Builder builder) {
            this.builder = builder;
        }

        public Builder putFields(String key, Value value) {
            builder.putFields(key, value.value);
            return this;
        }

        public Builder mergeFrom(Struct other) {
            builder.mergeFrom(other.struct);
            return this;
        }

        public Struct buildPartial() {
            return new Struct(builder.buildPartial());
        }
    }
}
