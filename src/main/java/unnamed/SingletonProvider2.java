/*
 * Hands out one shared MeasurementVersions. It is created once in the constructor and held by an
 * InstanceSupplier.
 */
package unnamed;

public final class SingletonProvider2 implements ValueSupplier {
    public static final SingletonProvider2 INSTANCE = new SingletonProvider2();
    public final InstanceSuppliers.InstanceSupplier provider;

    public SingletonProvider2() {
        MeasurementVersions measurementVersions = new MeasurementVersions();
        this.provider = new InstanceSuppliers.InstanceSupplier(measurementVersions);
    }

    @Override 
    public final Object get() {
        // The same instance is returned on every call, so all callers share it.
        return (MeasurementVersions) this.provider.instance;
    }
}
