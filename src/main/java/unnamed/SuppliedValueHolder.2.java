/*
 * Process-wide singleton supplier. It builds one SuppliedValue when the class initializes, and
 * each get() returns what the wrapper's i field holds.
 */
package unnamed;

public final class SuppliedValueHolder implements Supplier2 {
    public static final SuppliedValueHolder INSTANCE = new SuppliedValueHolder();
    public final u29.c lazyValue;

    public SuppliedValueHolder() {
        SuppliedValue newInstance = new SuppliedValue();
        this.lazyValue = new u29.c(newInstance);
    }

    @Override
    public final Object get() {
        return (SuppliedValue) this.lazyValue.i;
    }
}
