/*
 * Singleton supplier that reads the "measurement.lifetimevalue.max_currency_tracked" long flag
 * from FlagFactory and returns it narrowed to an int.
 */
package unnamed;

import java.util.List;

public final class MaxCurrencyTracked implements BooleanSupplier {
    public static final MaxCurrencyTracked INSTANCE = new MaxCurrencyTracked();

    private MaxCurrencyTracked() {
    }

    @Override
    public final Object get() {
        List list = ConstantsHolder4.KEYS;
        // Throws NullPointerException if the shared state provider returns null, before the flag
        // is read.
        SharedStateProvider.INSTANCE.get().getClass();
        return (int) ((Long) FlagFactory.instance.getLongFlag(4L, "measurement.lifetimevalue.max_currency_tracked", 17).get()).longValue();
    }
}
