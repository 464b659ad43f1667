/*
 * Builds a message by starting from a fresh mutable instance that the message's dynamicMethod
 * supplies.
 */
package ads.core;

/** Builder of a protobuf-lite style message: starts from a new mutable instance. */
public abstract class ProtoBuilder<M extends ProtoMessage<M, B>, B extends ProtoBuilder<M, B>> {
  private final M instance;

  @SuppressWarnings("unchecked")
  protected ProtoBuilder(M defaultInstance) {
    // Code 4 asks the message type for a new mutable instance.
    instance = (M) defaultInstance.dynamicMethod(4, null, null);
  }

  /**
   * Returns the same instance on every call, so later changes made through the builder or the
   * setters show in messages already built.
   */
  public final M build() {
    return instance;
  }
}
