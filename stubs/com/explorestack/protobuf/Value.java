// Stand-in for the relocated protobuf-java Value: wraps protobuf's own (final) Value.
package com.explorestack.protobuf;

/**
 * Unlike protobuf's Value, this stub's builder offers only setNumberValue.
 */
public final class Value {
    final com.google.protobuf.Value value;

    private Value(com.google.protobuf.Value value) {
        this.value = value;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final com.google.protobuf.Value.Builder builder = com.google.protobuf.Value.newBuilder();

        public Builder setNumberValue(double number) {
            builder.setNumberValue(number);
            return this;
        }

        public Value build() {
            return new Value(builder.build());
        }
    }
}
