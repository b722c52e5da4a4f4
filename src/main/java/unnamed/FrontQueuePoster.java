/*
 * Delivers lifecycle events to its own LifecycleRegistry by posting them at the front of the main
 * looper queue, with one pending runnable tracked at a time.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import android.os.Handler;
import android.os.Looper;

public class FrontQueuePoster {
    public final LifecycleRegistry delegate;
    public final Handler handler;
    public PendingRunnable pending;

    public static final class PendingRunnable implements Runnable {
        public boolean executed;
        public final LifecycleRegistry target;
        public final Lifecycle.Event listener;

        public PendingRunnable(LifecycleRegistry target, Lifecycle.Event listener) {
            target.getClass();
            this.target = target;
            listener.getClass();
            this.listener = listener;
        }

        @Override // java.lang.Runnable
        public final void run() {
            if (!this.executed) {
                this.target.handleLifecycleEvent(this.listener);
                this.executed = true;
            }
        }
    }

    public FrontQueuePoster(LifecycleOwner owner) {
        owner.getClass();
        this.delegate = new LifecycleRegistry(owner);
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * An event still waiting is delivered synchronously first, so the registry sees events in call
     * order. For post(A) then post(B) before the looper runs, A is dispatched inside post(B) and B
     * is queued ahead of A's runnable. A's later run does nothing because executed is set.
     */
    public final void post(Lifecycle.Event event) {
        PendingRunnable pendingRunnable = this.pending;
        if (pendingRunnable != null) {
            pendingRunnable.run();
        }
        PendingRunnable pendingRunnable2 = new PendingRunnable(this.delegate, event);
        this.pending = pendingRunnable2;
        this.handler.postAtFrontOfQueue(pendingRunnable2);
    }
}
