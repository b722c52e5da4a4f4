/*
 * A producer that calls the wrapped producer and returns its result as a ViewModelStoreOwner; any
 * other result throws ClassCastException here.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Producer {
    public final Producer producer;

    public ViewModelStoreProvider(Producer producer) {
        super(0);
        this.producer = producer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.producer.invoke();
    }
}
