/*
 * Supplies a view-model factory. It uses the owner's u result when the owner implements nr3 and
 * that result is non-null; otherwise it uses the fragment's own u result. Owner and fragment are
 * separate inputs, so the fallback uses the fragment even when the owner is another object.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import androidx.fragment.app.Fragment;

public final class DefaultFactoryProvider extends zr4 implements de3 {
    public final Fragment fragment;
    public final Lazy valueHolder;

    public DefaultFactoryProvider(Fragment fragment, Lazy valueHolder) {
        super(0);
        this.fragment = fragment;
        this.valueHolder = valueHolder;
    }

    @Override
    public final Object b() {
        ViewModelStoreOwner ownerValue = (ViewModelStoreOwner) valueHolder.getValue();
        nr3 defaultFactory = (ownerValue instanceof nr3) ? (nr3) ownerValue : null;

        if (defaultFactory != null) {
            o5a factory1 = defaultFactory.u();

            if (factory1 != null) {
                return factory1;
            }
        }

        return this.fragment.u();
    }
}
