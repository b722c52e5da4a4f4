/*
 * Supplier whose single shared instance always returns the same MeasurementFlags3 object, created
 * once when INSTANCE is built.
 */
package unnamed;

public final class LazyProvider4 implements Supplier2 {
  public static final LazyProvider4 INSTANCE = new LazyProvider4();
  public final SupplierUtils.ConstantSupplier provider;

  public LazyProvider4() {
    MeasurementFlags3 flags = new MeasurementFlags3();
    provider = new SupplierUtils.ConstantSupplier(flags);
  }

  @Override
  public final Object get() {
    return (MeasurementFlags3) provider.value;
  }
}
