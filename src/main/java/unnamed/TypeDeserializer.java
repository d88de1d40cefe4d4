/*
 * Takes a value and a target Type; supports tells which classes apply.
 */
package unnamed;

import java.lang.reflect.Type;

/**
 * 把 JSON 值转回指定类型
 */
public interface TypeDeserializer {
    Object deserialize(Object instance, Type type);

    boolean supports(Class<?> clazz);
}
