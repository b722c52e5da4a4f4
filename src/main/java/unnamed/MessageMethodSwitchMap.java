/*
 * Holds a table from each xg3.f constant's ordinal to a fixed case number from 1 to 7, for switch
 * statements over xg3.f. Any slot not assigned below keeps the default value 0.
 */
package unnamed;

public abstract class MessageMethodSwitchMap {

    // Maps each method-to-invoke constant to its switch case number.
    public static final int[] $SwitchMap$unnamed$xg3$f = new int[xg3.f.values().length];

    static {
        // Each assignment has its own try. If a constant is missing from xg3.f at run time, its
        // NoSuchFieldError is swallowed and the remaining entries are still filled.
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
