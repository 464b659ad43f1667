package ads.core;

/** Builder for {@link KeyEntry} messages. */
public final class KeyProtoBuilder extends
    ProtoBuilder<KeyEntry, KeyProtoBuilder>
    implements ProtoMessageOrBuilder {
  public KeyProtoBuilder() {
    super(KeyEntry.getDefaultInstance());
  }

  /** Same as the no-argument constructor; the token is ignored. */
  public KeyProtoBuilder(BuilderAccessToken token) {
    super(KeyEntry.getDefaultInstance());
  }
}
