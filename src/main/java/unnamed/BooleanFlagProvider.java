/*
 * Singleton FlagSupplier whose supply() returns the current Boolean held by FlagValues.flag, read
 * fresh on every call.
 */
package unnamed;

import java.util.List;

public final class BooleanFlagProvider implements FlagSupplier {
    public static final BooleanFlagProvider INSTANCE = new BooleanFlagProvider();

    private BooleanFlagProvider() {
    }

    @Override
    public final Object supply() {
        List values = ConstantsHolder4.values;
        ((FlagValues) FlagsHolder.INSTANCE.supplier.value).getClass();
        return (Boolean) FlagValues.flag.get();
    }
}
