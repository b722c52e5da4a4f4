/*
 * Tables that translate enum ordinals into small case numbers for switch statements over
 * NotificationStyle and ColorType. Each table is sized to its enum's values(), and slots that are
 * never set stay 0.
 */
package unnamed;

/**
 * Ordinal lookup tables for switches over {@link NotificationStyle} and {@link ColorType}.
 */
public abstract class ColorSwitchMaps {
    public static final int[] $SwitchMap$unnamed$NotificationStyle;
    public static final int[] $SwitchMap$unnamed$ColorType;

    static {
        // NOTIFICATION_WITH_BACKGROUND maps to 1 and NOTIFICATION_WITHOUT_BACKGROUND to 2,
        // whatever their ordinals are.
        int[] styles = new int[NotificationStyle.values().length];
        // A NoSuchFieldError for a constant absent at run time is swallowed, leaving its slot 0
        // while the rest of the table is still built.
        try {
            styles[NotificationStyle.NOTIFICATION_WITH_BACKGROUND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            styles[NotificationStyle.NOTIFICATION_WITHOUT_BACKGROUND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$NotificationStyle = styles;
        // Case numbers run 1 to 4 in the order DATE_TEXT_COLOR, DAY_NUMBER_COLOR,
        // DAY_NUMBER_BACKGROUND_COLOR, BACKGROUND_COLOR.
        int[] colorTypes = new int[ColorType.values().length];
        try {
            colorTypes[ColorType.DATE_TEXT_COLOR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            colorTypes[ColorType.DAY_NUMBER_COLOR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            colorTypes[ColorType.DAY_NUMBER_BACKGROUND_COLOR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            colorTypes[ColorType.BACKGROUND_COLOR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ColorType = colorTypes;
    }
}
