/*
 * One-argument conversion plus a supports check keyed on the class.
 */
package unnamed;

/**
 * 把某类对象转成 JSON 可写的值
 */
public interface TypeSerializer {
    Object serialize(Object instance);

    boolean supports(Class<?> clazz);
}
