/*
 * Producer that always returns the fragment it was built with, serving as the owner of that
 * fragment's own view models.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;

public final class FragmentSupplier extends Lambda implements Producer {

    public final Fragment fragment;

    public FragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // unnamed.Producer
    public final Object invoke() {
        return this.fragment;
    }
}
