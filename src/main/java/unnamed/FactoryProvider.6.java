/*
 * Returns the o5a from the Lazy value's u() when that value is an nr3 and u() gives non-null.
 * Otherwise it falls back to the fragment's own u().
 */
package unnamed;

import kotlin.Lazy;

import androidx.fragment.app.Fragment;

public final class FactoryProvider extends zr4 implements de3 {
    public final Fragment fragment;
    public final Lazy lazy;

    public FactoryProvider(final Fragment fragment, final Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.lazy = lazy;
    }

    @Override
    public final Object b() {
        final Object storeOwner = this.lazy.getValue();
        final nr3 factoryOwner = storeOwner instanceof nr3 ? (nr3) storeOwner : null;
        final o5a defaultViewModelProviderFactory;
        if (factoryOwner != null && (defaultViewModelProviderFactory = factoryOwner.u()) != null) {
            return defaultViewModelProviderFactory;
        } else {
            // Also reached when the Lazy value is not an nr3 at all, not only when its u() is null.
            return this.fragment.u();
        }
    }
}
