/*
 * Zero-argument producer that calls the wrapped producer and casts the result to
 * ViewModelStoreOwner, so a result of the wrong type throws ClassCastException.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda implements Producer {
    public final Producer ownerProducer;

    public ViewModelStoreOwnerProvider(Producer producer) {
        super(0);
        this.ownerProducer = producer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}
