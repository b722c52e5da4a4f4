/*
 * Producer of creation extras for a lazily resolved owner, trying three sources in a fixed order.
 */
package unnamed;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasSupplier extends Lambda implements Producer {

    public final Producer extrasProducer;

    public final Lazy owner;

    public CreationExtrasSupplier(Producer producer, Lazy valueHolder6) {
        super(0);
        this.extrasProducer = producer;
        this.owner = valueHolder6;
    }

    @Override // unnamed.Producer
    public final Object invoke() {
        CreationExtras creationExtras;
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
        Producer extrasProducer = this.extrasProducer;
        // The first choice is the explicit producer, used only when it exists and returns
        // non-null.
        if (extrasProducer != null && (creationExtras = (CreationExtras) extrasProducer.invoke()) != null) {
            return creationExtras;
        }
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.owner.getValue();
        // Next, an owner implementing HasDefaultViewModelProviderFactory supplies its own extras
        // through v(); any other owner gets CreationExtras.Empty.
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
        } else {
            hasDefaultViewModelProviderFactory = null;
        }
        if (hasDefaultViewModelProviderFactory != null) {
            return hasDefaultViewModelProviderFactory.v();
        }
        return CreationExtras.Empty.INSTANCE;
    }
}
