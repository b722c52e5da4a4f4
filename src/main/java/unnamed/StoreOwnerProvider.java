/*
 * Producer that calls the wrapped producer and casts the result to ViewModelStoreOwner, which throws a cast
 * error if the result is not one.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements Producer {
    public final Function0 ownerProducer;

    public StoreOwnerProvider(Function0 producer) {
        super(0);
        this.ownerProducer = producer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}
