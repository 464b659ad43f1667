/*
 * A protobuf-lite message with three fields: an int version, a KeyData reference and a ByteData
 * value. Fields are changed only through static helpers that take the message as an argument.
 * newBuilder and parseFrom both start from the shared DEFAULT_INSTANCE. dynamicMethod answers
 * numbered requests from the ProtoMessage base with new messages, builders, schema info or the
 * default instance.
 */
package ads.core;

import com.google.android.gms.internal.ads.zzett;

/** Protobuf-lite message holding a version, a {@link KeyData} and a value. */
public final class KeyProto extends
    ProtoMessage<
        KeyProto,
        KeyProtoBuilder>
    implements ProtoMessageOrBuilder {
  private static final KeyProto DEFAULT_INSTANCE = new KeyProto();
  private int version_;
  private KeyData keyData_;
  /**
   * Starts as ByteData.EMPTY. setValue does not reject null, unlike setKeyData.
   */
  private ByteData value_ = ByteData.EMPTY;

  public static void clearVersion(KeyProto proto) {
    // Zero is also the field's initial value, so a cleared version reads the same as one never
    // set.
    proto.version_ = 0;
  }

  /** Returns the key data, or its default instance when none is set. */
  public final KeyData getKeyData() {
    return this.keyData_ == null ? KeyData.getDefaultInstance() : this.keyData_;
  }

  public static void setKeyData(KeyProto proto, KeyData value) {
    // getClass() rejects a null value.
    value.getClass();
    proto.keyData_ = value;
  }

  public final ByteData getValue() {
    return this.value_;
  }

  public final int getVersion() {
    return this.version_;
  }

  public static void setValue(KeyProto proto, ByteData value) {
    proto.value_ = value;
  }

  public static KeyProto parseFrom(
      ByteData data, ExtensionLookup extensions)
      throws zzett {
    // DEFAULT_INSTANCE serves as the prototype. zzett is the only checked exception this can
    // throw.
    return ProtoMessage.parse(DEFAULT_INSTANCE, data, extensions);
  }

  public static KeyProtoBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static KeyProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

    @Override
    public final Object dynamicMethod(
            int method,
            Object arg0, Object arg1) {
      // Codes are shifted down by one: method 1 maps to case 0 and method 6 to case 5. Codes 0, 2
      // and anything above 6 match no case and return null.
      switch (method - 1) {
        case 0:
          return (byte) 1;
        case 2: {
          Object[] objects = new Object[]{
              "",
              "",
              ""};
          return new MessageSchemaInfo(
              DEFAULT_INSTANCE, "", objects);
        }
        case 3:
          return new KeyProto();
      case 4:
          // The null token is accepted because KeyProtoBuilder ignores it.
          return new KeyProtoBuilder(null);
      case 5:
          return DEFAULT_INSTANCE;
      }
      return null;
    }

    static {
    // Static initializers run in textual order, so DEFAULT_INSTANCE is already built when it is
    // registered.
    ProtoMessage.registerDefaultInstance(KeyProto.class, DEFAULT_INSTANCE);
  }
}
