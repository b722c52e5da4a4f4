/*
 * Holds one shared SharedCacheEntry in a static volatile field, so a write from one thread is seen
 * by readers on others.
 */
package unnamed;

public abstract class ServiceHolder3 {
    public static volatile SharedCacheEntry instance;
}
