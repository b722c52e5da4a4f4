/*
 * Sync callback that holds a BannerSyncManager and adds no behaviour of its own.
 */
package unnamed;

public final class ForwardingHolder implements SyncCallback {
    public final BannerSyncManager manager;
    public ForwardingHolder(BannerSyncManager bannerSyncManager) {
        this.manager = bannerSyncManager;
    }
}
