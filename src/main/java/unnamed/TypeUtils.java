/*
 * Reduces a reflective Type to its raw Class.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeUtils {

    /**
     * List&lt;String&gt; 得到 List.class; 普通类原样返回
     */
    public static Class<?> getRawType(Type type) {
        if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        }
        // Other Type kinds, such as type variables or wildcards, fail this cast with
        // ClassCastException.
        return (Class<?>) type;
    }
}
