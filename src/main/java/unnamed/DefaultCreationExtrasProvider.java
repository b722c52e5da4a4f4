/*
 * Chooses creation extras for a view model in three steps. It first uses the explicit producer's
 * result, if there is a producer and it returns non-null. Next it uses the owner's default extras,
 * if the owner implements HasDefaultViewModelProviderFactory. Otherwise it returns
 * CreationExtras.Empty.
 */
package unnamed;

import kotlin.Lazy;

public final class DefaultCreationExtrasProvider extends Lambda implements Producer {
    public final Producer $extrasProducer;
    public final Lazy $owner$delegate;

    public DefaultCreationExtrasProvider(Producer producer, Lazy lazyValue) {
        super(0);
        this.$extrasProducer = producer;
        this.$owner$delegate = lazyValue;
    }

    @Override
    public final Object invoke() {
        CreationExtras creationExtras;
        Producer producer = this.$extrasProducer;
        // AdhanReportFragment passes a null producer, so its extras always come from the owner
        // branch.
        if (producer != null && (creationExtras = (CreationExtras) producer.invoke()) != null) {
            return creationExtras;
        }
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
        return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
