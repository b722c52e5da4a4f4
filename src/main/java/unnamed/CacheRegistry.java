/*
 * Holds one process-wide ConcurrentHashMap reached only statically; the private constructor blocks
 * instances.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class CacheRegistry {
    public static final ConcurrentHashMap entries = new ConcurrentHashMap<>();

    private CacheRegistry() {
    }
}
