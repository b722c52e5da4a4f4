/*
 * Lookup tables from enum ordinals to switch case numbers for NotificationStyle and ColorTarget,
 * where each listed constant maps to 1 or 2 and unlisted ones stay 0. Each store sits in its own
 * NoSuchFieldError catch, so a missing constant leaves only its slot at 0 and class initialization
 * still completes.
 */
package unnamed;

public abstract class SwitchMappings {
    public static final int[] $SwitchMap$unnamed$NotificationStyle;
    public static final int[] $SwitchMap$unnamed$ColorTarget;

    static {
        int[] is = new int[NotificationStyle.values().length];
        try {
            // E.g. if NOTIFICATION_WITH_BACKGROUND has ordinal 0, is[0] becomes 1.
            is[NotificationStyle.NOTIFICATION_WITH_BACKGROUND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[NotificationStyle.NOTIFICATION_WITHOUT_BACKGROUND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$NotificationStyle = is;
        int[] is1 = new int[ColorTarget.values().length];
        try {
            is1[ColorTarget.TEXT_COLOR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[ColorTarget.BACKGROUND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ColorTarget = is1;
    }
}
