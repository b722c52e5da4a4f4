/*
 * Immutable record of four permission-related flags, with equals, hashCode and toString based on
 * their values. The mask constructor forces chosen flags to true, and the no-argument constructor
 * uses it with every bit set.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AlarmPermissionsState {
    public final boolean allPermissionsGranted;
    public final boolean notificationPermissionGranted;
    public final boolean notificationChannelPermissionGranted;
    public final boolean shouldShowAzanAndAlarmsPermissionActivity;

    public AlarmPermissionsState(boolean allPermissionsGranted, boolean notificationPermissionGranted,
                                 boolean notificationChannelPermissionGranted, boolean shouldShowAzanAndAlarmsPermissionActivity) {
        this.allPermissionsGranted = allPermissionsGranted;
        this.notificationPermissionGranted = notificationPermissionGranted;
        this.notificationChannelPermissionGranted = notificationChannelPermissionGranted;
        this.shouldShowAzanAndAlarmsPermissionActivity = shouldShowAzanAndAlarmsPermissionActivity;
    }

    // Each set bit of the mask replaces the matching flag with true.
    public AlarmPermissionsState(boolean allPermissionsGranted, boolean notificationPermissionGranted, boolean notificationChannelPermissionGranted, boolean shouldShowAzanAndAlarmsPermissionActivity, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2, 4 and 8 map to the four parameters in order. For example, mask 5 makes
        // allPermissionsGranted and notificationChannelPermissionGranted true and keeps the other
        // two arguments. The marker argument is not read.
        this((mask & 1) != 0 ? true : allPermissionsGranted, (mask & 2) != 0 ? true : notificationPermissionGranted, (mask & 4) != 0 ? true : notificationChannelPermissionGranted, (mask & 8) != 0 ? true : shouldShowAzanAndAlarmsPermissionActivity);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlarmPermissionsState)) {
            return false;
        }
        AlarmPermissionsState alarmPermissionsState = (AlarmPermissionsState) other;
        // Two states are equal only when all four flags match; the class has no other state.
        return this.allPermissionsGranted == alarmPermissionsState.allPermissionsGranted && this.notificationPermissionGranted == alarmPermissionsState.notificationPermissionGranted && this.notificationChannelPermissionGranted == alarmPermissionsState.notificationChannelPermissionGranted && this.shouldShowAzanAndAlarmsPermissionActivity == alarmPermissionsState.shouldShowAzanAndAlarmsPermissionActivity;
    }

    public int hashCode() {
        // Uses 1231 for true and 1237 for false, as Boolean.hashCode does, combined with
        // multiplier 31. With all four flags true, the result is 1231 × 30784 = 37,895,104.
        return (((this.allPermissionsGranted ? 1231 : 1237) * 31 + (this.notificationPermissionGranted ? 1231 : 1237)) * 31 + (this.notificationChannelPermissionGranted ? 1231 : 1237)) * 31 + (this.shouldShowAzanAndAlarmsPermissionActivity ? 1231 : 1237);
    }

    public String toString() {
        return "AlarmPermissionsState(allPermissionsGranted=" + this.allPermissionsGranted + ", notificationPermissionGranted=" + this.notificationPermissionGranted + ", notificationChannelPermissionGranted=" + this.notificationChannelPermissionGranted + ", shouldShowAzanAndAlarmsPermissionActivity=" + this.shouldShowAzanAndAlarmsPermissionActivity + ")";
    }

    public AlarmPermissionsState() {
        // Mask 15 sets all four bits, so despite the false arguments the default state has every
        // flag true.
        this(false, false, false, false, 15, null);
    }
}
