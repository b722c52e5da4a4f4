/*
 * Supplies creation extras in order of preference: the explicit producer's non-null result, then
 * the lazy owner's v() when that owner implements HasDefaultViewModelProviderFactory, and finally
 * CreationExtras.Empty.INSTANCE.
 */
package unnamed;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasFunction extends Lambda implements Producer {
    public final Producer ownerProducer;
    public final Lazy lazyOwner;

    public CreationExtrasFunction(Producer ownerProducer, Lazy lazyOwner) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        CreationExtras extras;
        if (ownerProducer != null) {
            extras = (CreationExtras)ownerProducer.invoke();
            // A null from the producer falls through to the owner-based default instead of being
            // returned.
            if (extras != null) {
                return extras;
            }
        }

        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner)lazyOwner.getValue();
        HasDefaultViewModelProviderFactory defaultFactoryOwner;
        if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
            defaultFactoryOwner = (HasDefaultViewModelProviderFactory)viewModelStoreOwner;
        } else {
            defaultFactoryOwner = null;
        }

        extras = defaultFactoryOwner != null ? defaultFactoryOwner.v() : CreationExtras.Empty.INSTANCE;
        return extras;
    }
}
