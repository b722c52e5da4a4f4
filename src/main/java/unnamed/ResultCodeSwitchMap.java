/*
 * Lookup tables that turn the ordinals of oj9.b and mf4.b into fixed case numbers for switch
 * statements, so those switches do not depend on the order of the enum constants.
 */
package unnamed;

public abstract class ResultCodeSwitchMap {
    public static final int[] $SwitchMap$unnamed$oj9$b = new int[oj9.b.values().length];
    public static final int[] $SwitchMap$unnamed$mf4$b;

    static {
        // Each entry has its own try, so a constant missing at run time only leaves its slot at 0
        // instead of stopping class initialization.
        try {
            $SwitchMap$unnamed$oj9$b[oj9.b.OK.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$unnamed$oj9$b[oj9.b.BAD_CONFIG.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$unnamed$oj9$b[oj9.b.AUTH_ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        // Only OK (1) and BAD_CONFIG (2) are mapped here, so any other mf4.b constant reads 0.
        $SwitchMap$unnamed$mf4$b = new int[mf4.b.values().length];
        try {
            $SwitchMap$unnamed$mf4$b[mf4.b.OK.ordinal()] = 1;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            $SwitchMap$unnamed$mf4$b[mf4.b.BAD_CONFIG.ordinal()] = 2;
        } catch (NoSuchFieldError unused5) {
        }
    }
}
