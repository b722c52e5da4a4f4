/*
 * Maps each WidgetAnchor.Type to a fixed case number from 1 to 9, indexed by ordinal, so a switch
 * over the type can look its case up here.
 */
package unnamed;

public abstract class AnchorSwitchMap {
    public static final int[] $SwitchMap$unnamed$WidgetAnchor$Type = new int[WidgetAnchor.Type.values().length];

    static {
        try {
            $SwitchMap$unnamed$WidgetAnchor$Type[WidgetAnchor.Type.LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$WidgetAnchor$Type[WidgetAnchor.Type.TOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$WidgetAnchor$Type[WidgetAnchor.Type.RIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$WidgetAnchor$Type[WidgetAnchor.Type.BOTTOM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$WidgetAnchor$Type[WidgetAnchor.Type.BASELINE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$WidgetAnchor$Type[WidgetAnchor.Type.CENTER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$WidgetAnchor$Type[WidgetAnchor.Type.CENTER_X.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$WidgetAnchor$Type[WidgetAnchor.Type.CENTER_Y.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$WidgetAnchor$Type[WidgetAnchor.Type.NONE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
    }
}
