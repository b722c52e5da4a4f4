/*
 * Singleton supplier of the test int flag measurement.test.int_flag, read as a long with default
 * -2 and narrowed to an int.
 */
package unnamed;

import java.util.List;

public final class IntFlagSupplier implements BooleanSupplier {

    public static final IntFlagSupplier INSTANCE = new IntFlagSupplier();

    private IntFlagSupplier() {}

    public final Object get() {
        List flags = FlagRegistry.ALL_FLAGS;
        FlagSuppliers.testFlags.get().getClass();
        return (int) ((Long) FlagFactory.DEFAULT.longFlag(-2L, "measurement.test.int_flag", 3).get()).longValue();
    }
}
