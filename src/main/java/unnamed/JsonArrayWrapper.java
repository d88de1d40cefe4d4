package unnamed;

import java.util.ArrayList;

/**
 * 包装后的 JSON 数组, 供 ArrayConverter 转成 Java 数组
 */
public class JsonArrayWrapper extends ArrayList<Object> {
}
