/*
 * Producer that calls the wrapped producer on each invocation and casts its result to
 * ViewModelStoreOwner, so a non-owner result throws ClassCastException.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

public final class StoreOwnerProvider extends zr4 implements Producer {
    public final Producer producer;

    public StoreOwnerProvider(Producer producer) {
        super(0);
        this.producer = producer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.producer.invoke();
    }
}
