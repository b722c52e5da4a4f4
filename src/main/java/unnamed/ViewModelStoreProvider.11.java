/*
 * Producer that calls the wrapped producer and casts its result to ViewModelStoreOwner; a result that is
 * not an owner fails here with ClassCastException.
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
        return (ViewModelStoreOwner) producer.invoke();
    }
}
