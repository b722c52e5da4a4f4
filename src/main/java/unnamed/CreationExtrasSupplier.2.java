/*
 * Chooses the CreationExtras for the view model: the producer's extras if a producer exists and
 * returns non-null, otherwise the owner's default extras when it offers defaults, otherwise
 * CreationExtras.Empty.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import kotlin.jvm.functions.Function0;

public final class CreationExtrasSupplier extends Lambda implements Function0 {
    public final Function0 producer;
    public final Lazy owner;

    public CreationExtrasSupplier(Function0 producer, Lazy owner) {
        this.producer = producer;
        this.owner = owner;
        super(0);
    }

    @Override
    public final Object invoke() {
        CreationExtras extras;
        Function0 extrasProducer = this.producer;
        if (extrasProducer != null && (extras = (CreationExtras) extrasProducer.invoke()) != null) {
            return extras;
        }
        // Reached when the producer is null, as DownloadAzanFragment passes it, or yields null.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.owner.getValue();
        HasDefaultViewModelProviderFactory withDefaults = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        return withDefaults != null ? withDefaults.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
