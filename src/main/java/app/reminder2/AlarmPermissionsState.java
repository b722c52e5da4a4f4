/*
 * Immutable value holding four permission flags, compared field by field. equals and hashCode both
 * use all four flags, so two states with the same flags are equal and hash alike. This makes the
 * class usable as a map key or for detecting a real change between an old and a new state.
 */
package app.reminder2;

/**
 * Holds the status of various alarm-related permissions.
 *
 * @property allPermissionsGranted True if all necessary permissions are granted.
 * @property notificationPermissionGranted True if the notification permission is granted.
 * @property notificationChannelPermissionGranted True if the notification channel permission is granted.
 * @property shouldShowAzanAndAlarmsPermissionActivity True if the azan and alarms permission activity should be shown.
 */
public final class AlarmPermissionsState {
    public final boolean allPermissionsGranted;
    public final boolean notificationPermissionGranted;
    public final boolean notificationChannelPermissionGranted;
    public final boolean shouldShowAzanAndAlarmsPermissionActivity;

    public AlarmPermissionsState(boolean allPermissionsGranted, boolean notificationPermissionGranted, boolean notificationChannelPermissionGranted, boolean shouldShowAzanAndAlarmsPermissionActivity) {
        this.allPermissionsGranted = allPermissionsGranted;
        this.notificationPermissionGranted = notificationPermissionGranted;
        this.notificationChannelPermissionGranted = notificationChannelPermissionGranted;
        this.shouldShowAzanAndAlarmsPermissionActivity = shouldShowAzanAndAlarmsPermissionActivity;
    }

    /**
     * Checks identity first, then the type; instanceof is false for null, so null and other types
     * give false. The flags are then compared in order, and the first mismatch returns false.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlarmPermissionsState)) {
            return false;
        }
        AlarmPermissionsState state = (AlarmPermissionsState) other;
        if (allPermissionsGranted != state.allPermissionsGranted) {
            return false;
        }
        if (notificationPermissionGranted != state.notificationPermissionGranted) {
            return false;
        }
        if (notificationChannelPermissionGranted != state.notificationChannelPermissionGranted) {
            return false;
        }
        return shouldShowAzanAndAlarmsPermissionActivity == state.shouldShowAzanAndAlarmsPermissionActivity;
    }

    /**
     * Folds the four Boolean.hashCode values (1231 for true, 1237 for false) with multiplier 31.
     * Example, all true: 1231*31+1231 = 39392, 39392*31+1231 = 1222383, 1222383*31+1231 =
     * 37895104.
     */
    @Override
    public int hashCode() {
        return ((((allPermissionsGranted ? 1231 : 1237) * 31 + (notificationPermissionGranted ? 1231 : 1237)) * 31 + (notificationChannelPermissionGranted ? 1231 : 1237)) * 31) + (shouldShowAzanAndAlarmsPermissionActivity ? 1231 : 1237);
    }

    /**
     * Lists the four flags by name in declaration order.
     */
    @Override
    public String toString() {
        return "AlarmPermissionsState(allPermissionsGranted=" + allPermissionsGranted + ", notificationPermissionGranted=" + notificationPermissionGranted + ", notificationChannelPermissionGranted=" + notificationChannelPermissionGranted + ", shouldShowAzanAndAlarmsPermissionActivity=" + shouldShowAzanAndAlarmsPermissionActivity + ")";
    }
}
