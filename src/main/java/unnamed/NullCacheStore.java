/*
 * Cache store that keeps nothing: put throws entries away and get always returns null, so every
 * lookup misses.
 */
package unnamed;

import java.io.File;

public class NullCacheStore implements CacheStore3 {
    /**
     * Constructs a new, empty instance.
     */
    public NullCacheStore() {
    }

    @Override
    public final void put(CacheKey2 key, CacheEntry cacheEntry) {
        // Does nothing.
    }

    @Override
    public final File get(CacheKey2 key) {
        return null;
    }
}
