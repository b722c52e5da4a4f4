/*
 * Supplier that returns the fragment given at construction on every b call. AddReminderFragment
 * uses it as the source of its view-model store owner.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentProvider extends zr4 implements de3 {
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object b() {
        return this.fragment;
    }
}
