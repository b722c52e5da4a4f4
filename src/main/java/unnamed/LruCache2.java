/*
 * Wraps an access-ordered LinkedHashMap and offers only constructors; callers work on the public
 * map field directly.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Map backed by a [LinkedHashMap] in access-order mode.
 */
public final class LruCache2 {

    public final LinkedHashMap map;

    @SuppressWarnings("unused")
    public LruCache2() {
        this(0, 0.0f, 3, null);
    }

    @SuppressWarnings("unused")
    public LruCache2(int initialCapacity, float loadFactor) {
        // Passing true selects access order, so get and put move the touched entry to the end of
        // iteration.
        this.map = new LinkedHashMap(initialCapacity, loadFactor, true);
    }

    // Bit 0 of the mask selects the default capacity, bit 1 the default load factor.
    public LruCache2(int initialCapacity, float loadFactor, int mask,
                     DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 16 : initialCapacity,
             (mask & 2) != 0 ? 0.75f : loadFactor);
    }

    public LruCache2(LruCache2 other) {
        // Mask 3 gives capacity 16 and load factor 0.75. Every entry of other is then copied in
        // other's iteration order, and a null key or value throws NullPointerException partway
        // through, leaving the earlier entries already copied.
        this(0, 0.0f, 3, null);
        Set entries = other.map.entrySet();
        for (Object entryObj : (Set<Object>) entries) {
            Map.Entry entry = (Map.Entry) entryObj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            Objects.requireNonNull(key);
            Objects.requireNonNull(value);
            this.map.put(key, value);
        }
    }
}
