/*
 * Supplies the CreationExtras for building a view model. It uses the first available of three
 * sources: an optional producer, the owner's default extras, or an empty set.
 */
package unnamed;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Producer {
    public final Producer extrasProducer;
    public final Lazy owner;

    public CreationExtrasProvider(Producer extrasProducer, Lazy owner) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.owner = owner;
    }

    @Override
    public final CreationExtras invoke() {
        Producer producer = this.extrasProducer;
        // The explicit producer is used only when it is set and returns non-null.
        // EventListMonthlyFragment passes null, so for that fragment the owner branch decides.
        if (producer != null) {
            CreationExtras extras = (CreationExtras) producer.invoke();
            if (extras != null) {
                return extras;
            }
        }

        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
        HasDefaultViewModelProviderFactory factoryOwner = null;
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
        }

        if (factoryOwner != null) {
            CreationExtras defaultExtras = factoryOwner.getDefaultViewModelCreationExtras();
            return defaultExtras;
        }

        // Used when the owner has no default factory, so view model creation still receives a
        // non-null extras object.
        CreationExtras emptyExtras = CreationExtras.Empty.INSTANCE;
        return emptyExtras;
    }
}
