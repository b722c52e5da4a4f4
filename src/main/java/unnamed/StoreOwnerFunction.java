/*
 * Zero-argument producer that calls the wrapped producer and casts the result to
 * ViewModelStoreOwner, so a result that is not an owner throws ClassCastException.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;

public final class StoreOwnerFunction extends Lambda implements Producer {
    public final Producer ownerProducer;

    public StoreOwnerFunction(Producer ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner)this.ownerProducer.invoke();
    }
}
