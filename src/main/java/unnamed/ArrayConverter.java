/*
 * Converts between arrays and list or wrapper forms: toList wraps each element of an Object[] into
 * a new List, and toArray rebuilds a typed array from a JsonArrayWrapper, converting each element
 * to the array's component type. supports accepts any array class.
 */
package unnamed;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Array converter.
 *
 */
public final class ArrayConverter implements ObjectConverter, TypeConverter {

    @Override
    public final Object toList(Object object) {
        Object[] array = (Object[]) object;
        List<Object> newList = new ArrayList<Object>();
        for (Object o : array) {
            newList.add(ValueWrapper.wrap(o));
        }
        return newList;
    }

    @Override
    public final Object toArray(Object value, Type destType) {
        // The class must match exactly, so a subclass of JsonArrayWrapper also yields null.
        if (!value.getClass().equals(JsonArrayWrapper.class)) {
            return null;
        }
        JsonArrayWrapper wrapper = (JsonArrayWrapper) value;
        if (destType instanceof GenericArrayType) {
            throw new IllegalArgumentException("Does not support generic array!");
        }
        // For String[].class the component type is String, so each element is converted to String.
        Class<?> arrayType = ((Class<?>) destType).getComponentType();
        int length = wrapper.size();
        Object array = Array.newInstance(arrayType, length);
        for (int i = 0; i < length; i++) {
            Array.set(array, i, ValueConverter.convert(wrapper.get(i), arrayType));
        }
        return array;
    }

    @Override
    public final boolean supports(Class<?> type) {
        return type.isArray();
    }
}
