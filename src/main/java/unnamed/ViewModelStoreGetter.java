/*
 * Producer that forces the shared lazy owner and returns that owner's store, so the store is
 * looked up only when it is first needed.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreGetter extends Lambda implements Producer {
    public final LazyValue ownerLazy;

    public ViewModelStoreGetter(LazyValue lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        return ((StoreOwner) ownerLazy.getValue()).getStore();
    }
}
