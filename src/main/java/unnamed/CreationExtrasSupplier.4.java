package unnamed;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

/**
 * Chooses the creation extras for a view model in priority order: the producer's extras if it
 * returns any, then the default extras of the lazily resolved owner when that owner is a
 * DefaultFactoryProvider, and otherwise the shared empty bundle.
 */
public final class CreationExtrasSupplier extends Lambda implements Producer
{
    public final Producer extrasProducer;
    public final Lazy lazy;

    public CreationExtrasSupplier(final Producer extrasProducer, final Lazy lazy) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        final Producer extrasProducer = this.extrasProducer;
        // A null producer and a null result both fall through to the owner; DebugFragment passes
        // null, so it always takes that path.
        if (extrasProducer != null) {
            final ExtrasBundle creationExtras = (ExtrasBundle)extrasProducer.invoke();
            if (creationExtras != null) {
                return creationExtras;
            }
        }
        final ModelStoreOwner storeOwner = (ModelStoreOwner)this.lazy.getValue();
        DefaultFactoryProvider factoryProvider;
        // Owners that are not DefaultFactoryProvider get Empty.INSTANCE instead of null.
        if (storeOwner instanceof DefaultFactoryProvider) {
            factoryProvider = (DefaultFactoryProvider)storeOwner;
        }
        else {
            factoryProvider = null;
        }
        if (factoryProvider != null) {
            return factoryProvider.getDefaultViewModelCreationExtras();
        }
        return ExtrasBundle.Empty.INSTANCE;
    }
}
