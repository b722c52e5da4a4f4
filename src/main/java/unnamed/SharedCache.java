/*
 * Holds one process-wide 20-entry BoundedCache; get returns null for null keys and casts hits to
 * CachedComposition.
 */
package unnamed;

public class SharedCache {
    public static final SharedCache instance = new SharedCache();
    public final BoundedCache cache = new BoundedCache(20);

    public final CachedComposition get(String key) {
        if (key == null) {
            return null;
        }
        return (CachedComposition) this.cache.get(key);
    }
}
