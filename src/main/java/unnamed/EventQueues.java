/*
 * Creates four empty event lists per instance; the name argument is only checked for null and is
 * not stored.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

public final class EventQueues {

    public final ArrayList pendingEvents;
    public final ArrayList sentEvents;
    public final ArrayList failedEvents;
    public final ArrayList cachedEvents;

    public EventQueues(String coroutineName) {
        // getClass throws NullPointerException when coroutineName is null.
        coroutineName.getClass();

        this.pendingEvents = new ArrayList();
        new HashSet();
        this.sentEvents = new ArrayList();
        this.failedEvents = new ArrayList();
        this.cachedEvents = new ArrayList();
    }
}
