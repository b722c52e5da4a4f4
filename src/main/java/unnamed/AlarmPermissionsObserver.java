/*
 * Applies each PermissionStates emission to the azan and alarm permissions screen. The values are
 * copied onto the activity, and then the notification and exact-alarm rows are always refreshed.
 * The auto-start, notification-access and notification-settings rows are shown or hidden based on
 * device and state checks. Once a row has been shown, its Shown flag on the activity stays true,
 * so the row stays visible on later emissions even if its condition no longer holds. The
 * exact-alarm grant is logged as an event at most once per view model.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import app.calendar2.PackageInstallChecker;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.prilavel.permission.alarm.ui.AzanAndAlarmsPermissionsActivity;

public final class AlarmPermissionsObserver implements FlowCollector {
    public final AzanAndAlarmsPermissionsActivity activity;

    public AlarmPermissionsObserver(AzanAndAlarmsPermissionsActivity azanAndAlarmsPermissionsActivity) {
        this.activity = azanAndAlarmsPermissionsActivity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        PermissionStates permissionStates = (PermissionStates) obj;
        boolean notificationGranted = permissionStates.notificationGranted;
        boolean exactAlarmGranted = permissionStates.exactAlarmGranted;
        boolean notificationAccessGranted = permissionStates.notificationAccessGranted;
        Boolean autoStartGranted = permissionStates.autoStartGranted;
        Boolean notificationSettingsGranted = permissionStates.notificationSettingsGranted;
        // Rebuilt field by field, so the activity keeps its own PermissionStates rather than the
        // emitted object.
        PermissionStates permissionStatesLocal = new PermissionStates(notificationGranted, exactAlarmGranted, notificationAccessGranted, autoStartGranted, notificationSettingsGranted);
        AzanAndAlarmsPermissionsActivity azanAndAlarmsPermissionsActivity = this.activity;
        azanAndAlarmsPermissionsActivity.permissionStates = permissionStatesLocal;
        l5a alarmViewModel$delegate = azanAndAlarmsPermissionsActivity.alarmViewModel$delegate;
        AzanAndAlarmsPermissionsBinding binding = azanAndAlarmsPermissionsActivity.binding;
        // If the binding has not been set yet, zi4.f is called with the field name and the method
        // ends by throwing.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ConstraintLayout clBadge7 = binding.clBadge7;
        ConstraintLayout clBadge6 = binding.clBadge6;
        ConstraintLayout clBadge4 = binding.clBadge4;
        MaterialCheckBox checkBadge = binding.checkBadge;
        ConstraintLayout clBadge = binding.clBadge;
        AzanAndAlarmsPermissionsActivity.setPermissionState(permissionStatesLocal.notificationGranted, checkBadge, clBadge);
        boolean preciseAlarmPermissionIsGranted = azanAndAlarmsPermissionsActivity.permissionStates.exactAlarmGranted;
        MaterialCheckBox checkBadge8 = binding.checkBadge8;
        ConstraintLayout clBadge8 = binding.clBadge8;
        AzanAndAlarmsPermissionsActivity.setPermissionState(preciseAlarmPermissionIsGranted, checkBadge8, clBadge8);
        boolean showAutoStart;
        // On a Xiaomi device, the row appears when autoStartGranted compares equal to
        // Boolean.FALSE through zi4.a.
        if (!azanAndAlarmsPermissionsActivity.autoStartShown) {
            showAutoStart = SystemUtils.isXiaomiDevice() && Intrinsics.areEqual(azanAndAlarmsPermissionsActivity.permissionStates.autoStartGranted, Boolean.FALSE);
        } else {
            showAutoStart = true;
        }
        if (showAutoStart) {
            azanAndAlarmsPermissionsActivity.autoStartShown = true;
        }
        if (showAutoStart) {
            // 0 is View.VISIBLE and 8 is View.GONE.
            clBadge4.setVisibility(0);
            boolean xiaomiAutoStartPermissionIsGranted = Intrinsics.areEqual(azanAndAlarmsPermissionsActivity.permissionStates.autoStartGranted, Boolean.TRUE);
            MaterialCheckBox checkBadge4 = binding.checkBadge4;
            AzanAndAlarmsPermissionsActivity.setPermissionState(xiaomiAutoStartPermissionIsGranted, checkBadge4, clBadge4);
        } else {
            clBadge4.setVisibility(8);
        }
        boolean showNotificationAccess;
        if (!azanAndAlarmsPermissionsActivity.notificationAccessShown) {
            // A non-Xiaomi device always shows this row. A Xiaomi device shows it only when
            // auto-start is TRUE and notification access is not yet granted; for example,
            // auto-start TRUE with access false shows it, and auto-start FALSE hides it.
            showNotificationAccess = !(SystemUtils.isXiaomiDevice() && (!Intrinsics.areEqual(azanAndAlarmsPermissionsActivity.permissionStates.autoStartGranted, Boolean.TRUE) || azanAndAlarmsPermissionsActivity.permissionStates.notificationAccessGranted));
        } else {
            showNotificationAccess = true;
        }
        if (showNotificationAccess) {
            azanAndAlarmsPermissionsActivity.notificationAccessShown = true;
        }
        if (showNotificationAccess) {
            clBadge6.setVisibility(0);
            boolean xiaomiNotificationAccessPermissionIsGranted = azanAndAlarmsPermissionsActivity.permissionStates.notificationAccessGranted;
            MaterialCheckBox checkBadge6 = binding.checkBadge6;
            AzanAndAlarmsPermissionsActivity.setPermissionState(xiaomiNotificationAccessPermissionIsGranted, checkBadge6, clBadge6);
        } else {
            clBadge6.setVisibility(8);
        }
        boolean showNotificationSettings;
        if (!azanAndAlarmsPermissionsActivity.notificationSettingsShown) {
            // Requires a Xiaomi device, notificationSettingsGranted comparing equal to FALSE, and
            // PermissionChecker.canRequest allowing it.
            showNotificationSettings = SystemUtils.isXiaomiDevice()
                    && Intrinsics.areEqual(azanAndAlarmsPermissionsActivity.permissionStates.notificationSettingsGranted, Boolean.FALSE)
                    && PermissionChecker.canRequest(PermissionChecker.Companion.getDefault(), azanAndAlarmsPermissionsActivity, 4);
        } else {
            showNotificationSettings = true;
        }
        if (showNotificationSettings) {
            azanAndAlarmsPermissionsActivity.notificationSettingsShown = true;
        }
        if (showNotificationSettings) {
            clBadge7.setVisibility(0);
            boolean xiaomiShouldShowNotificationSettingsPermissionIsGranted = Intrinsics.areEqual(azanAndAlarmsPermissionsActivity.permissionStates.notificationSettingsGranted, Boolean.TRUE);
            MaterialCheckBox checkBadge7 = binding.checkBadge7;
            AzanAndAlarmsPermissionsActivity.setPermissionState(xiaomiShouldShowNotificationSettingsPermissionIsGranted, checkBadge7, clBadge7);
        } else {
            clBadge7.setVisibility(8);
        }
        if (azanAndAlarmsPermissionsActivity.permissionStates.exactAlarmGranted) {
            AlarmPermissionsViewModel viewModel = (AlarmPermissionsViewModel) alarmViewModel$delegate.getValue();
            // The flag lives on the view model rather than the activity, so the event is logged
            // once for as long as that view model lives.
            if (!viewModel.exactAlarmEventLogged) {
                EventType eventType2 = EventType.EXACT_ALARM_PERMISSION_GRANTED;
                PackageInstallChecker.logEvent(azanAndAlarmsPermissionsActivity, eventType2);
                ((AlarmPermissionsViewModel) alarmViewModel$delegate.getValue()).exactAlarmEventLogged = true;
            }
        }
        return Unit.INSTANCE;
    }
}
