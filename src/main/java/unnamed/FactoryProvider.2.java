/*
 * Supplies a factory: the lazy owner's u() is used when the owner is an nr3 and the value is
 * non-null, and otherwise the fragment's own u() is used.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import androidx.fragment.app.Fragment;

public final class FactoryProvider extends zr4 implements de3 {
    @Override
    public final Object b() {
        // Resolving owner here means the lazy owner is created the first time a factory is
        // requested.
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
        nr3 factoryOwner = storeOwner instanceof nr3 ? (nr3) storeOwner : null;
        o5a factory = factoryOwner != null ? factoryOwner.u() : null;
        return factory != null ? factory : fragment.u();
    }

    public final Fragment fragment;
    public final Lazy owner;

    public FactoryProvider(Fragment fragment, Lazy owner) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }
}
