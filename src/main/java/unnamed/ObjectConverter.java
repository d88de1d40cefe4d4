package unnamed;

/**
 * 把 Java 对象转成 JSON 可写的值
 */
public interface ObjectConverter {
    Object toList(Object object);
}
