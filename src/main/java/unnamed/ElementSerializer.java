/*
 * Pass-through: every element is converted by ValueWrapper.wrap alone.
 */
package unnamed;

/**
 * 把集合元素转成 JSON 可写的值
 */
public class ElementSerializer {

    public static Object serialize(Object value) {
        return ValueWrapper.wrap(value);
    }
}
