/*
 * Singleton supplier that reads the flag "measurement.rb.attribution.client2" from UnitHolder,
 * with default true.
 */
package unnamed;

import java.util.List;

public final class MeasurementAttributionFlag implements BooleanSupplier {
    public static final MeasurementAttributionFlag INSTANCE = new MeasurementAttributionFlag();

    private MeasurementAttributionFlag() {
    }

    @Override
    public final Object getAttributionEnabled() {
        List list = ConstantsHolder4.VALUES;
        // getClass() throws if the supplier returns null.
        MeasurementFlags.SUPPLIER.get().getClass();
        return Boolean.valueOf(((Boolean) UnitHolder.INSTANCE.getFlag("measurement.rb.attribution.client2", 1, true).get()).booleanValue());
    }
}
