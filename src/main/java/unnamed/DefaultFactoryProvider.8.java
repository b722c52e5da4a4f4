/*
 * Picks the factory. It uses the one from the lazy owner when that owner is an nr3 whose u returns
 * non-null. Otherwise it falls back to u of the fragment itself.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import androidx.fragment.app.Fragment;

public final class DefaultFactoryProvider extends zr4 implements de3 {
    public final Fragment fragment;
    public final Lazy lazy;

    public DefaultFactoryProvider(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.lazy = lazy;
    }

    @Override
    public final Object b() {
        ViewModelStoreOwner t = (ViewModelStoreOwner) this.lazy.getValue();
        nr3 p = t instanceof nr3 ? (nr3) t : null;
        if (p != null) {
            o5a factory = p.u();
            if (factory != null) {
                return factory;
            }
        }
        return this.fragment.u();
    }
}
