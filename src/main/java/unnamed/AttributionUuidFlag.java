/*
 * A singleton supplier of the attribution-uuid measurement flag. getFlag looks up the Boolean for
 * its key through UnitHolder, with default true. A null result throws NullPointerException at
 * booleanValue.
 */
package unnamed;

import java.util.List;

public final class AttributionUuidFlag implements BooleanSupplier {
    public static final AttributionUuidFlag INSTANCE = new AttributionUuidFlag();

    private AttributionUuidFlag() {}

    @Override
    public final Object getFlag() {
        List list = ConstantsHolder4.values;
        LazyHolder.supplier.get().getClass();
        Boolean flag = (Boolean) UnitHolder.INSTANCE.booleanFlag("measurement.rb.attribution.uuid_generation", 8, true).get();
        flag.booleanValue();
        return flag;
    }
}
