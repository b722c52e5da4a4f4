/*
 * Resolves the lazy owner and returns its ViewModelStore, so the owner is looked up only when the
 * store is requested.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final ValueHolder6 owner;

    public ViewModelStoreProvider(ValueHolder6 owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner2) owner.getValue()).getViewModelStore();
    }
}
