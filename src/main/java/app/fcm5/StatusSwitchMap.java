/*
 * Static table for switching on MessageStatus: BAD_REQUEST, CONDITIONS_NOT_MET and DISPLAY map to
 * 1, 2 and 3.
 */
package app.fcm5;

import app.fcmstatus.MessageStatus;

public abstract class StatusSwitchMap {
    // Maps each status ordinal to its switch case index
    public static final int[] $SwitchMap$app$fcmstatus$MessageStatus;

    static {
        int[] ordinals = new int[MessageStatus.values().length];
        // Each assignment is guarded on its own, so a constant missing at runtime skips only its
        // entry; skipped and unlisted statuses read 0.
        try {
            ordinals[MessageStatus.BAD_REQUEST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MessageStatus.CONDITIONS_NOT_MET.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MessageStatus.DISPLAY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$fcmstatus$MessageStatus = ordinals;
    }
}
