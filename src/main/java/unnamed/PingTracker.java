/*
 * Collects callbacks with their executors and fires each one once when a ping finishes. The
 * outcome is either an elapsed time from the clock or a PingResult. Callbacks added before
 * completion are queued in insertion order, and those added afterwards are dispatched at once with
 * the stored outcome. Completion is one-shot: whichever of completeWithTime or completeWithResult
 * runs first under the lock wins, and later calls return without effect. Callbacks always run on
 * their own executors outside the lock, and an executor that throws is logged instead of
 * propagating.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.logging.Level;
import java.util.logging.Logger;

public class PingTracker {
    public static final Logger LOGGER = Logger.getLogger(PingTracker.class.getName());

    public final long deadline;
    public final Stopwatch clock;
    /**
     * Set to null at completion. addCallback checks completed before touching this map, so the
     * null map is never used.
     */
    public LinkedHashMap<PingCallback, Executor> callbacks = new LinkedHashMap<>();
    public boolean completed;
    public long completionTime;
    public PingResult result;

    public PingTracker(long deadline, Stopwatch clock) {
        this.deadline = deadline;
        this.clock = clock;
    }

    public final void addCallback(final PingCallbackImpl callback, final Executor executor) {
        final PingResult pingResult;
        final long completionTimeNanos;

        // The completed check and the put share the lock with both complete methods. A callback is
        // therefore either captured in the snapshot the completer iterates, or it sees the final
        // outcome; it is never dropped.
        synchronized (this) {
            if (!completed) {
                callbacks.put(callback, executor);
                return;
            }

            pingResult = result;
            completionTimeNanos = completionTime;
        }

        // A non-null result means completeWithResult won; otherwise the stored elapsed time is
        // passed. If completeWithResult was given null, late callbacks take the time branch with
        // completionTime still 0.
        final Runnable callbackExecutor = (pingResult != null) ? new ResultRunnable(callback, pingResult) : new DeferredRunnable2(callback, completionTimeNanos);
        try {
            executor.execute(callbackExecutor);
        } catch (Throwable t) {
            LOGGER.log(Level.SEVERE, "Failed to execute PingCallback", t);
        }
    }

    public final void completeWithTime() {
        final LinkedHashMap<PingCallback, Executor> callbacks;
        final long completionTimeNanos;

        synchronized (this) {
            if (completed) {
                return;
            }
            completed = true;
            // The elapsed reading is stored in the field so that callbacks added later receive the
            // same number as the queued ones.
            completionTime = this.clock.getElapsed();
            completionTimeNanos = completionTime;
            callbacks = this.callbacks;
            this.callbacks = null;
        }

        // Dispatch runs after the lock is released. A callback executed inline by a direct
        // executor can call back into this object without blocking on the monitor.
        for (Map.Entry<PingCallback, Executor> entry : callbacks.entrySet()) {
            final Executor executor = entry.getValue();
            final PingCallback callback = entry.getKey();

            final DeferredRunnable2 callbackExecutor = new DeferredRunnable2(callback, completionTimeNanos);
            try {
                executor.execute(callbackExecutor);
            } catch (Throwable t) {
                LOGGER.log(Level.SEVERE, "Failed to execute PingCallback", t);
            }
        }
    }

    public final void completeWithResult(PingResult result) {
        final LinkedHashMap<PingCallback, Executor> callbacks;

        synchronized (this) {
            if (completed) {
                return;
            }
            completed = true;
            this.result = result;
            callbacks = this.callbacks;
            this.callbacks = null;
        }

        // The captured result is passed to every queued callback, in the order they were
        // registered.
        for (Map.Entry<PingCallback, Executor> entry : callbacks.entrySet()) {
            final PingCallback callback = entry.getKey();
            final Executor executor = entry.getValue();
            final ResultRunnable callbackExecutor = new ResultRunnable(callback, result);
            try {
                executor.execute(callbackExecutor);
            } catch (Throwable t) {
                LOGGER.log(Level.SEVERE, "Failed to execute PingCallback", t);
            }
        }
    }
}
