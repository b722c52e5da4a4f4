/*
 * Invokes the wrapped producer and casts its result to ViewModelStoreOwner, so a producer that
 * returns any other type fails here with ClassCastException.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProducer extends Lambda implements Producer {
    public final Producer producer;

    public ViewModelStoreProducer(Producer producer) {
        super(0);
        this.producer = producer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) producer.invoke();
    }
}
