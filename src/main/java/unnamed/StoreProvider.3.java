/*
 * Producer that resolves the shared lazy owner on each call and returns that owner's
 * ViewModelStore, which is where the view model instance is kept.
 */
package unnamed;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

public final class StoreProvider extends Lambda implements Producer {
    public final Lazy owner;

    public StoreProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
        ViewModelStore store = storeOwner.getViewModelStore();
        return store;
    }
}
