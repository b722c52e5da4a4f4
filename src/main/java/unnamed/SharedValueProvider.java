/*
 * Singleton that wraps one SharedValue in a ValueSuppliers.LazyValue when it is built, and returns
 * that same object on every get().
 */
package unnamed;

public final class SharedValueProvider implements Supplier2 {
    public static final SharedValueProvider INSTANCE = new SharedValueProvider();
    public final ValueSuppliers.LazyValue holder;

    public SharedValueProvider() {
        SharedValue value = new SharedValue();
        holder = new ValueSuppliers.LazyValue(value);
    }

    public final SharedValue get() {
        return (SharedValue) this.holder.instance;
    }
}
