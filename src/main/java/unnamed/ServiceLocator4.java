/*
 * Pairs an ItemRepository, built from the given Matcher5, with an empty Registry. It offers a
 * synchronized lookup of items by class that forwards to the repository.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ServiceLocator4 {
    public final Registry registry = new Registry();
    public final ItemRepository repository;

    public ServiceLocator4(Matcher5 matcher5) {
        this(new ItemRepository(matcher5));
    }

    private ServiceLocator4(ItemRepository itemRepository) {
        this.repository = itemRepository;
    }

    public static class Registry {
        public final HashMap entries = new HashMap<>();

        public static class ItemList {
            public final List items;

            public ItemList(List<RegistryItem> list) {
                this.items = list;
            }
        }
    }

    /**
     * Synchronized on this locator, so concurrent lookups through it run one at a time; the list
     * returned is the one the repository's findAll produces.
     */
    public final synchronized ArrayList findByClass(Class type) {
        return repository.findAll(type);
    }
}
