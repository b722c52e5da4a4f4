/*
 * Runnable that performs a pending refresh on its owner.
 */
package unnamed;

public class DelayedRefreshRunnable implements Runnable {
    public final RefreshOwner owner;

    public DelayedRefreshRunnable(RefreshOwner refreshOwner) {
        this.owner = refreshOwner;
    }

    @Override
    public final void run() {
        RefreshOwner refreshOwner = this.owner;
        // The flag is cleared before refresh(), so it is already false during the call and stays
        // false if refresh() throws.
        refreshOwner.refreshPending = false;
        refreshOwner.refresh();
    }
}
