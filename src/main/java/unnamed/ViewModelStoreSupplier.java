/*
 * Supplier that calls ownerProducer on every invoke() and casts the result to ViewModelStoreOwner, failing with
 * ClassCastException if it is anything else.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda implements Producer {
    public final Function0 ownerProducer;

    public ViewModelStoreSupplier(Function0 producer) {
        super(0);
        this.ownerProducer = producer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}
