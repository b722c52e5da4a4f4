package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerGetter extends Lambda implements Producer {
    public final Lazy4 lazyOwner;

    public ViewModelStoreOwnerGetter(Lazy4 lazyOwner) {
        super(0);
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        s5a owner = (s5a) this.lazyOwner.getValue();
        return owner.A();
    }
}
