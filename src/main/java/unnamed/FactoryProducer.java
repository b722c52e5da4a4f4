package unnamed;

import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;

public final class FactoryProducer extends Lambda implements Producer {
    public final Fragment fragment;
    public final Lazy4 lazyOwner;

    public FactoryProducer(Fragment fragment, Lazy4 lazyOwner) {
        super(0);
        this.fragment = fragment;
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        o5a defaultFactory;
        s5a owner = (s5a) this.lazyOwner.getValue();
        nr3 hasDefaultViewModelProviderFactory = owner instanceof nr3 ? (nr3) owner : null;
        if (hasDefaultViewModelProviderFactory == null || (defaultFactory = hasDefaultViewModelProviderFactory.u()) == null) {
            defaultFactory = this.fragment.u();
        }
        return defaultFactory;
    }
}
