/*
 * Holds one SyncJob, rejecting null at construction.
 */
package unnamed;

public final class ProviderHolder2 {

    public final SyncJob delegate;

    public ProviderHolder2(SyncJob delegate) {
        delegate.getClass();
        this.delegate = delegate;
    }

}
