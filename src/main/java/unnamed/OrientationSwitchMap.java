/*
 * Lookup tables that turn ChartLegend enum constants into small case numbers starting at 1,
 * indexed by ordinal. A slot left at 0 means the constant has no case.
 */
package unnamed;

public abstract class OrientationSwitchMap {
    /**
     * The table is sized to the current number of Orientation constants. For example, if
     * HORIZONTAL has ordinal 1, then entry [1] holds 2.
     */
    public static final int[] $SwitchMap$unnamed$ChartLegend$Orientation = new int[ChartLegend.Orientation.values().length];
    public static final int[] $SwitchMap$unnamed$ChartLegend$HorizontalAlignment;
    public static final int[] $SwitchMap$unnamed$ChartLegend$VerticalAlignment;

    static {
        // Each assignment has its own catch, so a constant missing at runtime leaves only its slot
        // at 0 and the remaining slots are still filled.
        try {
            $SwitchMap$unnamed$ChartLegend$Orientation[ChartLegend.Orientation.VERTICAL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$ChartLegend$Orientation[ChartLegend.Orientation.HORIZONTAL.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$unnamed$ChartLegend$HorizontalAlignment = new int[ChartLegend.HorizontalAlignment.values().length];
        try {
            $SwitchMap$unnamed$ChartLegend$HorizontalAlignment[ChartLegend.HorizontalAlignment.LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$ChartLegend$HorizontalAlignment[ChartLegend.HorizontalAlignment.RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$ChartLegend$HorizontalAlignment[ChartLegend.HorizontalAlignment.CENTER.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$unnamed$ChartLegend$VerticalAlignment = new int[ChartLegend.VerticalAlignment.values().length];
        try {
            $SwitchMap$unnamed$ChartLegend$VerticalAlignment[ChartLegend.VerticalAlignment.TOP.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$ChartLegend$VerticalAlignment[ChartLegend.VerticalAlignment.BOTTOM.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
    }
}
