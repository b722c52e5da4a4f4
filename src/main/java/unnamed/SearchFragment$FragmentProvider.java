/*
 * Returns the fragment it was built with, which serves as the ViewModelStoreOwner source for the
 * lazy view model lookup.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;

public final class SearchFragment$FragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public SearchFragment$FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
