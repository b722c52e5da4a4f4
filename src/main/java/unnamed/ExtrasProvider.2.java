/*
 * A producer of creation extras. It prefers a non-null result from the optional producer.
 * Otherwise it returns the store owner's v() result when the owner supports a default factory, and
 * CreationExtras.Empty when it does not.
 */
package unnamed;

import kotlin.Lazy;

import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import kotlin.jvm.internal.Lambda;

public final class ExtrasProvider extends Lambda implements Producer {
    public final Producer producer;
    public final Lazy storeOwner;

    public ExtrasProvider(final Producer producer, final Lazy storeOwner) {
        super(0);
        this.producer = producer;
        this.storeOwner = storeOwner;
    }

    @Override
    public final Object invoke() {
        final Producer producer = this.producer;
        // A missing producer, or one that returns null, falls through to the store owner.
        if (producer != null) {
            final CreationExtras creationExtras;
            if ((creationExtras = (CreationExtras)producer.invoke()) != null) {
                return creationExtras;
            }
        }
        final ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner)this.storeOwner.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
        // An owner that does not implement HasDefaultViewModelProviderFactory leads to the empty
        // extras below.
        if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory)viewModelStoreOwner;
        } else {
            hasDefaultViewModelProviderFactory = null;
        }
        if (hasDefaultViewModelProviderFactory != null) {
            return hasDefaultViewModelProviderFactory.v();
        }
        return CreationExtras.Empty.INSTANCE;
    }
}
