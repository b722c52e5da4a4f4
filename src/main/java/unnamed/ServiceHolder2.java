/*
 * Holds a context and three Supplier2 stores together with shared mutable state. The retry counter
 * and pending request are volatile so that a write on one thread is seen on others. The listener
 * list is copy-on-write so it can be iterated while it changes, and a separate lock object is
 * kept.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ServiceHolder2 {
    public final Context context;
    public volatile int retryCount = 0;
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public final Object lock = new Object();
    public volatile CancellableTask.CancelledAwareTask pendingRequest = null;
    public final Supplier2 primaryStore;
    public final Supplier2 secondaryStore;
    public final Supplier2 store;

    public ServiceHolder2(Context context, Supplier2 primaryStore, Supplier2 secondaryStore, Supplier2 store) {
        this.context = context;
        this.primaryStore = primaryStore;
        this.secondaryStore = secondaryStore;
        this.store = store;
    }
}
