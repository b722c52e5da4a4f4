/*
 * Resolves the shared owner and returns what its A() call gives, serving as the store producer
 * handed to l5a.
 */
package unnamed;

public final class ViewModelStoreProvider extends zr4 implements de3 {
    public final uu4 ownerLazy;

    public ViewModelStoreProvider(uu4 ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object b() {
        return ((s5a) ownerLazy.getValue()).A();
    }
}
