/*
 * Singleton supplier returning a long flag value, read through FlagFactory, narrowed to int.
 */
package unnamed;

import java.util.List;

public final class MinAdServicesVersionProvider implements BooleanSupplier {
    public static final MinAdServicesVersionProvider INSTANCE = new MinAdServicesVersionProvider();

    private MinAdServicesVersionProvider() {
    }

    @Override
    public final Object get() {
        List list = ConstantsHolder4.VALUES;
        SharedStateProvider.INSTANCE.get();
        // The int cast keeps only the low 32 bits of the long flag value.
        return (int) ((Long) FlagFactory.instance.defineLong(7L, "measurement.rb.attribution.client.min_ad_services_version", 26).get()).longValue();
    }
}
