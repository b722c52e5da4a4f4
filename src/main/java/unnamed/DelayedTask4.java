/*
 * Posts a DelayedRunnable to a main-thread handler after a delay and records when it was posted.
 * Subclasses supply execute. All instances share one MainHandler, created lazily on the host
 * context's main looper.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import android.os.Handler;

public abstract class DelayedTask4 {
    public static volatile MainHandler mainHandler;
    public volatile long postedAt;
     public final ServiceHost host;
     public final DelayedRunnable runnable;
    public DelayedTask4(ServiceHost host) {
        Preconditions.checkNotNull(host);
        this.host = host;
        this.runnable = new DelayedRunnable(this, host);
    }

    public abstract void execute();

    public final void postDelayed2(long delay) {
        // Any pending post is removed first, so at most one run is queued per instance. A negative
        // delay only cancels.
        cancel();
        if (delay >= 0) {
            ((NoOpCallback) this.host.getClock()).getClass();
            this.postedAt = System.currentTimeMillis();
            // postDelayed returns false if the message could not be queued. In that case a warning
            // with the delay is logged, and postedAt keeps the time just recorded.
            if (getHandler().postDelayed(this.runnable, delay)) {
                return;
            }
            this.host.getMonitor().warn.log(delay, "Failed to schedule delayed post. time");
        }
    }

    public final void cancel() {
        // Cancelling resets postedAt to 0.
        this.postedAt = 0L;
        getHandler().removeCallbacks(this.runnable);
    }

    public final Handler getHandler() {
        MainHandler handler;
        // Double-checked locking on the class, with a volatile field, means only one handler is
        // built even when threads race on first use.
        if (mainHandler != null) {
            return mainHandler;
        }
        synchronized (DelayedTask4.class) {
            if (mainHandler == null) {
                mainHandler = new MainHandler(this.host.getContext().getMainLooper());
            }
            handler = mainHandler;
        }
        return handler;
    }
}
