package unnamed;

/**
 * 全局图片加载器, 由 AppComponent 提供 (各处只持有, 不调用)
 */
public class ImageLoader {
}
