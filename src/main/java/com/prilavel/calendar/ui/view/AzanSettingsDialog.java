/*
 * A dialog of six prayer-alarm rows, each with a checkbox, whose on/off state lives in rowStatus
 * until the user confirms. showDialog must be called before any click, because it loads appPrefs,
 * permissionChecker and the stored flags and wires every row and button to onClick. A row click
 * only flips its entry in rowStatus. Confirm first checks, when at least one row is on, the alarm
 * permissions and then the azan notification channel. It then either opens the permissions screen,
 * shows the permission-needed dialog, or calls saveAzanSettings. Saving stores the flags,
 * reschedules the prayer alarms, tells the listener and closes the dialog.
 */
package com.prilavel.calendar.ui.view;

import com.prilavel.badesaba.R;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import app.adhan3.AdhanAlarmManager;
import app.alarm.permission.AlarmPermissionManager;
import app.dialog.BaseDialog;
import app.sound2.PrayerUtil;
import app.reminder.ReminderAction;
import app.location3.AppSettings;
import app.support.AppUtils;

import com.prilavel.permission.notification.util.NotificationPermissionUtil;
import com.prilavel.permission.alarm.ui.AzanAndAlarmsPermissionsActivity;
import com.prilavel.setting.ui.activity.SettingActivity;

public final class AzanSettingsDialog extends BaseDialog implements View.OnClickListener
{
    /**
     * The row order is the index used everywhere: position i maps to rowStatus[i], to the i-th
     * stored azan flag and to the i-th entry of str_prayer_times.
     */
    public final int[] rowIDs = {R.id.alarmAzanToulRister, R.id.alarmAzantoolMaghreb, R.id.alarmAzanKorohSob, R.id.alarmAzanEshera, R.id.alarmAzantoolNime, R.id.alarmAzanMaghreb};

    public AppSettings appPrefs;
    public AzanChangeListener listener = null;
    public AlarmPermissionManager permissionChecker;
    /**
     * Replaced in showDialog by the stored flags, which must have at least rowIDs.length entries.
     * Edits stay here and reach storage only through saveAzanSettings, so cancel or back discards
     * them.
     */
    public boolean[] rowStatus = new boolean[rowIDs.length];
    /**
     * Set when confirm opens the permissions screen. On API 33 and above, a later confirm then
     * checks the notification channel instead of reopening that screen. Below API 33 the flag has
     * no effect.
     */
    public boolean permissionRequested = false;

    public AzanSettingsDialog(Context context) {
        //set layout dialog
        super(context, R.layout.azan_alarm_dialog);
    }

    @Override public final void onBackPressed() {
        dismissDialog();
    }

    /**
     * Nothing in this class recreates the fields set here, so onClick depends on this having run.
     */
    public final void showDialog() {
        super.show2();

        appPrefs = AppSettings.getInstance(context);
        permissionChecker = new AlarmPermissionManager(context);

        //font
        int[] textviewIDs = {R.id.alarmAzanTitleDlg};
        for (int id : textviewIDs) {
            TextView textView = contentView.findViewById(id);
            textView.setTypeface(AppUtils.getLightTypeface());
        }

        // Each of the three buttons gets the light typeface, is forced visible and routes its
        // clicks to onClick.
        int[] btnIDs = {R.id.btnConfirm, R.id.btnCancel, R.id.azanTextLinkSetting};
        for (int id : btnIDs) {
            Button button = contentView.findViewById(id);
            button.setTypeface(AppUtils.getLightTypeface());
            button.setVisibility(View.VISIBLE);
            button.setOnClickListener(this);
        }

        Button btn_confirm = contentView.findViewById(R.id.btnConfirm);
        btn_confirm.setSelected(true);

        Button btnFullAlarmSetting = contentView.findViewById(R.id.azanTextLinkSetting);
        btnFullAlarmSetting.setText(context.getString(R.string.openFullAlarmSetting));

        String[] stringArray = context.getResources().getStringArray(R.array.str_prayer_times);
        rowStatus = appPrefs.getAzanOn();

        for (int i = 0; i < rowIDs.length; i++) {
            //set onclick for row
            View layout = contentView.findViewById(rowIDs[i]);
            layout.setOnClickListener(this);
            // The row index is stored as a string tag and parsed back in onClick's default branch,
            // so the third row carries "2" and toggles rowStatus[2].
            layout.setTag(i + "");

            CheckBox checkBox = layout.findViewById(R.id.checkBox);
            checkBox.setChecked(rowStatus[i]);
            // The checkbox ignores touches so that every click reaches the row layout, which keeps
            // the checkbox and rowStatus in step.
            checkBox.setClickable(false);

            TextView title = layout.findViewById(R.id.titleAlarm);
            // Assumes the string array holds at least six titles, in the same order as rowIDs.
            title.setText(stringArray[i]);
            title.setTypeface(AppUtils.getLightTypeface());
        }
    }

    /*****************************************************
     ****************** method of listener ***************
     *****************************************************/

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btnCancel:
                dismissDialog();
                break;

            case R.id.azanTextLinkSetting:
                // The dialog closes before SettingActivity starts, with the extra "keyFragment"
                // set to 2.
                dismissDialog();
                Intent intent = new Intent(context, SettingActivity.class);
                intent.putExtra("keyFragment", 2);
                context.startActivity(intent);
                break;

            case R.id.btnConfirm:
                //confirm button azan or open the permissions screen
                if (needPermission()) {
                    // Example: the first confirm with permissions missing goes to the else branch,
                    // sets permissionRequested and opens the permissions screen. A second confirm
                    // on API 33 and above saves if the channel is enabled, even when
                    // needPermission is still true; otherwise it shows the permission-needed
                    // dialog.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && permissionRequested) {
                        if (NotificationPermissionUtil.isChannelEnabled(context.getString(R.string.CHANNEL_ID_1))) {
                            saveAzanSettings();
                        } else
                            NotificationPermissionUtil.showPermissionNeededDialog((Activity) context, context.getString(R.string.azanMessage));
                    } else {
                        permissionRequested = true;
                        Intent permissionIntent = new Intent(context, AzanAndAlarmsPermissionsActivity.class);
                        context.startActivity(permissionIntent);
                    }
                } else if (needNotificationChannel()) {
                    NotificationPermissionUtil.showPermissionNeededDialog((Activity) context, context.getString(R.string.azanMessage));
                } else
                    saveAzanSettings();

                break;


            //row
            default:
                //change status and show this status
                int tag = Integer.parseInt(v.getTag().toString());
                CheckBox checkBox = v.findViewById(R.id.checkBox);

                // Toggles only the in-memory state and mirrors it on the checkbox. Nothing is
                // stored until confirm.
                rowStatus[tag] = !rowStatus[tag];
                checkBox.setChecked(rowStatus[tag]);

                break;
        }
    }

    //check each row have on status
    private boolean needPermission() {

        // Returns at the first row that is on, so the result depends only on whether any row is
        // on. With all rows off it is false and no permission is asked for.
        for (boolean j : rowStatus) {
            if (j) {
                return !permissionChecker.hasAllPermissions();
            }
        }

        return false;
    }

    //a row is on but the azan notification channel is not usable
    private boolean needNotificationChannel() {
        for (boolean j : rowStatus) {
            if (j) {
                return !NotificationPermissionUtil.isChannelEnabled(context.getString(R.string.CHANNEL_ID_1));
            }
        }

        return false;
    }

    /**
     * The flags are stored before the listener runs. PrayTimeShow's listener re-reads the flags to
     * pick its icon, so it sees the new state. The dialog closes only after every step has run.
     */
    public final void saveAzanSettings() {

        appPrefs.saveAzanOnFlags(rowStatus);

        new PrayerUtil().schedulePrayerAlarms(context, ReminderAction.ACTIVE_DEACTIVE_AZAN);

        if (listener != null) {
            listener.changeAzanForPlay();
        }


        new AdhanAlarmManager(context).refreshCyvaTor();

        dismissDialog();
    }


}
