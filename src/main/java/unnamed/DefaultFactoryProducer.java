/*
 * Producer for the view model factory. It prefers the store owner's factory and otherwise falls
 * back to the fragment's.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;

public final class DefaultFactoryProducer extends Lambda implements Producer {
    public final Fragment fragment;
    public final Lazy lazy;

    public DefaultFactoryProducer(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.lazy.getValue();
        nr3 defaultsOwner = (nr3) (storeOwner instanceof nr3 ? storeOwner : null);
        o5a factory;
        // Uses the owner's u() factory when the owner is an nr3 and that factory is non-null;
        // otherwise it falls back to the fragment's u().
        if (defaultsOwner != null && (factory = defaultsOwner.u()) != null) {
            return factory;
        } else {
            return this.fragment.u();
        }
    }
}
