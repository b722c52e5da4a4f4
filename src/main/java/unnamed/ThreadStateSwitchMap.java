/*
 * Builds a table from the ordinals of enum rd1.c to case numbers 1 to 5 for switch statements over
 * that enum. Each constant is looked up in its own try, so a missing constant raises
 * NoSuchFieldError, which is caught and leaves that slot at 0, matching no case.
 */
package unnamed;

public abstract class ThreadStateSwitchMap {
    public static final int[] $SwitchMap$unnamed$rd1$c;

    static {
        int[] ordinals = new int[rd1.c.values().length];
        try {
            ordinals[rd1.c.PARKING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[rd1.c.BLOCKING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[rd1.c.CPU_ACQUIRED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[rd1.c.DORMANT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[rd1.c.TERMINATED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$rd1$c = ordinals;
    }
}
