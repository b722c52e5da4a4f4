/*
 * Insertion-ordered set of routes; because unregister is synchronized, removals from different
 * threads do not overlap.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class ListenerRegistry2 {
    public final LinkedHashSet listeners = new LinkedHashSet();

    public final synchronized void unregister(Route route) {
        this.listeners.remove(route);
    }
}
