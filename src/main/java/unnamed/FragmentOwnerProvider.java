/*
 * Returns the fragment given at construction from b(), so the view-model wiring can use it as the
 * owner.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;

public final class FragmentOwnerProvider extends Lambda implements Producer {
    @Override
    public final Object invoke() {
        return fragment;
    }

    public final Fragment fragment;

    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
