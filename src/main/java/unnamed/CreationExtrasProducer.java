/*
 * Supplies the CreationExtras for a view model. An explicit extras producer wins when it yields a
 * non-null value; otherwise the extras come from the lazily resolved store owner's defaults.
 */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProducer extends Lambda implements Producer {
    public final Producer extrasProducer;
    public final Lazy lazyOwner;

    public CreationExtrasProducer(Producer producer, Lazy lazyOwner) {
        super(0);
        this.extrasProducer = producer;
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        CreationExtras v;
        Producer producer = this.extrasProducer;
        // A null producer, or one that returns null, falls through to the owner path.
        // TokenErrorFragment builds this with a null producer, so there the owner path is the one
        // taken.
        if (producer != null) {
            CreationExtras ret = (CreationExtras) producer.invoke();
            if (ret != null) {
                return ret;
            }
        }
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
        HasDefaultViewModelProviderFactory dvmpi = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (dvmpi != null) {
            v = dvmpi.getDefaultViewModelCreationExtras();
            return v;
        }
        // An owner without default-factory support gets the shared empty extras rather than null.
        v = CreationExtras.Empty.INSTANCE;
        return v;
    }
}
