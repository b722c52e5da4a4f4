/*
 * Permission kinds with fixed ids 1 to 8. Each id is the ordinal plus one, so lookups by id must
 * use id and not ordinal.
 */
package app.reminder;

public enum PermissionType {
    IGNORE_BATTERY_OPTIMIZATION(1),
    ACTION_MANAGE_OVERLAY_PERMISSION(2),
    POWER_MODE(3),
    NOTIFICATION_PERMISSION(4),
    SCHEDULE_EXACT_ALARM_PERMISSION(5),
    FULL_SCREEN_PERMISSION(6),
    DISPLAY_IN_BACKGROUND(7),
    BACKGROUND_AUTO_START(8);

    public final int id;

    PermissionType(int id) {
        this.id = id;
    }
}
