/*
 * Chooses creation extras in order: a non-null result from the given producer, then the default creation extras from an
 * owner that is also HasDefaultViewModelProviderFactory, and finally CreationExtras.Empty.INSTANCE.
 */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

public final class DefaultExtrasProvider extends Lambda implements Producer {
    public final Producer producer;
    public final Lazy lazyValue;

    public DefaultExtrasProvider(Producer producer, Lazy valueHolder) {
        super(0);
        this.producer = producer;
        lazyValue = valueHolder;
    }

    @Override
    public final Object invoke() {
        CreationExtras creationExtras;
        Producer producer = this.producer;
        // A null producer, or a producer that returns null, falls through to the owner.
        if (producer != null && (creationExtras = (CreationExtras) producer.invoke()) != null) {
            return creationExtras;
        }
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) lazyValue.getValue();
        HasDefaultViewModelProviderFactory defaultsOwner = null;
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            defaultsOwner = (HasDefaultViewModelProviderFactory) storeOwner;
        }
        if (defaultsOwner != null) {
            return defaultsOwner.getDefaultViewModelCreationExtras();
        }
        return CreationExtras.Empty.INSTANCE;
    }
}
