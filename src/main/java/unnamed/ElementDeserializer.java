/*
 * Converts one JSON value into a collection element of a given type, choosing the path by the
 * type's raw class.
 */
package unnamed;

import java.lang.reflect.Type;

/**
 * 把集合元素的 JSON 值转成元素类型: 集合交给 CollectionTypeAdapter, 其余交给 ValueConverter
 */
public class ElementDeserializer {

    public static Object deserialize(Object value, Type type) {
        Class<?> rawType = TypeUtils.getRawType(type);
        // A new adapter is made on each call. The whole Type, not just the raw class, is then
        // passed on so element type arguments survive.
        CollectionTypeAdapter collections = new CollectionTypeAdapter();
        if (collections.supports(rawType)) {
            return collections.deserialize(value, type);
        }
        // ValueConverter sees only the raw class, so any type arguments are dropped on this path.
        return ValueConverter.convert(value, rawType);
    }
}
