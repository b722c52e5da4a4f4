package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import androidx.fragment.app.Fragment;

public final class DefaultViewModelFactoryProvider extends zr4 implements Producer {
    public final Fragment fragment;
    public final Lazy valueHolder;
    public DefaultViewModelFactoryProvider(Fragment fragment, Lazy valueHolder) {
        super(0);
        this.fragment = fragment;
        this.valueHolder = valueHolder;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) valueHolder.getValue();
        nr3 factoryOwner;
        if (owner instanceof nr3) {
            factoryOwner = (nr3) owner;
        } else {
            factoryOwner = null;
        }

        if (factoryOwner != null) {
            o5a factory = factoryOwner.u();
            if (factory != null) {
                return factory;
            }
        }

        return fragment.u();
    }


}
