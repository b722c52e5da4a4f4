/*
 * Returns the wrapped producer's b() result cast to ViewModelStoreOwner, so any other type fails here with
 * ClassCastException.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

public final class StoreOwnerProvider extends zr4 implements de3 {
    public final de3 provider;

    public StoreOwnerProvider(de3 provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object b() {
        return (ViewModelStoreOwner) provider.b();
    }
}
