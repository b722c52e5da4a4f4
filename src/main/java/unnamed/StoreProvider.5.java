/*
 * b() takes the uu4 value, casts it to s5a and returns its A() result.
 */
package unnamed;

public final class StoreProvider extends zr4 implements de3 {
    public final uu4 lazy;

    public StoreProvider(final uu4 lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object b() {
        return ((s5a) lazy.getValue()).A();
    }
}
