/*
 * Holds a lookup table that turns each ew4.b constant into a switch case number from 1 to 4, so a
 * switch reads the table value instead of the raw ordinal.
 */
package unnamed;

public abstract class LifecycleStateSwitchMap {
    /**
     * Sized by the enum's constant count at load time; any slot not set below stays 0, which
     * matches no case.
     */
    public static final int[] $SwitchMap$unnamed$ew4$b = new int[ew4.b.values().length];

    // Maps each enum constant to its switch case index; constants missing at runtime are skipped.
    static {
        try {
            $SwitchMap$unnamed$ew4$b[ew4.b.RESUMED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ew4$b[ew4.b.STARTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ew4$b[ew4.b.CREATED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ew4$b[ew4.b.INITIALIZED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
