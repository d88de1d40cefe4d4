/*
 * Prefixes the given key: keepKey("token") returns "Keep=token", and null gives "Keep=null".
 */
package unnamed;

/**
 * AppComponent.extras() 的键
 */
public class CacheKeys {

    /**
     * 标明需长期保留的缓存键
     */
    public static String keepKey(String key) {
        return "Keep=" + key;
    }
}
