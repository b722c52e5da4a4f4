/*
 * Holds a ConfigSource, one map keyed by name and one keyed by id, and the latest ConfigState,
 * which stays null until assigned; the key and value factories are shared by all instances.
 */
package unnamed;

import java.util.HashMap;

public final class ConfigCache {

    public static final bac KEY_FACTORY = new bac();

    public static final ValueFactory VALUE_FACTORY = new ValueFactory();

    public final ConfigSource source;

    public final HashMap entriesByName = new HashMap();

    public final HashMap entriesById = new HashMap();

    public ConfigState lastState = null;

    public ConfigCache(ConfigSource configSource, byte[] bytes) {
        this.source = configSource;
    }
}
