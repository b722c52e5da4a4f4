/*
 * Builds a ConfigCache from a set of keys, putting each key in exactly one of two maps depending
 * on whether it repeats.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public abstract class RepeatingKeyConfig {

    /**
     * Repeating keys go to entriesById as REPEATED and leave entriesByName; single keys do the
     * reverse. An empty set returns a builder with no entries.
     */
    public static ConfigCache buildOptions(Set keys) {
        ConfigCache builder = new ConfigCache(STRATEGY_FIRST, null);
        builder.secondStrategy = STRATEGY_SECOND;
        Iterator it = keys.iterator();
        while (it.hasNext()) {
            MapKey key = (MapKey) it.next();
            // Null keys are passed to EditTextBinder.checkNotNull labelled "key".
            EditTextBinder.checkNotNull(key, "key");
            if (key.repeating) {
                if (key.repeating) {
                    builder.entriesByName.remove(key);
                    builder.entriesById.put(key, ConfigCache.REPEATED);
                } else {
                    Logger3.fail("key must be repeating");
                    return null;
                }
            } else {
                builder.entriesById.remove(key);
                builder.entriesByName.put(key, ConfigCache.SINGLE);
            }
        }
        return builder;
    }

    /**
     * These static fields are set when the class loads, before buildOptions can be called, despite
     * being declared after it.
     */
    public static final ConditionalInterceptor STRATEGY_FIRST = new ConditionalInterceptor();
    public static final ConfigStrategy STRATEGY_SECOND = new ConfigStrategy();
}
