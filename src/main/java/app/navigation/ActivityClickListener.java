/*
 * One click listener class serves several buttons on the permissions screen. The index given at
 * construction picks which static handler on AzanAndAlarmsPermissionsActivity receives the
 * activity and the clicked view.
 */
package app.navigation;

import android.view.View;

import com.prilavel.permission.alarm.ui.AzanAndAlarmsPermissionsActivity;

public final class ActivityClickListener implements View.OnClickListener {
    public final AzanAndAlarmsPermissionsActivity activity;
    public final int index;

    public ActivityClickListener(AzanAndAlarmsPermissionsActivity azanAndAlarmsPermissionsActivity, int i) {
        this.index = i;
        this.activity = azanAndAlarmsPermissionsActivity;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 handles notifications, 1 exact alarms, 2 full-screen intent and 3 the Xiaomi
        // full-screen setting.
        switch (this.index) {
            case 0:
                AzanAndAlarmsPermissionsActivity.onNotificationClicked(this.activity, view);
                return;
            case 1:
                AzanAndAlarmsPermissionsActivity.onExactAlarmClicked(this.activity, view);
                return;
            case 2:
                AzanAndAlarmsPermissionsActivity.onFullScreenPermissionClicked(this.activity, view);
                return;
            case 3:
                AzanAndAlarmsPermissionsActivity.onXiaomiFullScreenClicked(this.activity, view);
                return;
            // Index 4 lands here, and so does any other value outside 0 to 3, negatives included,
            // so a wrong index opens the auto-start handler rather than failing.
            default:
                AzanAndAlarmsPermissionsActivity.onAutoStartClicked(this.activity, view);
                return;
        }
    }
}
