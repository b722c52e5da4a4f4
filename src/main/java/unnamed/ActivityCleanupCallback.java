/*
 * On cleanup, records an automatic dismissal for any message still waiting to be shown, then
 * releases the session, detaches the tracker from the host's activity and clears its pending
 * target and listener.
 */
package unnamed;

import android.app.Activity;

public class ActivityCleanupCallback implements ActivityLifecycleListener {
    public final DisplayHost host;

    public ActivityCleanupCallback(DisplayHost host) {
        this.host = host;
    }

    @Override
    public final void cleanup() {
        DisplayHost current = host;
        DisplayTracker tracker = current.tracker;
        // A dismissal is recorded only when a target is pending and a listener is set; the
        // listener is assumed to be a MessageImpressionHandler.
        if (tracker.pendingTarget != null) {
            ImpressionListener listener = tracker.listener;
            if (listener != null) {
                DismissReason reason = DismissReason.AUTO;
                ((MessageImpressionHandler) listener).recordDismissal(reason);
            }
        }
        DisplayTracker tracker1 = current.tracker;
        Activity activity = current.activity;
        tracker1.getClass();
        SessionHelper.release();
        tracker1.detach(activity);
        // Clearing after detaching means a repeated cleanup finds no pending target and records no
        // second dismissal.
        tracker1.pendingTarget = null;
        tracker1.listener = null;
    }
}
