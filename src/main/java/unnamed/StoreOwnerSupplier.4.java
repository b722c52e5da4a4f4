package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * Producer that calls the wrapped producer and casts its result to ModelStoreOwner; a result of
 * any other type throws here.
 */
public final class StoreOwnerSupplier extends Lambda implements Producer
{
    public final Producer provider;

    public StoreOwnerSupplier(final Producer provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        return (ModelStoreOwner)this.provider.invoke();
    }
}
