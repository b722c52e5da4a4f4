/*
 * Keeps a listener set and a volatile instance slot; getListeners returns a read-only view of the
 * live set, not a copy, so later changes to the set show through it.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ListenerRegistry3 {

    public final Set getListeners() {
        synchronized (listeners) {
            return Collections.unmodifiableSet(listeners);
        }
    }

    public final HashSet listeners = new HashSet();
    public static volatile ListenerRegistry3 instance = null;
}
