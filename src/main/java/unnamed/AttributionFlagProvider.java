/*
 * Supplies the boolean flag "measurement.rb.attribution.service" as a boxed Boolean through one
 * shared instance.
 */
package unnamed;

import java.util.List;

public final class AttributionFlagProvider implements BooleanSupplier {
    public static final AttributionFlagProvider INSTANCE = new AttributionFlagProvider();

    private AttributionFlagProvider() {}

    @Override
    public final Object get() {
        List flags = FlagList.FLAGS;
        // FLAGS and SUPPLIER.get() are touched without using their results, so only their side
        // effects, such as class initialization, matter here.
        AttributionFlagSource.SUPPLIER.get();
        return Boolean.valueOf(((Boolean) FlagFactory.FACTORY.create("measurement.rb.attribution.service", 6, true).get()).booleanValue());
    }
}
