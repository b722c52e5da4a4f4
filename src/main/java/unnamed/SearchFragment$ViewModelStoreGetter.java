/*
 * Supplies the ViewModelStore of the lazily resolved owner, forcing that lazy on the first call;
 * here the owner is the fragment.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class SearchFragment$ViewModelStoreGetter extends Lambda implements Function0 {
    public final Lazy lazy;

    public SearchFragment$ViewModelStoreGetter(Lazy ownerLazy) {
        super(0);
        this.lazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.lazy.getValue()).getViewModelStore();
    }
}
