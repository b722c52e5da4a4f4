/*
 * Immutable value holding four permission flags for alarms and notifications, with equality, hash
 * and text all built from the four fields.
 */
package app.event2;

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

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AlarmPermissionsState)) return false;

        AlarmPermissionsState other = (AlarmPermissionsState) obj;

        // Two states are equal only when every flag matches. A new field must be added here, in
        // hashCode and in toString.
        if (allPermissionsGranted != other.allPermissionsGranted) return false;
        if (notificationPermissionGranted != other.notificationPermissionGranted) return false;
        if (notificationChannelPermissionGranted != other.notificationChannelPermissionGranted) return false;

        return shouldShowAzanAndAlarmsPermissionActivity == other.shouldShowAzanAndAlarmsPermissionActivity;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, folded with the
        // usual factor 31. Example: all four true gives 1231, then 39392, then 1222383, then
        // 37895104.
        int result = allPermissionsGranted ? 1231 : 1237;
        result = 31 * result + (notificationPermissionGranted ? 1231 : 1237);
        result = 31 * result + (notificationChannelPermissionGranted ? 1231 : 1237);
        result = 31 * result + (shouldShowAzanAndAlarmsPermissionActivity ? 1231 : 1237);
        return result;
    }

    @Override
    public final String toString() {
        return "AlarmPermissionsState(" +
                "allPermissionsGranted=" + allPermissionsGranted +
                ", notificationPermissionGranted=" + notificationPermissionGranted +
                ", notificationChannelPermissionGranted=" + notificationChannelPermissionGranted +
                ", shouldShowAzanAndAlarmsPermissionActivity=" + shouldShowAzanAndAlarmsPermissionActivity +
                ")";
    }
}
