/*
 * Producer that always returns the fragment given at construction, serving as the owner of that
 * fragment's own view models (LoginPhoneSheet, AddEventFragment, ReminderListFragment and others
 * hand it to StoreOwnerSupplier).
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
