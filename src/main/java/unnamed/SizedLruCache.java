/*
 * Synchronized LRU cache whose limit is a total of the sizeOf values rather than an entry count.
 * put adds the new entry's size to currentSize, subtracts any replaced entry's size, and then
 * trims from the least recently used end. entryRemoved is called for each value that is dropped or
 * rejected.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An LRU cache bounded by the total size of its entries.
 */
public class SizedLruCache {
    /**
     * The true flag keeps the map in access order, so get and put move a key to the end and
     * iteration starts at the least recently used entry.
     */
    public final LinkedHashMap map = new LinkedHashMap<>(100, 0.75f, true);
    public long maxSize;

    /**
     * This holds the sum of sizes of all stored entries and is compared against maxSize in
     * trimToSize.
     */
    public long currentSize;
    public final long initialMaxSize;

    public SizedLruCache(long initialSize) {
        maxSize = initialSize;
        initialMaxSize = initialSize;
    }

    public final synchronized Object get(final Object key) {
        Entry2 mapValue;

        mapValue = (Entry2) map.get(key);
        return (mapValue != null) ? mapValue.value : null;

    }

    /**
     * Returns the number of elements that the given value occupies. Large elements would start
     * kicking other ones out of the cache. The default is one unit per item.
     */
    public int sizeOf(final Object value) {
        return 1;
    }

    public void entryRemoved(final Object key, final Object value) {
    }

    public final synchronized Object put(final Object key,
                                                         final Object value) {
        int valueSize;
        final Entry2 mapValue;

        valueSize = sizeOf(value);
        // The test is >=, so a value whose size equals maxSize is also rejected. For example, with
        // maxSize 1 and the default size of 1, every put is refused and returns null.
        if (valueSize >= maxSize) {
            entryRemoved(key, value);
            return null;
        }

        // A null value adds nothing to currentSize and is stored as a null entry.
        if (value != null) {
            currentSize += valueSize;
        }

        mapValue = (Entry2) map.put(key, value == null ? null : new Entry2(value, valueSize));
        if (mapValue != null) {
            // Replacing a key first removes the old entry's size. With maxSize 3 and keys a and b
            // stored, currentSize is 2, and putting a again adds 1 and then subtracts 1.
            currentSize -= mapValue.size;

            // The listener is not told when the same value is put again for a key.
            if (!mapValue.value.equals(value)) {
                entryRemoved(key, mapValue.value);
            }
        }
        // This runs after the size has been updated. With maxSize 3, a fourth new key raises
        // currentSize to 4 and evicts the least recently used key.
        trimToSize(maxSize);

        return (mapValue != null) ? mapValue.value : null;
    }

    public final synchronized void trimToSize(long maxSize) {
        Iterator iterator;
        Map.Entry toEvict;
        Entry2 mapValue;

        while (true) {
            final Object key;
            final Object value;
            if (currentSize > maxSize) {
                // Each pass gets a fresh iterator, so the first entry returned is always the
                // current least recently used one.
                iterator = map.entrySet().iterator();
                toEvict = (Map.Entry) iterator.next();
                mapValue = (Entry2) toEvict.getValue();
                if (mapValue != null) {
                    currentSize -= mapValue.size;
                }
                key = toEvict.getKey();
                value = (mapValue != null) ? mapValue.value : null;
                iterator.remove();
                entryRemoved(key, value);
            } else {
                break;
            }
        }
    }

    public static final class Entry2 {
        public final Object value;
        public final int size;

        public Entry2(final Object value, final int size) {
            this.value = value;
            this.size = size;
        }
    }
}
