/*
 * Singleton flag supplier whose isEnabled returns the value currently held in FlagStore.flag, cast
 * to Boolean.
 */
package unnamed;

import java.util.List;

public final class FeatureFlags3 implements FlagSupplier {
    public static final FeatureFlags3 INSTANCE = new FeatureFlags3();

    private FeatureFlags3() {
    }

    @Override
    public final Boolean isEnabled() {
        List linked = ConfigConstants.configList;
        return (Boolean) FlagStore.flag.get();
    }
}
