/*
 * Function0 returning A() of the ViewModelStoreOwner held by ownerLazy; the cast throws if the
 * lazy yields anything else.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StoreProvider extends Lambda implements Function0 {

    public final Lazy ownerLazy;

    public StoreProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
    }
}
