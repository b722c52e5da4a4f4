/*
 * Lets the user switch prayer alarms on or off for each of six prayers, each shown as a tappable
 * row. showDialog reads the saved flags from AppSettings into checked, labels each row, and wires
 * the rows and the three buttons to onClick. It must run before any click, because it creates
 * prefs and permissionChecker. Row taps only flip entries of checked; nothing is stored until
 * confirm passes the permission and notification-channel checks and saveAndApply persists the
 * flags, reschedules alarms and closes the dialog.
 */
package unnamed;

import app.alarm.permission.AlarmPermissionManager;

import app.adhan3.AdhanAlarmManager;

import com.prilavel.permission.notification.util.NotificationPermissionUtil;
import app.reminder.ReminderAction;
import app.sound2.PrayerUtil;
import app.location3.AppSettings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.prilavel.badesaba.R;
import com.prilavel.permission.alarm.ui.AzanAndAlarmsPermissionsActivity;
import com.prilavel.setting.ui.activity.SettingActivity;

public class AzanDialog extends BaseDialog3 implements View.OnClickListener {
    public Refreshable listener = null;
    /**
     * One flag per entry of checkboxIds, in the same order. showDialog replaces the constructor's
     * six false values with prefs.getAzanOn(), which must hold at least six entries.
     */
    public boolean[] checked;
    public final int[] checkboxIds = {R.id.sobh_item_cb, R.id.zohr_item_cb, R.id.asr_item_cb,
            R.id.raban_item_cb, R.id.maghreb_item_cb, R.id.eshaa_item_cb};
    public AlarmPermissionManager permissionChecker;
    /**
     * Set on the first confirm that opens the permission screen, so later confirms check
     * notification state instead of reopening it.
     */
    public boolean permissionRequested = false;

    public AppSettings prefs;

    public AzanDialog(Context context) {
        super(context, R.layout.dialog_shortcut_azan);

        checked = new boolean[checkboxIds.length];
    }

    @Override
    public final void onDialogCancelled() {
        dismissDialog();
    }

    @Override
    public final void showDialog() {

        super.showDialog();

        prefs = AppSettings.getInstance(context);
        permissionChecker = new AlarmPermissionManager(context);

        int[] dialogTexts = {
                R.id.azan_explain_tv
        };
        for (int item : dialogTexts) {
            TextView tvDialog = dialogView.findViewById(item);
            tvDialog.setTypeface(FontProvider.getTypeface());
        }

        int[] dialogBtnIds = {
                R.id.confirm_btn,
                R.id.cancel_btn,
                R.id.neutral_btn
        };
        for (int item : dialogBtnIds) {
            Button okBtn = dialogView.findViewById(item);
            okBtn.setTypeface(FontProvider.getTypeface());
            okBtn.setVisibility(View.VISIBLE);
            okBtn.setOnClickListener(this);
        }
        Button okBtn = dialogView.findViewById(R.id.confirm_btn);
        okBtn.setSelected(true);

        Button settingBtn = dialogView.findViewById(R.id.neutral_btn);
        settingBtn.setText(context.getString(R.string.settings));

        String[] azanLable = context.getResources().getStringArray(R.array.azanLable);

        checked = prefs.getAzanOn();

        for (int i = 0; i < checkboxIds.length; i++) {
            View azanRootLayout = dialogView.findViewById(checkboxIds[i]);
            azanRootLayout.setOnClickListener(this);
            // The index is stored as a String tag so onClick can turn a tapped row back into its
            // slot in checked.
            azanRootLayout.setTag(i + "");

            CheckBox cbAzan = azanRootLayout.findViewById(R.id.active_azan);
            cbAzan.setChecked(checked[i]);
            // The box ignores taps so they reach the row, whose listener updates both checked and
            // the box.
            cbAzan.setClickable(false);

            TextView tvName = azanRootLayout.findViewById(R.id.ac_azan_label);
            tvName.setText(azanLable[i]);
            tvName.setTypeface(FontProvider.getTypeface());
        }
    }

    public final void saveAndApply(){
        prefs.saveAzanOnFlags(checked);

        new PrayerUtil().schedulePrayerAlarms(context, ReminderAction.ACTIVE_DEACTIVE_AZAN);

        // The listener is optional; when none is set the refresh is skipped.
        if (listener != null)
            listener.refresh();

        AdhanAlarmManager adhanAlarmManager = new AdhanAlarmManager(context);
        adhanAlarmManager.refreshCyvaTor();

        dismissDialog();
    }

    @Override
    public final void onClick(View view) {
        int idView = view.getId();
        if (idView == R.id.confirm_btn) {

            // Permissions are checked only when some prayer is on: the loop stops at the first
            // true flag, and when every flag is false both loops fall through to saveAndApply.
            for (boolean b : checked) {
                if (b) {
                    // When permissions are missing, the first confirm opens the permission screen.
                    // A later confirm with notifications enabled saves if the alarm channel is
                    // enabled, and otherwise shows the explanation dialog, which needs context to
                    // be an Activity. With notifications disabled, the screen opens again. Every
                    // path here returns.
                    if (!permissionChecker.hasAllPermissions()) {
                        if (NotificationPermissionUtil.isEnabled() && permissionRequested) {
                            if (NotificationPermissionUtil.isChannelEnabled(context.getString(R.string.azan_notify_channel_id))) {
                                saveAndApply();
                            } else {
                                NotificationPermissionUtil.showPermissionNeededDialog((Activity) context, context.getString(R.string.permission_alert_adhan_alarm));
                            }
                        } else {
                            permissionRequested = true;
                            Intent intent = new Intent(context, AzanAndAlarmsPermissionsActivity.class);
                            context.startActivity(intent);
                        }
                        return;
                    }

                    break;
                }
            }

            // Reached only when permissions are granted: with any prayer on, the alarm
            // notification channel must also be enabled, or the dialog is shown and nothing is
            // saved.
            for (boolean b : checked) {
                if (b) {
                    if (!NotificationPermissionUtil.isChannelEnabled(context.getString(R.string.azan_notify_channel_id))) {
                        NotificationPermissionUtil.showPermissionNeededDialog((Activity) context, context.getString(R.string.permission_alert_adhan_alarm));
                        return;
                    }

                    break;
                }
            }


            saveAndApply();

        } else if (idView == R.id.cancel_btn) {
            dismissDialog();
        } else if (idView == R.id.neutral_btn) {
            dismissDialog();
            Intent intent = new Intent(context, SettingActivity.class);
            intent.putExtra("keyFragment", 2);
            context.startActivity(intent);
        } else {
            // Any other clicked view is a row: tag "2" toggles checked[2], and the value left by
            // ^= true is written to that row's checkbox.
            int index = Integer.parseInt(view.getTag().toString());
            ((CheckBox) view.findViewById(R.id.active_azan)).setChecked(checked[index] ^= true);
        }
    }
}
