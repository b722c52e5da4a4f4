/*
 * Returns the explicit producer's extras when the producer exists and gives non-null. Otherwise it
 * uses v of the owner when the owner is a HasDefaultViewModelProviderFactory, and failing both, the default CreationExtras.Empty.INSTANCE.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

public final class ExtrasProvider extends Lambda implements Producer {
    public final Function0 producer;
    public final Lazy lazy;

    public ExtrasProvider(Function0 producer, Lazy lazy) {
        super(0);
        this.producer = producer;
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        CreationExtras it;
        if (this.producer != null && (it = (CreationExtras) this.producer.invoke()) != null) {
            return it;
        }
        ViewModelStoreOwner t = (ViewModelStoreOwner) this.lazy.getValue();
        HasDefaultViewModelProviderFactory p = t instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) t : null;
        if (p != null) {
            return p.getDefaultViewModelCreationExtras();
        }
        // Reached when the producer is null, as the settings fragment passes it, and the owner is
        // not a HasDefaultViewModelProviderFactory.
        return CreationExtras.Empty.INSTANCE;
    }
}
