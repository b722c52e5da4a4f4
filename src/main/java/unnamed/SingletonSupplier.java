/*
 * Single shared supplier whose get reads the edpbServiceEnabled flag each time it is called and
 * returns it as a Boolean.
 */
package unnamed;

public final class SingletonSupplier implements BooleanSupplier {
    public static final SingletonSupplier INSTANCE = new SingletonSupplier();

    private SingletonSupplier() {}

    @Override
    public final Object get() {
        ((MeasurementFlags2)GlobalRegistry.instance.supplier.current).getClass();
            boolean enabled = (Boolean) MeasurementFlags2.edpbServiceEnabled.get();
            return enabled;
        }
    }
