/*
 * Zero-argument producer that takes the owner from the lazy holder and returns the result of
 * calling A() on it.
 */
package unnamed;

public final class StoreFunction extends LambdaBase implements Producer {
    public final ValueHolder6 lazyOwner;

    public StoreFunction(ValueHolder6 lazyOwner) {
        super(0);
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner)this.lazyOwner.getValue()).A();
    }
}
