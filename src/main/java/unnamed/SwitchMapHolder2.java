/*
 * Maps each xg3.f constant's ordinal to a fixed case number from 1 to 7, so switches keep working
 * if the constants are reordered; for example, GET_PARSER maps to 5. A constant missing at runtime
 * throws NoSuchFieldError, which is caught, so its slot stays 0.
 */
package unnamed;

public abstract class SwitchMapHolder2 {
    /**
     * Sized from the current constant count, so every ordinal has a slot; any ordinal not listed
     * below reads 0.
     */
    public static final int[] $SwitchMap$unnamed$xg3$f = new int[xg3.f.values().length];

    static {
        try {
            $SwitchMap$unnamed$xg3$f[xg3.f.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$xg3$f[xg3.f.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$xg3$f[xg3.f.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$xg3$f[xg3.f.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$xg3$f[xg3.f.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$xg3$f[xg3.f.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$xg3$f[xg3.f.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
