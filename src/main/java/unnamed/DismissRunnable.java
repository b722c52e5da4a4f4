/*
 * Runnable that always resets the owner's host scroll controller first. After the reset, it
 * notifies the host's scroll listener only if the host reports a pending scroll.
 */
package unnamed;

public final class DismissRunnable implements Runnable {
    public final ScrollHost.Owner owner;

    public DismissRunnable(ScrollHost.Owner owner) {
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ScrollHost host = this.owner.host;
        host.scrollController.reset();
        if (host.hasPendingScroll) {
            host.scrollListener.notifyScroll();
        }
    }
}
