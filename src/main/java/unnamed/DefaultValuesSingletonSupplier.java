/*
 * Provides one process-wide DefaultValues instance, created eagerly when the class loads and held
 * in a ConstantSupplier. Every get call returns that same object.
 */
package unnamed;

public final class DefaultValuesSingletonSupplier implements Supplier2 {
    public static final DefaultValuesSingletonSupplier INSTANCE = new DefaultValuesSingletonSupplier();

    public final SupplierHolders.ConstantSupplier lazyValue = new SupplierHolders.ConstantSupplier(new DefaultValues());

    public DefaultValuesSingletonSupplier() {
    }

    @Override // unnamed.Supplier2
    public final Object get() {
        return (DefaultValues) this.lazyValue.value;
    }
}
