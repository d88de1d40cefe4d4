/*
 * Pairs a supports check on a class with conversion to a target Type.
 */
package unnamed;

import java.lang.reflect.Type;

/**
 * 把 JSON 数组转回指定的 Java 数组类型
 */
public interface TypeConverter {
    Object toArray(Object value, Type destType);

    boolean supports(Class<?> type);
}
