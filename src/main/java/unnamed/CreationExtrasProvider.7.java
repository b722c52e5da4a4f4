/*
 * Supplies the creation extras for a lazily built view model. A non-null result from the optional
 * producer wins; otherwise the extras come from the lazily resolved store owner.
 * QiblaSensorFragment passes a null producer, so there the owner path always runs.
 */
package unnamed;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Producer {
    public final Producer producer;
    public final Lazy lazy;

    public CreationExtrasProvider(Producer producer, Lazy lazy) {
        super(0);
        this.producer = producer;
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        Producer producer = this.producer;
        if (producer != null) {
            CreationExtras creationExtras = (CreationExtras) producer.invoke();
            if (creationExtras != null) {
                return creationExtras;
            }
        }
        // The owner is resolved here rather than in the constructor, so it is only created once
        // extras are needed. An owner without a default factory gets the empty extras.
        ViewModelStoreOwner value = (ViewModelStoreOwner) lazy.getValue();
        HasDefaultViewModelProviderFactory factoryOwner = null;
        if (value instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) value;
        }
        if (factoryOwner != null) {
            return factoryOwner.v();
        }
        return CreationExtras.Empty.INSTANCE;
    }
}
