/*
 * Returns the wrapped producer's b() result cast to ViewModelStoreOwner, throwing ClassCastException when it is
 * anything else.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerSupplier extends Lambda implements Producer {
    public final Function0 ownerProducer;

    public StoreOwnerSupplier(Function0 producer) {
        super(0);
        this.ownerProducer = producer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}
