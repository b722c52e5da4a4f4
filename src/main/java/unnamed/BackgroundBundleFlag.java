/*
 * Singleton supplier that returns, on each get, the current boolean value of the flag
 * measurement.config.bundle_for_all_apps_on_backgrounded. The flag is created through FlagFactory
 * with a default of true.
 */
package unnamed;

import java.util.List;

public final class BackgroundBundleFlag implements BooleanSupplier {
    public static final BackgroundBundleFlag instance = new BackgroundBundleFlag();

    private BackgroundBundleFlag() {
    }

    @Override
    public final Object get() {
        List list = ConstantsHolder4.values;
        // getClass on the provider's result serves only as a null check before the flag is read.
        SharedStateProvider.INSTANCE.get().getClass();
        Boolean flag = (Boolean) FlagFactory.instance.createFlag(
                "measurement.config.bundle_for_all_apps_on_backgrounded", 2, true).get();
        flag.booleanValue();
        return flag;
    }
}
