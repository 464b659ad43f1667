package ads.core;

/** Builder for {@link KeyProto} messages. */
public final class KeyProtoBuilder extends
    ProtoBuilder<KeyProto, KeyProtoBuilder>
    implements ProtoMessageOrBuilder {
  public KeyProtoBuilder() {
    super(KeyProto.getDefaultInstance());
  }

  /** Same as the no-argument constructor; the token is ignored. */
  public KeyProtoBuilder(BuilderAccessToken token) {
    super(KeyProto.getDefaultInstance());
  }
}
