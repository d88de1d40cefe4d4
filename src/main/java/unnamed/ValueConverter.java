/*
 * Array targets are delegated; numbers are converted to the matching primitive or boxed target.
 */
package unnamed;

/**
 * 把单个 JSON 值转成目标类型: 数组交给 ArrayConverter, 数字按目标类型取值, 其余原样
 */
public class ValueConverter {

    public static Object convert(Object value, Class<?> type) {
        if (type.isArray()) {
            return new ArrayConverter().toArray(value, type);
        }
        if (value instanceof Number) {
            Number number = (Number) value;
            // intValue truncates, so 3.9 becomes 3, and a long beyond the int range wraps.
            if (type == int.class || type == Integer.class) return number.intValue();
            if (type == long.class || type == Long.class) return number.longValue();
            if (type == float.class || type == Float.class) return number.floatValue();
            if (type == double.class || type == Double.class) return number.doubleValue();
        }
        // Short, byte and other targets, and all non-numbers, return the value unchanged with no
        // type check.
        return value;
    }
}
