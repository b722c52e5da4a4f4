package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;

public final class FactoryProducer extends Lambda implements Producer {
    public final Fragment fragment;
    public final Lazy lazyOwner;

    public FactoryProducer(Fragment fragment, Lazy lazyOwner) {
        super(0);
        this.fragment = fragment;
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        o5a defaultFactory;
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
        nr3 hasDefaultViewModelProviderFactory = owner instanceof nr3 ? (nr3) owner : null;
        if (hasDefaultViewModelProviderFactory == null || (defaultFactory = hasDefaultViewModelProviderFactory.u()) == null) {
            defaultFactory = this.fragment.u();
        }
        return defaultFactory;
    }
}
