/*
 * Maps each ErrorKind ordinal to 1, 2 or 3 for the three listed kinds, so a switch over ErrorKind
 * can branch on a plain int. Every other ordinal stays 0.
 */
package unnamed;

/**
 * Switch table from {@link ErrorKind} ordinals to case labels.
 */
public abstract class ErrorKindSwitchMap {
    public static final int[] $SwitchMap$unnamed$ErrorKind;

    static {
        int[] ordinals = new int[ErrorKind.values().length];
        // If a constant is missing at runtime, NoSuchFieldError is swallowed and that slot simply
        // stays 0.
        try {
            ordinals[ErrorKind.BAD_REQUEST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ErrorKind.CONDITIONS_NOT_MET.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ErrorKind.DISPLAY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ErrorKind = ordinals;
    }
}
