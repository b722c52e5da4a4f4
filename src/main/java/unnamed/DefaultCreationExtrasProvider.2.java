/*
 * Supplies creation extras by trying three sources in order: the optional producer, then the
 * default extras of the lazily resolved store owner if it offers a default factory, and finally
 * the empty extras.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class DefaultCreationExtrasProvider extends Lambda implements Producer {
    public final Producer producer;
    public final Lazy storeOwner;

    public DefaultCreationExtrasProvider(Producer producer, Lazy storeOwner) {
        super(0);
        this.producer = producer;
        this.storeOwner = storeOwner;
    }

    @Override
    public final Object invoke() {
        Producer producer = this.producer;
        if (producer != null) {
            CreationExtras creationExtras = (CreationExtras) producer.invoke();
            // A null result from the producer falls through to the owner instead of being
            // returned.
            if (creationExtras != null)
                return creationExtras;
        }
        // The owner is only read from the lazy when the producer is absent or yields null.
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.storeOwner.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
        if (hasDefaultViewModelProviderFactory != null) {
            return hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
        }
        // Used when the owner has no default factory.
        CreationExtras.Empty empty = CreationExtras.Empty.INSTANCE;
        return empty;
    }
}
