/*
 * Supplier of creation extras with three fallbacks: a non-null result from the explicit producer,
 * otherwise getDefaultViewModelCreationExtras() of the owner when the owner is a HasDefaultViewModelProviderFactory, otherwise CreationExtras.Empty.INSTANCE.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

public final class CreationExtrasProvider extends Lambda implements Producer {
    public final Function0 extrasProducer;
    public final Lazy ownerDelegate;

    public CreationExtrasProvider(Function0 producer, Lazy ownerDelegate) {
        super(0);
        this.extrasProducer = producer;
        this.ownerDelegate = ownerDelegate;
    }

    @Override
    public final Object invoke() {
        CreationExtras defaultCreationExtras;
        Function0 producer = this.extrasProducer;
        // A null producer, which is what LoginPhoneSheet passes, or a null result from it skips to
        // the owner.
        if (producer != null && (defaultCreationExtras = (CreationExtras) producer.invoke()) != null) {
            return defaultCreationExtras;
        }
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerDelegate.getValue();
        HasDefaultViewModelProviderFactory factoryOwner = null;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        }
        if (factoryOwner != null) {
            return factoryOwner.getDefaultViewModelCreationExtras();
        }
        return CreationExtras.Empty.INSTANCE;
    }
}
