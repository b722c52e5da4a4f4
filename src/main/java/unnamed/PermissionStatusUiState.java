/*
 * Immutable snapshot of permission flags plus a DateNotificationConfigsModel, with value-based
 * equality. One constructor takes all seven values, and the other takes a bitmask and substitutes
 * defaults for the flagged parameters. equals, hashCode and toString each cover every field, so
 * states with the same flags and equal configs compare and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionStatusUiState {

    public final boolean isNotificationPermissionGranted;

    public final boolean isFullScreenAlertPermissionGranted;

    public final boolean isScheduleAlarmPermissionGranted;

    public final boolean isScheduleAlarmPermissionGrantedByDefault;

    public final boolean isNotificationPermissionGrantedByDefault;

    public final boolean isFullScreenAlertPermissionGeneratedByDefault;


    public final DateNotificationConfigsModel notificationConfigs;


    /**
     * Bit 4 replaces the configs with a newly constructed DateNotificationConfigsModel, and bits
     * 16, 32 and 64 force the three ByDefault flags to false. Bits 1, 2 and 8 are never checked,
     * so the first two flags and isScheduleAlarmPermissionGranted always come from the arguments.
     * For example, i = 20 (4 + 16) uses a fresh configs model and false for
     * isScheduleAlarmPermissionGrantedByDefault and keeps every other argument. The marker
     * parameter is not read.
     */
    public PermissionStatusUiState(boolean isNotificationPermissionGranted, boolean isFullScreenAlertPermissionGranted,
                                   DateNotificationConfigsModel notificationConfigsModel,
                                   boolean isScheduleAlarmPermissionGranted, boolean isScheduleAlarmPermissionGrantedByDefault,
                                   boolean isNotificationPermissionGrantedByDefault, boolean isFullScreenAlertPermissionGeneratedByDefault,
                                   int i, DefaultConstructorMarker defaultConstructorMarker) {

        this(
                isNotificationPermissionGranted,
                isFullScreenAlertPermissionGranted,
                (i & 4) != 0 ? new DateNotificationConfigsModel(0, null, null, null, null, null, null, 127, null) : notificationConfigsModel,
                isScheduleAlarmPermissionGranted,
                (i & 16) != 0 ? false : isScheduleAlarmPermissionGrantedByDefault,
                (i & 32) != 0 ? false : isNotificationPermissionGrantedByDefault,
                (i & 64) != 0 ? false : isFullScreenAlertPermissionGeneratedByDefault
        );
    }

    /**
     * Compares fields in constructor-argument order and returns false at the first mismatch. The
     * configs are compared through Intrinsics.areEqual rather than by reference.
     */
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof PermissionStatusUiState)) {
            return false;
        } else {
            PermissionStatusUiState other = (PermissionStatusUiState) o;
            if (this.isNotificationPermissionGranted != other.isNotificationPermissionGranted) {
                return false;
            } else if (this.isFullScreenAlertPermissionGranted != other.isFullScreenAlertPermissionGranted) {
                return false;
            } else if (!Intrinsics.areEqual(this.notificationConfigs, other.notificationConfigs)) {
                return false;
            } else if (this.isScheduleAlarmPermissionGranted != other.isScheduleAlarmPermissionGranted) {
                return false;
            } else if (this.isScheduleAlarmPermissionGrantedByDefault != other.isScheduleAlarmPermissionGrantedByDefault) {
                return false;
            } else if (this.isNotificationPermissionGrantedByDefault != other.isNotificationPermissionGrantedByDefault) {
                return false;
            } else {
                return this.isFullScreenAlertPermissionGeneratedByDefault == other.isFullScreenAlertPermissionGeneratedByDefault;
            }
        }
    }

    /**
     * Uses the 31-multiplier scheme with 1231 for true and 1237 for false, so equal states give
     * equal hashes. For example, if both first flags are true the running value is 1231 * 31 +
     * 1231 = 39392 before the configs hash is folded in.
     */
    public final int hashCode() {
        int notificationHash = this.isNotificationPermissionGranted ? 1231 : 1237;
        int fullScreenHash = this.isFullScreenAlertPermissionGranted ? 1231 : 1237;

        return (((((notificationHash * 31 + fullScreenHash) * 31 + this.notificationConfigs.hashCode()) * 31 + (this.isScheduleAlarmPermissionGranted ? 1231 : 1237)) * 31 + (this.isScheduleAlarmPermissionGrantedByDefault ? 1231 : 1237)) * 31 + (this.isNotificationPermissionGrantedByDefault ? 1231 : 1237)) * 31 + (this.isFullScreenAlertPermissionGeneratedByDefault ? 1231 : 1237);
    }

    /**
     * The builder holds every field but the last, and ViewUtils2.appendBoolAndString receives it
     * together with the last flag and the closing parenthesis.
     */
    public final String toString() {
        return ViewUtils2.appendBoolAndString(")", (new StringBuilder()).append("PermissionStatusUiState(isNotificationPermissionGranted=").append(this.isNotificationPermissionGranted).append(", isFullScreenAlertPermissionGranted=").append(this.isFullScreenAlertPermissionGranted).append(", notificationConfigs=").append(this.notificationConfigs).append(", isScheduleAlarmPermissionGranted=").append(this.isScheduleAlarmPermissionGranted).append(", isScheduleAlarmPermissionGrantedByDefault=").append(this.isScheduleAlarmPermissionGrantedByDefault).append(", isNotificationPermissionGrantedByDefault=").append(this.isNotificationPermissionGrantedByDefault).append(", isFullScreenAlertPermissionGeneratedByDefault="), this.isFullScreenAlertPermissionGeneratedByDefault);
    }

    /**
     * Stores each argument unchanged; notificationConfigs comes third, between the two Granted
     * flags and the schedule-alarm flags.
     */
    public PermissionStatusUiState(boolean isNotificationPermissionGranted, boolean isFullScreenAlertPermissionGranted, DateNotificationConfigsModel notificationConfigs, boolean isScheduleAlarmPermissionGranted, boolean isScheduleAlarmPermissionGrantedByDefault, boolean isNotificationPermissionGrantedByDefault, boolean isFullScreenAlertPermissionGeneratedByDefault) {
        this.isNotificationPermissionGranted = isNotificationPermissionGranted;
        this.isFullScreenAlertPermissionGranted = isFullScreenAlertPermissionGranted;
        this.notificationConfigs = notificationConfigs;
        this.isScheduleAlarmPermissionGranted = isScheduleAlarmPermissionGranted;
        this.isScheduleAlarmPermissionGrantedByDefault = isScheduleAlarmPermissionGrantedByDefault;
        this.isNotificationPermissionGrantedByDefault = isNotificationPermissionGrantedByDefault;
        this.isFullScreenAlertPermissionGeneratedByDefault = isFullScreenAlertPermissionGeneratedByDefault;
    }
}
