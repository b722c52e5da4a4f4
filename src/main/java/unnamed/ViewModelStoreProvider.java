/*
 * Supplier that reads the owner from valueHolder on each call and returns the result of its A
 * method. The owner is fetched from the holder rather than stored here.
 */
package unnamed;

public final class ViewModelStoreProvider extends zr4 implements de3 {
    public final uu4 valueHolder;

    public ViewModelStoreProvider(uu4 valueHolder) {
        super(0);
        this.valueHolder = valueHolder;
    }

    @Override
    public final Object b() {
        Object ownerValue = this.valueHolder.getValue();
        s5a owner = (s5a) ownerValue;
        return owner.A();
    }
}
