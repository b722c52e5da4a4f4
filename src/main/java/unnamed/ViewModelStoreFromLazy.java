/*
 * Reads the s5a from the lazy, creating it on first use, and returns what A() gives for it.
 */
package unnamed;

public final class ViewModelStoreFromLazy extends zr4 implements de3 {
    public final uu4 lazy;

    public ViewModelStoreFromLazy(uu4 lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object b() {
        return ((s5a) this.lazy.getValue()).A();
    }
}
