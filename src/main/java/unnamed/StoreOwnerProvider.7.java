/*
 * Producer that calls the wrapped producer and casts its result to ViewModelStoreOwner; a result
 * of any other type throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements Producer {
    public final Producer ownerProvider;

    public StoreOwnerProvider(Producer ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) ownerProvider.invoke();
    }
}
