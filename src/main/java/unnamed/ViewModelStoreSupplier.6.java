/*
 * Reads the owner from the shared lazy value on each b and returns that owner's A(). The cast
 * fails for any owner that is not an s5a.
 */
package unnamed;

public final class ViewModelStoreSupplier extends zr4 implements de3 {
    public final uu4 $owner$delegate;

    public ViewModelStoreSupplier(uu4 lazyValue) {
        super(0);
        this.$owner$delegate = lazyValue;
    }

    @Override
    public final Object b() {
        return ((s5a) this.$owner$delegate.getValue()).A();
    }
}
