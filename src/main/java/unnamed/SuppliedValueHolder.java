/*
 * Keeps one shared holder whose constructor wraps a new SuppliedValue in a ConstantSupplier; get
 * returns that same wrapped object, cast to SuppliedValue, on every call.
 */
package unnamed;

public final class SuppliedValueHolder implements ValueSupplier {
    public static final SuppliedValueHolder instance = new SuppliedValueHolder();
    public final InstanceSuppliers.ConstantSupplier lazyValue;

    public SuppliedValueHolder() {
        this.lazyValue = new InstanceSuppliers.ConstantSupplier(new SuppliedValue());
    }

    @Override
    public final Object get() {
        return (SuppliedValue) this.lazyValue.instance;
    }
}
