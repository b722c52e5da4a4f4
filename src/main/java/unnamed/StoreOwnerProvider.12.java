/*
 * Calls the wrapped producer and casts the result to ViewModelStoreOwner. A producer that returns
 * anything else fails with ClassCastException on the first read of the lazy.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 ownerProvider;

    public StoreOwnerProvider(Function0 producer) {
        super(0);
        this.ownerProvider = producer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.ownerProvider.invoke();
    }
}
