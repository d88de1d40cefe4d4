package unnamed;

import java.util.ArrayList;

/**
 * 解析得到的 JSON 数组, 供 CollectionTypeAdapter 转成集合
 */
public class JsonList extends ArrayList<Object> {
}
