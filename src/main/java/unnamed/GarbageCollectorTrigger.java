/*
 * Starts a GarbageCollectorTask for this instance on a new minimum-priority thread named
 * GarbageCollector. The atomic getAndSet lets only the first start call, from any thread, create
 * that thread.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public class GarbageCollectorTrigger {
    public final AtomicBoolean started = new AtomicBoolean(false);
    public final Runnable task;

    public GarbageCollectorTrigger(Runnable task) {
        this.task = task;
    }

    public final void start() {
        if (!this.started.getAndSet(true)) {
            Thread thread = new Thread(new GarbageCollectorTask(this));
            thread.setName("GarbageCollector");
            thread.setPriority(Thread.MIN_PRIORITY);
            thread.start();
        }
    }
}
