/*
 * Casts whatever the wrapped producer returns to ViewModelStoreOwner. The nested lazy resolves its
 * owner through this, and a wrong type fails with ClassCastException.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NestedStoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 ownerProvider;

    public NestedStoreOwnerProvider(Function0 producer) {
        super(0);
        this.ownerProvider = producer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.ownerProvider.invoke();
    }
}
