/*
 * Producer that returns the fragment it was built with on every call; EventMemberBottomSheet uses
 * it as the source of its view-model owner.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentProvider extends zr4 implements Producer {

    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
