/*
 * Calls the given producer and casts its result to ViewModelStoreOwner, failing with
 * ClassCastException when it is not one.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ViewModelStoreOwnerSupplier extends Lambda implements Function0 {
    public final Function0 producer;

    public ViewModelStoreOwnerSupplier(Function0 producer) {
        this.producer = producer;
        super(0);
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) producer.invoke();
    }
}
