/*
 * Static helpers that record string keys in the shared KeyRegistry.keys set; addKey and
 * addUniqueKey behave the same, and a key that is already present is left as it is.
 */
package unnamed;

import java.util.HashSet;

public class StringSetCache {
    public static final KeyRegistry helper = new KeyRegistry();

    public static void initialize() {
        helper.getClass();
        // Reading CacheHolder.table makes the JVM initialize CacheHolder if it has not been
        // initialized already.
        CacheTable cache = CacheHolder.table;
    }

    public static void addKey(String key) {
        helper.getClass();
        HashSet set = KeyRegistry.keys;
        if (set.contains(key)) {
            return;
        }
        set.add(key);
    }

    public static void addUniqueKey(String key) {
        helper.getClass();
        HashSet seen = KeyRegistry.keys;
        if (seen.contains(key)) return;
        seen.add(key);
    }
}
