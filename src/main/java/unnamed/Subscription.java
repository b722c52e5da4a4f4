/*
 * Abstract subscription to a Hub, holding a value that subclasses receive through onValue.
 * unsubscribe clears the value under the subscription's own lock, then removes the subscription
 * from the hub's list under that list's lock.
 */
package unnamed;

import java.util.Objects;

public abstract class Subscription {
    public final Hub hub;
    public Object value;
    public boolean disposed;

    public Subscription(Hub hub, Object object) {
        Objects.requireNonNull(hub);
        this.hub = hub;
        this.value = object;
        this.disposed = false;
    }

    public final void unsubscribe() {
        clearValue();
        Hub hub = this.hub;
        // The two locks are taken one after the other and are never nested, so unsubscribe holds
        // only one lock at a time.
        synchronized (hub.subscriptions) {
            hub.subscriptions.remove(this);
        }
    }

    public final void clearValue() {
        synchronized (this) {
            this.value = null;
        }
    }

    public abstract void onValue(Object value);
}
