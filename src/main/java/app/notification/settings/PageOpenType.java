/*
 * Holds one table from CalendarColorType ordinal to case numbers 1 to 4, with the same assignments
 * as the color-type table in DateNotificationSwitchMap.
 */
package app.notification.settings;

import calendar.theme.CalendarColorType;

// Maps enum ordinals to switch case indexes.
public abstract class PageOpenType {

    public static final int[] $SwitchMap$notificationtheme$CalendarColorType;

    static {
        // Unlisted constants keep 0, and each try lets a constant missing at run time leave its
        // slot at 0.
        int[] colorTypeMap = new int[CalendarColorType.values().length];
        try {
            colorTypeMap[CalendarColorType.DATE_TEXT_COLOR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            colorTypeMap[CalendarColorType.DAY_NUMBER_COLOR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            colorTypeMap[CalendarColorType.DAY_NUMBER_BACKGROUND_COLOR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            colorTypeMap[CalendarColorType.BACKGROUND_COLOR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$notificationtheme$CalendarColorType = colorTypeMap;
    }
}
