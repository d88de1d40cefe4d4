/*
 * Each call creates a fresh converter or adapter.
 */
package unnamed;

/**
 * 把单个值转成 JSON 可写的值: 对象数组和集合转成列表, 其余原样
 */
public class ValueWrapper {

    public static Object wrap(Object value) {
        // Primitive arrays such as int[] are not Object[], so they fall through and are returned
        // unchanged.
        if (value instanceof Object[]) {
            return new ArrayConverter().toList(value);
        }
        if (value instanceof Iterable) {
            return new CollectionTypeAdapter().serialize(value);
        }
        return value;
    }
}
