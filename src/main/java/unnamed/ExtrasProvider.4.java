/*
 * Function0 that chooses CreationExtras in three steps. It uses a non-null producer result first,
 * then v() of the owner from ownerLazy when that owner implements
 * HasDefaultViewModelProviderFactory, and otherwise CreationExtras.Empty.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ExtrasProvider extends Lambda implements Function0 {

    public final Function0 extrasProducer;
    public final Lazy ownerLazy;

    public ExtrasProvider(Function0 function0, Lazy lazy) {
        super(0);
        this.extrasProducer = function0;
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        Function0 function0 = this.extrasProducer;
        if (function0 != null) {
            CreationExtras creationExtras = (CreationExtras) function0.invoke();
            if (creationExtras != null) {
                return creationExtras;
            }
        }
        // Example: with a null producer and an owner that is a ViewModelStoreOwner but not
        // HasDefaultViewModelProviderFactory, the result is Empty.INSTANCE. An owner that is not a
        // ViewModelStoreOwner throws ClassCastException here.
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.ownerLazy.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory =
            viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
        return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.v() : CreationExtras.Empty.INSTANCE;
    }
}
