/*
 * Maps BoundaryMode ordinals to case numbers for switches: BOUNDARY to 1, END to 2, and any other
 * constant to 0.
 */
package unnamed;

public abstract class ViewModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$BoundaryMode = new int[BoundaryMode.values().length];

    static {
        // Each NoSuchFieldError catch lets class loading continue if that constant is absent at
        // run time.
        try {
            $SwitchMap$unnamed$BoundaryMode[BoundaryMode.BOUNDARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BoundaryMode[BoundaryMode.END.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
