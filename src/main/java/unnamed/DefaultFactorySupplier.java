/*
 * Supplies a factory: the owner's u() when the owner is an nr3 and that result is non-null,
 * otherwise the fragment's own u().
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import androidx.fragment.app.Fragment;

public final class DefaultFactorySupplier extends zr4 implements de3 {
    public final Lazy $owner$delegate;
    public final Fragment $this_viewModels;

    public DefaultFactorySupplier(Fragment fragment, Lazy owner) {
        this.$this_viewModels = fragment;
        this.$owner$delegate = owner;
        super(0);
    }

    @Override
    public final Object b() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
        nr3 factoryOwner = owner instanceof nr3 ? (nr3) owner : null;
        o5a factory = factoryOwner != null ? factoryOwner.u() : null;
        // The fragment's u() is reached only when the owner gave no factory.
        return factory == null ? this.$this_viewModels.u() : factory;
    }
}
