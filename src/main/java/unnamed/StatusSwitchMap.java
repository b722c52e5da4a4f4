/*
 * Maps ResultStatus ordinals to case numbers for switch statements: 1 for SUCCESS, 2 for ERROR,
 * and 0 for any other constant.
 */
package unnamed;

public abstract class StatusSwitchMap {
    public static final int[] $SwitchMap$unnamed$ResultStatus;

    static {
        // Sized from the runtime enum, so every ordinal is a valid index.
        int[] ordinals = new int[ResultStatus.values().length];
        try {
            ordinals[ResultStatus.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // Constant missing at runtime; it stays unmapped.
        }
        try {
            ordinals[ResultStatus.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // Constant missing at runtime; it stays unmapped.
        }
        $SwitchMap$unnamed$ResultStatus = ordinals;
    }
}
