/*
 * A completion callback that removes the stored listener from the owning tracker's
 * pendingCallbacks whatever the result is; the owner must be non-null at construction.
 */
package unnamed;

import java.util.Objects;

public final class ListenerRemover implements CompletionListener {
    public final ResultListener listener;
    public final PendingResultTracker owner;

    public ListenerRemover(PendingResultTracker tracker, ResultListener resultListener) {
        this.listener = resultListener;
        Objects.requireNonNull(tracker);
        this.owner = tracker;
    }

    @Override
    public final void onComplete(CompletionResult completionResult) {
        this.owner.pendingCallbacks.remove(this.listener);
    }
}
