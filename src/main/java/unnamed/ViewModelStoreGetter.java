/*
 * Producer that forces the shared lazy owner and returns that owner's store, so the store is
 * looked up only when it is first needed.
 */
package unnamed;

public final class ViewModelStoreGetter extends LambdaBase implements Producer {
    public final LazyValue ownerLazy;

    public ViewModelStoreGetter(LazyValue lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        return ((StoreOwner) ownerLazy.getValue()).getStore();
    }
}
