/*
 * Starts its own thread when constructed and waits up to timeoutMillis for the latch. If the latch
 * is not counted down in time, or the wait is interrupted, it disconnects the client when the
 * client is still reachable and sets timedOut. The client is held only weakly, so the watcher does
 * not keep it alive.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Watchdog thread that disconnects a client when the latch is not released in time.
 */
public final class TimeoutWatcher extends Thread {
    public final WeakReference target;
    public final long timeoutMillis;
    public final CountDownLatch latch;
    public boolean timedOut;

    public TimeoutWatcher(DisconnectableClient target, long timeoutMillis) {
        this.target = new WeakReference<>(target);
        this.timeoutMillis = timeoutMillis;
        // A single count, so one countDown from the owner ends the watch before the timeout.
        this.latch = new CountDownLatch(1);
        this.timedOut = false;
        // The thread starts inside the constructor, so the timeout counts from construction.
        start();
    }

    @Override
    public void run() {
        WeakReference<DisconnectableClient> target = this.target;
        try {
            // await returns false only when the time runs out with the latch still closed.
            if (!latch.await(timeoutMillis, TimeUnit.MILLISECONDS)) {
                DisconnectableClient client = target.get();

                if (client != null) {
                    client.disconnect();
                    timedOut = true;
                }
            }
        } catch (
                InterruptedException e) {
            // An interrupt is treated the same as a timeout.
            DisconnectableClient client = target.get();
            if (client != null) {
                client.disconnect();
                timedOut = true;
            }
        }
    }
}
