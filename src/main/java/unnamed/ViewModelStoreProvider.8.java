package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Producer {
    public final LazyValue lazy;

    public ViewModelStoreProvider(LazyValue lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
    }
}
