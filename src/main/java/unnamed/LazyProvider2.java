/*
 * Shared supplier that always returns the SuppliedInstance created once, when the singleton is
 * built, and held in lazyValue's field i.
 */
package unnamed;

public final class LazyProvider2 implements Supplier2 {
    public static final LazyProvider2 INSTANCE = new LazyProvider2();
    public final u29.c lazyValue;

    public LazyProvider2() {
        SuppliedInstance instance = new SuppliedInstance();
        lazyValue = new u29.c(instance);
    }

    @Override
    public final Object get() {
        return (SuppliedInstance) lazyValue.i;
    }
}
