/*
 * Acts as a singleton supplier: it builds one ConflictingApiFlags at construction, wraps it in a
 * Providers.LazyValue, and get() returns the wrapped value.
 */
package unnamed;

public final class ConflictingApiFlagsSupplier implements Supplier2 {
    public static final ConflictingApiFlagsSupplier INSTANCE = new ConflictingApiFlagsSupplier();

    public final Providers.LazyValue supplier;

    public ConflictingApiFlagsSupplier() {
        ConflictingApiFlags flags = new ConflictingApiFlags();
        supplier = new Providers.LazyValue(flags);
    }

    @Override
    public final Object get() {
        return (ConflictingApiFlags) supplier.value;
    }
}
