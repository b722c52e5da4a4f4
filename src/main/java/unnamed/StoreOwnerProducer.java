/*
 * Producer that returns its inner producer's result cast to ViewModelStoreOwner.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProducer extends Lambda implements Producer {
    public final Producer producer;

    public StoreOwnerProducer(Producer producer) {
        super(0);
        this.producer = producer;
    }

    @Override
    public final Object invoke() {
        // A result that is not an ViewModelStoreOwner throws ClassCastException here.
        return (ViewModelStoreOwner) this.producer.invoke();
    }
}
