/*
 * Converts collections to and from a list form. serialize turns any Iterable into an ArrayList of
 * serialized elements. deserialize builds a concrete collection for the target type, then fills it
 * from a JsonList, converting each element to the type's first type argument. supports accepts any
 * Collection subtype.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TreeSet;

public final class CollectionTypeAdapter implements TypeSerializer, TypeDeserializer {

    /**
     * Checks run in order, so the first implementation the requested type can hold wins:
     * Collection or Set gets HashSet, SortedSet gets TreeSet and List gets ArrayList. Other
     * concrete classes are built by their no-argument constructor.
     */
    private static Collection<Object> createCollection(Class<?> clazz, Type type) {
        Collection<Object> collection;

        // Tested first because AbstractCollection would otherwise match HashSet below.
        if (clazz == AbstractCollection.class) {
            collection = new ArrayList<Object>();
        } else if (clazz.isAssignableFrom(HashSet.class)) {
            collection = new HashSet<Object>();
        } else if (clazz.isAssignableFrom(LinkedHashSet.class)) {
            collection = new LinkedHashSet<Object>();
        } else if (clazz.isAssignableFrom(TreeSet.class)) {
            collection = new TreeSet<Object>();
        } else if (clazz.isAssignableFrom(ArrayList.class)) {
            collection = new ArrayList<Object>();
        } else if (clazz.isAssignableFrom(EnumSet.class)) {
            // An EnumSet needs its element class, taken from the first type argument.
            Type itemType = type instanceof ParameterizedType
                    ? ((ParameterizedType) type).getActualTypeArguments()[0]
                    : Object.class;
            collection = EnumSet.noneOf((Class) itemType);
        } else {
            try {
                // Any failure to instantiate becomes an IllegalArgumentException, such as an
                // interface not matched above or a class without an accessible no-argument
                // constructor.
                collection = (Collection<Object>) clazz.newInstance();
            } catch (Exception e) {
                throw new IllegalArgumentException("create instane error, class "
                        + clazz.getName());
            }
        }

        return collection;
    }


    @Override
    public final Object serialize(Object instance) {
        Iterable src = (Iterable) instance;

        List list = new ArrayList();

        // Each element goes through ElementSerializer, and output order follows the source's
        // iteration order.
        for (Object item : src) {
            list.add(ElementSerializer.serialize(item));
        }

        return list;
    }

    @Override
    public final Object deserialize(Object instance, Type type) {
        // Only an exact JsonList is accepted; a subclass returns null. A null instance throws
        // NullPointerException here.
        if (!instance.getClass().equals(JsonList.class)) return null;

        Class<?> clazz = TypeUtils.getRawType(type);
        JsonList jsonArray = (JsonList) instance;

        Collection collection = createCollection(clazz, type);

        if (type instanceof ParameterizedType) {
            Type itemType = ((ParameterizedType) type).getActualTypeArguments()[0];

            for (int i = 0; i < jsonArray.size(); ++i) {
                Object object = jsonArray.get(i);

                collection.add(ElementDeserializer.deserialize(object, itemType));
            }

            return collection;
        }

        // Without type arguments the element type is unknown, so raw collection types are
        // rejected.
        throw new IllegalArgumentException("Does not support the implement for generics.");
    }

    @Override
    public final boolean supports(Class<?> clazz) {
        return Collection.class.isAssignableFrom(clazz);
    }

}
