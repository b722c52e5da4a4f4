/*
 * Builds two lookup tables from enum ordinal to a small case number, one for NotificationStyle and
 * one for CalendarColorType, once when the class is initialized.
 */
package app.notification.settings;

import calendar.theme.CalendarColorType;
import calendar.theme.NotificationStyle;

// Maps enum ordinals to switch case indexes.
public abstract class DateNotificationSwitchMap {

    public static final int[] $SwitchMap$notificationtheme$NotificationStyle;
    public static final int[] $SwitchMap$notificationtheme$CalendarColorType;

    static {
        // Sized from values() so every ordinal has a slot; constants not listed below keep 0.
        int[] styleMap = new int[NotificationStyle.values().length];
        // Each assignment sits in its own try, so a constant absent at run time raises
        // NoSuchFieldError, leaves its slot at 0 and does not stop the rest.
        try {
            styleMap[NotificationStyle.NOTIFICATION_WITH_BACKGROUND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            styleMap[NotificationStyle.NOTIFICATION_WITHOUT_BACKGROUND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$notificationtheme$NotificationStyle = styleMap;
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
