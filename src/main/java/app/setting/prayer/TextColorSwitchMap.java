/*
 * Ordinal-to-case table for NotificationColorType, built when the class loads.
 */
package app.setting.prayer;

import calendar.theme.NotificationColorType;

public abstract class TextColorSwitchMap {

    public static final int[] $SwitchMap$calendar$theme$NotificationColorType;

    static {
        int[] iArr = new int[NotificationColorType.values().length];
        // A missing constant raises NoSuchFieldError, which is caught so the rest of the table
        // still builds; its slot stays 0.
        try {
            iArr[NotificationColorType.TEXT_COLOR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[NotificationColorType.BACKGROUND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$calendar$theme$NotificationColorType = iArr;
    }
}
