/*
 * Zero-argument producer that always returns the Fragment given to its constructor, which is
 * stored in the viewModel field.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;

public final class FragmentOwnerProvider extends Lambda implements Producer
{
    public final Fragment viewModel;

    public FragmentOwnerProvider(Fragment fragment)
    {
        super(0);
        this.viewModel = fragment;
    }

    @Override
    public final Object invoke() {
        return viewModel;
    }
}
