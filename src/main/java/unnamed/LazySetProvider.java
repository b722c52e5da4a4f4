/*
 * Provider that, on the first get, calls get on each pending provider, collects the results into a
 * concurrent set and then returns an unmodifiable view of that set. Double-checked locking on the
 * volatile pending field makes resolution run once, and pending is null afterwards.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class LazySetProvider implements b97 {

    public volatile Set resolved = null;
    public volatile Set pending =
            Collections.newSetFromMap(new ConcurrentHashMap<>());

    public LazySetProvider(Collection<b97> providers) {
        pending.addAll(providers);
    }

    /**
     * Requires resolved to be non-null already; get creates it just before calling.
     */
    public final synchronized void resolvePending() {
        for (b97 current : (Set<b97>) pending) {
            resolved.add(current.get());
        }
        pending = null;
    }

    @Override
    public final Object get() {
        if (pending != null) {
            synchronized (this) {
                if (pending != null) {
                    resolved =
                            Collections.newSetFromMap(new ConcurrentHashMap<>());
                    resolvePending();
                }
            }
        }
        return Collections.unmodifiableSet(resolved);
    }
}
