/*
 * Merges the entries of the second ConfigMap into the first and returns the resulting map.
 */
package unnamed;

import java.util.AbstractMap;

public final class MapMerger {

    public static final ConfigMap merge(Object first, Object second) {
        ConfigMap a = (ConfigMap) first;
        AbstractMap b = (ConfigMap) second;
        // An empty second map returns the first unchanged. Otherwise a non-mutable first map is
        // copied before the entries are added, and a mutable one is changed in place.
        if (!b.isEmpty()) {
            if (!a.isMutable) a = a.copy();

            a.invalidateCache();
            if (!b.isEmpty())
                a.putAll(b);
        }
        return a;
    }

}
