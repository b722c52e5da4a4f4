/*
 * Supplier whose b() always returns the fragment given at construction; LoginPhoneSheet uses it as
 * the view-model owner producer.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentSupplier extends zr4 implements de3 {
    public final Fragment fragment;

    public FragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object b() {
        return this.fragment;
    }
}
