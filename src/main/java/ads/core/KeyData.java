/*
 * KeyData declares no instance fields, so ProtoMessage.parse skips every field it meets in a
 * KeyData. Its shared default instance is what KeyProto starts with until key data is set.
 */
package ads.core;

/** Protobuf-lite style message for a key's data. It declares no fields, so parsing skips its content. */
public final class KeyData extends ProtoMessage<KeyData, Void> {
  private static final KeyData DEFAULT_INSTANCE = new KeyData();

  public static KeyData getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public Object dynamicMethod(int method, Object arg0, Object arg1) {
    // Only code 4 is answered. Code 5 returns null, so createBuilder yields null for this type.
    return method == 4 ? new KeyData() : null;
  }

  static {
    // Registered in the static initializer, so parse finds this default when it loads the class
    // before reading a nested KeyData.
    registerDefaultInstance(KeyData.class, DEFAULT_INSTANCE);
  }
}
