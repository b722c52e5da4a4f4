/*
 * Wraps a map in a single DelegatingMap bound to the given task. An existing wrapper is unwrapped
 * recursively first, so wrapping never nests.
 */
package unnamed;

import java.util.Map;

public class MapWrappers {
    public static Map wrapMap(final Map map, final DatabaseTask databaseTask) {
        return map instanceof DelegatingMap ? wrapMap(((DelegatingMap) map).delegate, databaseTask) : new DelegatingMap(map, databaseTask);
    }
}
