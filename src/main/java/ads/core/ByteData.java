/*
 * Byte contents that outside code cannot change after creation.
 */
package ads.core;

/** Immutable bytes. */
public final class ByteData {
  public static final ByteData EMPTY = new ByteData(new byte[0]);

  private final byte[] bytes;

  /**
   * This constructor keeps the array without copying; parse passes it a freshly read array.
   */
  ByteData(byte[] bytes) {
    this.bytes = bytes;
  }

  /**
   * Both copyFrom and toByteArray clone, so changes to the caller's array never reach the stored
   * bytes.
   */
  public static ByteData copyFrom(byte[] bytes) {
    return new ByteData(bytes.clone());
  }

  public byte[] toByteArray() {
    return bytes.clone();
  }
}
