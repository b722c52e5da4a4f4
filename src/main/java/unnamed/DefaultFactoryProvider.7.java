/*
 * Chooses the factory: u() from an owner that is also nr3 when it returns non-null, otherwise the
 * fragment's own u().
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;

public final class DefaultFactoryProvider extends Lambda implements Producer {
    public final Fragment fragment;
    public final Lazy lazyValue;

    public DefaultFactoryProvider(Fragment fragment, Lazy valueHolder) {
        super(0);
        this.fragment = fragment;
        lazyValue = valueHolder;
    }

    @Override
    public final Object invoke() {
        nr3 defaultsOwner;
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) lazyValue.getValue();
        if (storeOwner instanceof nr3) {
            defaultsOwner = (nr3) storeOwner;
        } else {
            defaultsOwner = null;
        }
        if (defaultsOwner != null) {
            o5a factory = defaultsOwner.u();
            if (factory != null) {
                return factory;
            }
        }
        // Reached when the owner is not nr3 or supplies no factory.
        return fragment.u();
    }

}
