/*
 * Calls the given provider and casts its result to ViewModelStoreOwner; any other result fails
 * with ClassCastException.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SearchFragment$StoreProducer extends Lambda implements Function0 {
    public final Function0 provider;

    public SearchFragment$StoreProducer(Function0 function0) {
        super(0);
        this.provider = function0;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.provider.invoke();
    }
}
