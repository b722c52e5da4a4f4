/*
 * Producer that reads the lazily resolved owner and returns its view-model store; the first call
 * resolves the owner.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class StoreProvider extends Lambda implements Producer {
    public final LazyValue2 $owner$delegate;

    public StoreProvider(LazyValue2 lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        return ((StoreOwner) this.$owner$delegate.getValue()).getViewModelStore();
    }
}
