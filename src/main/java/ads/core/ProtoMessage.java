package ads.core;

import com.google.android.gms.internal.ads.zzett;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Protobuf-lite style message. dynamicMethod's codes are protobuf-lite's method order plus one:
 * 4 gives a new mutable instance, 5 a new builder.
 */
public abstract class ProtoMessage<M, B> {
  private static final Map<Class<?>, ProtoMessage<?, ?>> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

  public abstract Object dynamicMethod(int method, Object arg0, Object arg1);

  @SuppressWarnings("unchecked")
  protected final B createBuilder() {
    return (B) dynamicMethod(5, null, null);
  }

  protected static <T extends ProtoMessage<T, ?>> void registerDefaultInstance(Class<T> type, T instance) {
    DEFAULT_INSTANCES.put(type, instance);
  }

  /**
   * Reads the wire form. The schema strings are blank, so field number n fills the n-th instance
   * field in declaration order: an int from a varint, a ByteData or a nested message from a
   * length-delimited value. Other fields are skipped.
   */
  protected static <T extends ProtoMessage<T, ?>> T parse(T defaultInstance, ByteData data, ExtensionLookup extensions)
      throws zzett {
    byte[] bytes = data.toByteArray();
    return parse(defaultInstance, bytes, new int[] {0}, bytes.length);
  }

  @SuppressWarnings("unchecked")
  private static <T> T parse(ProtoMessage<?, ?> defaultInstance, byte[] bytes, int[] pos, int end) throws zzett {
    Object message = defaultInstance.dynamicMethod(4, null, null);
    List<Field> fields = new ArrayList<>();
    for (Field field : message.getClass().getDeclaredFields()) {
      if (!Modifier.isStatic(field.getModifiers())) {
        field.setAccessible(true);
        fields.add(field);
      }
    }
    try {
      while (pos[0] < end) {
        long tag = readVarint(bytes, pos, end);
        int number = (int) (tag >>> 3);
        Class<?> type = number >= 1 && number <= fields.size() ? fields.get(number - 1).getType() : Void.class;
        Object value = null;
        switch ((int) tag & 7) {
          case 0:
            long varint = readVarint(bytes, pos, end);
            value = type == int.class ? (Object) (int) varint : null;
            break;
          case 1:
          case 5:
            pos[0] += ((int) tag & 7) == 1 ? 8 : 4;
            break;
          case 2:
            int length = (int) readVarint(bytes, pos, end);
            if (length < 0 || length > end - pos[0]) {
              throw new zzett("Truncated message");
            }
            int start = pos[0];
            if (ProtoMessage.class.isAssignableFrom(type)) {
              Class.forName(type.getName(), true, type.getClassLoader());
              value = parse(DEFAULT_INSTANCES.get(type), bytes, pos, start + length);
            } else if (type == ByteData.class) {
              value = new ByteData(Arrays.copyOfRange(bytes, start, start + length));
            }
            pos[0] = start + length;
            break;
          default:
            throw new zzett("Invalid wire type");
        }
        if (pos[0] > end) {
          throw new zzett("Truncated message");
        }
        if (value != null) {
          fields.get(number - 1).set(message, value);
        }
      }
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
    return (T) message;
  }

  private static long readVarint(byte[] bytes, int[] pos, int end) throws zzett {
    long value = 0;
    for (int shift = 0; shift < 64; shift += 7) {
      if (pos[0] >= end) {
        throw new zzett("Truncated message");
      }
      byte b = bytes[pos[0]++];
      value |= (long) (b & 0x7f) << shift;
      if (b >= 0) {
        return value;
      }
    }
    throw new zzett("Malformed varint");
  }
}
