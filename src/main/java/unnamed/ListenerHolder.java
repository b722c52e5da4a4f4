/*
 * Shared holder for a copy-on-write listener set and a volatile current Event.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerHolder {
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet<>();
    public volatile Event activeListener;
}
