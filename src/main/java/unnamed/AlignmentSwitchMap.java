/*
 * Maps each WidgetAnchor.Type constant's ordinal to a fixed case number from 1 to 5, so switch
 * code can branch on anchor types through a stable int table instead of raw ordinals.
 */
package unnamed;

public abstract class AlignmentSwitchMap {
    /**
     * Sized to the number of Type constants; any entry not assigned below stays 0, which matches
     * none of the case numbers.
     */
    public static final int[] $SwitchMap$unnamed$WidgetAnchor$Type = new int[WidgetAnchor.Type.values().length];

    static {
        // Each assignment is guarded on its own, so a constant missing at runtime only leaves its
        // own entry at 0 and the others are still filled.
        try {
            $SwitchMap$unnamed$WidgetAnchor$Type[WidgetAnchor.Type.LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$unnamed$WidgetAnchor$Type[WidgetAnchor.Type.RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$unnamed$WidgetAnchor$Type[WidgetAnchor.Type.TOP.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            $SwitchMap$unnamed$WidgetAnchor$Type[WidgetAnchor.Type.BASELINE.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            $SwitchMap$unnamed$WidgetAnchor$Type[WidgetAnchor.Type.BOTTOM.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
    }
}
