/*
 * Supplies the flag measurement.upload.max_event_parameter_value_length, with a default of 500.
 * The flag is read as a long and cast to int.
 */
package unnamed;

import java.util.List;

public final class MaxParamValueLength implements FlagValueSupplier {
    public static final MaxParamValueLength INSTANCE = new MaxParamValueLength();

    private MaxParamValueLength() {}

    @Override
    public final Object get() {
        List list = ConstantsHolder4.ENTRIES;
        SharedStateProvider.INSTANCE.get();
        // The cast to int drops high bits if the flag's value is larger than an int.
        return (int) ((Long) FlagFactory.INSTANCE.createLong(500L, "measurement.upload.max_event_parameter_value_length", 19).get()).longValue();
    }
}
