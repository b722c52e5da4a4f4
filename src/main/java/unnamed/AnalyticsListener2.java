/*
 * Forwards set updates to the listener registered under this instance's key, but only when that
 * key is "fiam" and the set has elements.
 */
package unnamed;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class AnalyticsListener2 implements SelectionListener3 {
    public final String key;
    public final ListenerRegistry registry;

    public AnalyticsListener2(ListenerRegistry registry, String key) {
        this.key = key;
        Objects.requireNonNull(registry);
        this.registry = registry;
    }

    @Override // unnamed.SelectionListener3
    public final void onUpdate(Set set) {
        ListenerRegistry registry = this.registry;
        registry.getClass();
        ConcurrentHashMap listeners = registry.listeners;
        String key = this.key;
        // Empty keys, unregistered keys and null entries are ignored before the key is compared.
        if (key.isEmpty() || !listeners.containsKey(key) || listeners.get(key) == null) {
            return;
        }
        // Null or empty sets are dropped, so the PropertyListener only sees non-empty updates.
        if (key.equals("fiam") && set != null && !set.isEmpty()) {
            ((PropertyListener) listeners.get(key)).update(set);
        }
    }
}
