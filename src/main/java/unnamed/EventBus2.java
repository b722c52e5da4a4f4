/*
 * Routes events to listeners through a map from event type to a handler-to-executor map, where
 * each listener is paired with its own Executor. register and unregister touch only the entry
 * keyed by TokenEvent.class, and post looks up the event's type. While eventQueue is non-null,
 * post only appends the event to it; events are dispatched only when that field is null. The
 * first register sets it to null and posts the events queued so far.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public class EventBus2 implements EventPublisher, EventRegistrar {
    public final HashMap subscribers = new HashMap();
    public ArrayDeque eventQueue = new ArrayDeque();
    public final Executor executor;

    public EventBus2(Executor executor) {
        this.executor = executor;
    }

    /**
     * Returns the entry set of the handler map for event.type, or an empty set when nothing is
     * registered for that type.
     */
    public final synchronized Set subscribersFor(EventData event) {
        Map handlers = (Map)this.subscribers.get(event.type);
        Object entries;
        if (handlers == null) {
            entries = Collections.EMPTY_SET;
        } else {
            entries = handlers.entrySet();
        }

        return (Set)entries;
    }

    public final void post(EventData event) {
        Objects.requireNonNull(event);
        synchronized(this) {
            ArrayDeque queue = this.eventQueue;
            if (queue != null) {
                queue.add(event);
                return;
            }
        }

        // Runs outside the lock; each handler's own executor receives a PostRunnable built from
        // the entry and the event.
        for (Map.Entry entry : (Set<Map.Entry>) this.subscribersFor(event)) {
            ((Executor) entry.getValue()).execute(new PostRunnable(entry, 20, event));
        }
    }

    public final void register(Executor executor, EventListener listener) {
        ArrayDeque pending;
        synchronized(this) {
            Objects.requireNonNull(listener);
            Objects.requireNonNull(executor);
            // The handler map is created on first registration; registering the same listener
            // again replaces its executor.
            if (!this.subscribers.containsKey(TokenEvent.class)) {
                this.subscribers.put(TokenEvent.class, new ConcurrentHashMap());
            }

            ((ConcurrentHashMap)this.subscribers.get(TokenEvent.class)).put(listener, executor);
            pending = this.eventQueue;
            this.eventQueue = null;
        }

        if (pending != null) {
            for (Object event : pending) {
                this.post((EventData) event);
            }
        }
    }

    public final void unregister(EventForwarder forwarder) {
        synchronized(this) {
            Objects.requireNonNull(forwarder);
            if (this.subscribers.containsKey(TokenEvent.class)) {
                ConcurrentHashMap handlers = (ConcurrentHashMap)this.subscribers.get(TokenEvent.class);
                handlers.remove(forwarder);
                // Removing the empty map makes subscribersFor return the empty set for this type.
                if (handlers.isEmpty()) {
                    this.subscribers.remove(TokenEvent.class);
                }
                return;
            }
        }
    }
}
