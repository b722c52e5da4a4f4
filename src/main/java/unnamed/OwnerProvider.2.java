/*
 * Function0 that always returns the fragment it was built with; StoreOwnerProvider casts that
 * result to ViewModelStoreOwner.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;

public final class OwnerProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public OwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
