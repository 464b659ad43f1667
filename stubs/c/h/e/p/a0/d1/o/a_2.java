// Stand-in for Firebase Realtime Database's CustomClassMapper: b converts a read value to a type, f copies a value into plain Java types.
package c.h.e.p.a0.d1.o;

import c.h.e.p.DatabaseException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class a_2 {
    /** convertToCustomClass for the plain types: numbers convert when they fit, other values only to their own type. */
    @SuppressWarnings("unchecked")
    public static <T> T b(Object value, Class<T> type) {
        if (value == null) return null;
        // Only long and double are boxed here, so asking for int.class or boolean.class always
        // throws. Custom classes throw too. Firebase's mapper returns those primitives and fills
        // beans from maps.
        Class<?> target = type == long.class ? Long.class : type == double.class ? Double.class : type;
        Object converted = value;
        if (value instanceof Number) {
            Number number = (Number) value;
            double d = number.doubleValue();
            if (target == Long.class && (value instanceof Long || Math.abs(d) < 0x1p63)) {
                converted = number.longValue();
            } else if (target == Double.class && (value instanceof Double || (long) d == number.longValue())) {
                converted = d;
            } else if (target == Integer.class && d >= Integer.MIN_VALUE && d <= Integer.MAX_VALUE) {
                converted = number.intValue();
            }
        }
        if (!target.isInstance(converted)) {
            throw new DatabaseException("Failed to convert value of type " + value.getClass().getName() + " to " + target.getSimpleName());
        }
        return (T) converted;
    }

    /** convertToPlainJavaTypes: Maps become HashMaps with String keys, Lists ArrayLists; leaves stay. */
    public static Object f(Object value) {
        if (value instanceof Map) {
            Map<String, Object> map = new HashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (!(entry.getKey() instanceof String)) throw new DatabaseException("Maps with non-string keys are not supported");
                map.put((String) entry.getKey(), f(entry.getValue()));
            }
            return map;
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) list.add(f(item));
            return list;
        }
        if (value == null || value instanceof Number || value instanceof String || value instanceof Boolean) return value;
        // Beans and enums throw here, while Firebase's mapper turns a bean into a map of its
        // properties and an enum into its name.
        throw new DatabaseException("Cannot convert a value of type " + value.getClass().getName());
    }
}
