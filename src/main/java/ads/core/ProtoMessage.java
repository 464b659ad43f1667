/*
 * Base of the messages parsed by reflection instead of generated code. Each subclass answers
 * dynamicMethod codes and registers its default instance from a static block. parse then creates
 * instances through code 4 and finds nested defaults through the registry. Field numbers map onto
 * declared fields, so reordering a subclass's fields changes which wire field fills which field.
 */
package ads.core;

import com.google.android.gms.internal.ads.zzett;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Protobuf-lite style message. dynamicMethod's codes are protobuf-lite's method order plus one:
 * 4 gives a new mutable instance, 5 a new builder.
 */
public abstract class ProtoMessage<M, B> {
  /**
   * Keyed by message class and filled by each subclass's static initializer. A ConcurrentHashMap,
   * so classes can register from any thread.
   */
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
    try {
      return parse(defaultInstance, CodedInputStream.newInstance(data.toByteArray()));
    } catch (IOException e) {
      // A zzett is passed on as it is; any other IOException is rethrown as zzett with the same
      // message.
      throw e instanceof zzett ? (zzett) e : new zzett(e.getMessage());
    }
  }

  @SuppressWarnings("unchecked")
  private static <T> T parse(ProtoMessage<?, ?> defaultInstance, CodedInputStream input) throws IOException {
    // Only the fields declared by the runtime class count, not inherited ones, and static fields
    // are dropped below.
    Object message = defaultInstance.dynamicMethod(4, null, null);
    List<Field> fields = new ArrayList<>();
    for (Field field : message.getClass().getDeclaredFields()) {
      if (!Modifier.isStatic(field.getModifiers())) {
        field.setAccessible(true);
        fields.add(field);
      }
    }
    try {
      // readTag returns 0 at the end of input or at the end of a pushed limit, which ends this
      // message.
      for (int tag; (tag = input.readTag()) != 0; ) {
        int number = WireFormat.getTagFieldNumber(tag);
        int wireType = WireFormat.getTagWireType(tag);
        // The tag gives both numbers, so tag 10 is field 1 with wire type 2. A number beyond the
        // field count gets Void.class, so its value is skipped.
        Class<?> type = number <= fields.size() ? fields.get(number - 1).getType() : Void.class;
        Object value = null;
        if (wireType == WireFormat.WIRETYPE_START_GROUP || wireType == WireFormat.WIRETYPE_END_GROUP) {
          throw new zzett("Invalid wire type");
        } else if (wireType == WireFormat.WIRETYPE_VARINT && type == int.class) {
          value = input.readUInt32();
        } else if (wireType == WireFormat.WIRETYPE_LENGTH_DELIMITED && ProtoMessage.class.isAssignableFrom(type)) {
          // Initializes the nested class first, so its static block has registered a default.
          // Without it, the get below could return null, and the recursive call would throw
          // NullPointerException.
          Class.forName(type.getName(), true, type.getClassLoader());
          // The limit bounds the nested parse to its length, and popLimit restores the outer one.
          // Without it the nested message would consume the rest of the input.
          int limit = input.pushLimit(input.readRawVarint32());
          value = parse(DEFAULT_INSTANCES.get(type), input);
          input.popLimit(limit);
        } else if (wireType == WireFormat.WIRETYPE_LENGTH_DELIMITED && type == ByteData.class) {
          value = new ByteData(input.readByteArray());
        } else {
          // Also skips a known field whose wire type doesn't match its Java type, such as a varint
          // sent for a ByteData field.
          input.skipField(tag);
        }
        if (value != null) {
          fields.get(number - 1).set(message, value);
        }
      }
    } catch (ReflectiveOperationException e) {
      // Reflection failures come from the class's own shape, not from the input, so they are
      // rethrown unchecked instead of as parse errors.
      throw new IllegalStateException(e);
    }
    return (T) message;
  }
}
