/*
 * Calls the wrapped producer and casts the result to ViewModelStoreOwner; any other result throws
 * ClassCastException.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;

public final class OwnerProducer extends Lambda implements Producer {
    public final Producer producer;

    public OwnerProducer(Producer producer) {
        super(0);
        this.producer = producer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) producer.invoke();
    }
}
