/*
 * Returns A() of the owner held in $owner$delegate, reading the owner again on every b() call.
 */
package unnamed;

public final class ViewModelStoreSupplier extends zr4 implements de3 {
    public final uu4 $owner$delegate;

    public ViewModelStoreSupplier(uu4 owner) {
        this.$owner$delegate = owner;
        super(0);
    }

    @Override
    public final Object b() {
        return ((s5a) this.$owner$delegate.getValue()).A();
    }
}
