/*
 * Process-wide supplier of a single ConfigStore, created when the class is first loaded. get
 * always returns that same store, and ensureInitialized just forces the class, and with it the
 * store, into existence.
 */
package unnamed;

public final class SharedInstanceHolder2 implements Supplier2 {

    public static final SharedInstanceHolder2 INSTANCE;

    public final Suppliers2.ConstantSupplier supplier;

    static {
        SharedInstanceHolder2 holder = new SharedInstanceHolder2();
        INSTANCE = holder;
    }

    public SharedInstanceHolder2() {
        ConfigStore store = new ConfigStore();
        this.supplier = new Suppliers2.ConstantSupplier(store);
    }

    public static void ensureInitialized() {
        ((ConfigStore) INSTANCE.supplier.instance).getClass();
    }

    @Override
    public Object get() {
        return (ConfigStore) supplier.instance;
    }
}
