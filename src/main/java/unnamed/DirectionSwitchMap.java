/*
 * Fills the lookup table once when the class loads, so switches over DirectionalItem.Direction can
 * branch on fixed small numbers.
 */
package unnamed;

public abstract class DirectionSwitchMap {
    // Maps each direction's ordinal to its case number in switch statements.
    public static final int[] $SwitchMap$unnamed$DirectionalItem$Direction = new int[DirectionalItem.Direction.values().length];

    static {
        try {
            // Each entry is set in its own try. A constant missing at run time leaves only its own
            // slot at 0, the default case, while the others still get 1 to 4.
            $SwitchMap$unnamed$DirectionalItem$Direction[DirectionalItem.Direction.LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$DirectionalItem$Direction[DirectionalItem.Direction.RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$DirectionalItem$Direction[DirectionalItem.Direction.TOP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$DirectionalItem$Direction[DirectionalItem.Direction.BOTTOM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
