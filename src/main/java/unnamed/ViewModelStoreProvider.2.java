/*
 * Resolves the shared lazy owner and returns its A() result on every call to b().
 */
package unnamed;

public final class ViewModelStoreProvider extends zr4 implements de3 {

    public final uu4 owner;

    public ViewModelStoreProvider(uu4 owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object b() {
        return ((s5a) owner.getValue()).A();
    }
}
