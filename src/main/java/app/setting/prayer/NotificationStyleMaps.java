/*
 * Lookup tables from enum ordinal to a case number, one for NotificationStyle and one for
 * NotificationColorType, filled once when the class loads.
 */
package app.setting.prayer;

import calendar.theme.NotificationColorType;
import calendar.theme.NotificationStyle;

public abstract class NotificationStyleMaps {

    public static final int[] $SwitchMap$calendar$theme$NotificationStyle;

    public static final int[] $SwitchMap$calendar$theme$NotificationColorType;

    static {
        // Sized to the enum's current length. Constants not listed keep 0, while the two styles
        // get 1 and 2.
        int[] styleMap = new int[NotificationStyle.values().length];
        // Each NoSuchFieldError catch lets the table still build when a constant is missing from
        // the enum; that slot then stays 0.
        try {
            styleMap[NotificationStyle.NOTIFICATION_WITH_BACKGROUND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            styleMap[NotificationStyle.NOTIFICATION_WITHOUT_BACKGROUND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$calendar$theme$NotificationStyle = styleMap;
        // Same pattern: TEXT_COLOR gives 1, BACKGROUND gives 2, and any other constant gives 0.
        int[] colorTypeMap = new int[NotificationColorType.values().length];
        try {
            colorTypeMap[NotificationColorType.TEXT_COLOR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            colorTypeMap[NotificationColorType.BACKGROUND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$calendar$theme$NotificationColorType = colorTypeMap;
    }
}
