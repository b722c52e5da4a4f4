package unnamed;

import androidx.fragment.app.Fragment;

public final class DefaultViewModelFactoryProvider extends zr4 implements Producer {
    public final Fragment fragment;
    public final uu4 valueHolder;
    public DefaultViewModelFactoryProvider(Fragment fragment, uu4 valueHolder) {
        super(0);
        this.fragment = fragment;
        this.valueHolder = valueHolder;
    }

    @Override
    public final Object invoke() {
        s5a owner = (s5a) valueHolder.getValue();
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
