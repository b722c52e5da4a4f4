/*
 * Producer that calls the wrapped producer and casts its result to ViewModelStoreOwner; a result
 * of any other type throws ClassCastException.
 */
package unnamed;

public final class StoreOwnerProvider extends LambdaBase implements Producer {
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
