/*
 * Picks the factory. It uses the one from the lazy owner when that owner is an nr3 whose u returns
 * non-null. Otherwise it falls back to u of the fragment itself.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class DefaultFactoryProvider extends zr4 implements de3 {
    public final Fragment fragment;
    public final uu4 lazy;

    public DefaultFactoryProvider(Fragment fragment, uu4 lazy) {
        super(0);
        this.fragment = fragment;
        this.lazy = lazy;
    }

    @Override
    public final Object b() {
        s5a t = (s5a) this.lazy.getValue();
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
