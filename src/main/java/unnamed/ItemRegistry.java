/*
 * Registry of ItemEntry objects keyed by each entry's key; the copy constructor copies every entry
 * into a new map.
 */
package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.Objects;

public class ItemRegistry {
    public final HashMap entries;

    /**
     * The ItemSource4 argument is not stored; this builds the same empty map as the no-argument
     * constructor.
     */
    public ItemRegistry(ItemSource4 itemSource4) {
        this.entries = new HashMap();
    }

    public ItemRegistry(ItemRegistry itemRegistry) {
        Objects.requireNonNull(itemRegistry);
        this.entries = new HashMap();
        this.entries.clear();
        for (ItemEntry itemEntry : (Collection<ItemEntry>) itemRegistry.entries.values()) {
            this.entries.put(itemEntry.key, new ItemEntry(itemEntry));
        }
    }

    public ItemRegistry() {
        this.entries = new HashMap();
    }
}
