/*
 * Keeps an insertion-ordered LinkedHashMap that drops its oldest entry whenever a put leaves it
 * larger than the limit; with limit 2, adding a, b and c evicts a.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BoundedCache {
    public final LinkedHashMap map;

    public BoundedCache(int maxSize) {
        // Drops the eldest entry once more than maxSize entries are held.
        this.map = new LinkedHashMap(maxSize + 1, 1.0f, false) {
            @Override
            public final boolean removeEldestEntry(Map.Entry entry) {
                return size() > maxSize;
            }
        };
    }
}
