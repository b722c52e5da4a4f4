/*
 * Diagnostic screen that reads the rows of several local log tables, formats each row as labelled
 * text and shows each table in its own TextView. onCreate first loads the SelviMex, permission and
 * alarm tables through raw cursors, and the adhan settings entries through readAll. It then turns
 * numeric flags into words and appends one block per row to a per-section StringBuilder. A fifth
 * section is filled only when the injected report calls back its listener, which appends the
 * report items and sets the warning text. getExactDate formats every timestamp shown.
 */
package com.prilavel.powersaving.ui.powersavinginfoForTest;

import android.database.Cursor;
import android.os.Bundle;
import android.widget.TextView;

import com.prilavel.badesaba.R;
import com.prilavel.badesaba.databinding.ActivityPowerSavingInfoBinding;

import datetime.BackupDate;
import datetime.BackupTime;

import storage.BackupSyncer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import reportmodel.ReportItem;

import logentry.AdhanLogEntry;
import logentry.AdhanSettingsLogEntry;
import logentry.AlarmLogEntry;
import logentry.PermissionLogEntry;

import common.AdhanLogTable;

import tables.PermissionLogTable;

import calendar.DateConverter;

import report.AdhanLogsReport;

import selvimex.SelviMexHelper;

import adhansettingslog.AdhanSettingsLogHelper;

import alarmlog.AlarmLogHelper;

import permissionlog.PermissionLogHelper;

public class PowerSavingInfoActivity extends Hilt_PowerSavingInfoActivity {

    @Inject
    public AdhanLogsReport cyvaTorReportInSpecificDuration;
    @Inject
    public SelviMexHelper mSelviMex;
    @Inject
    public AdhanSettingsLogHelper mAdhanSettingsLogHelper;
    @Inject
    public PermissionLogHelper mPermissionLogHelper;
    @Inject
    public AlarmLogHelper mAlarmLogHelper;

    private ActivityPowerSavingInfoBinding mBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate dispatches the context-available listener registered by the Hilt base
        // class, so the injected fields are set once this call returns.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_power_saving_info);
        mBinding = ActivityPowerSavingInfoBinding.inflate(getLayoutInflater());

        // Title views, one for each of the five sections, with their texts set near the end of
        // onCreate.
        TextView tvATitle = findViewById(R.id.tv_selviMexTitle);
        TextView tvASTitle = findViewById(R.id.tv_adhanSettingLogTitle);
        TextView tvPermissionTitle = findViewById(R.id.tv_PermissionLogTitle);
        TextView tvBsTitle = findViewById(R.id.tv_AlarmLogTitle);
        TextView tvWarningTitle = findViewById(R.id.tv_WarningLogTitle);

        // Body views that receive the formatted text, in the same order as the titles above.
        TextView completedTextview = findViewById(R.id.tv_selviMex);
        TextView completedTextview2 = findViewById(R.id.tv_adhanSettingLog);
        TextView completedTextview3 = findViewById(R.id.tv_PermissionLog);
        TextView completedTextview4 = findViewById(R.id.tv_AlarmLog);
        TextView tvWarningLog = findViewById(R.id.tv_WarningLog);

        // One builder per section: builders 1 to 4 are filled in this method, while builder 5 is
        // filled only inside the report listener.
        StringBuilder stringBuilder1 = new StringBuilder();
        StringBuilder stringBuilder2 = new StringBuilder();
        StringBuilder stringBuilder3 = new StringBuilder();
        StringBuilder stringBuilder4 = new StringBuilder();
        StringBuilder stringBuilder5 = new StringBuilder();

        // Each helper is built here from the application context and assigned over the injected
        // field, so the tables below are reached through these new instances.
        mSelviMex = new SelviMexHelper(getApplicationContext());
        mAdhanSettingsLogHelper = new AdhanSettingsLogHelper(getApplicationContext());
        mPermissionLogHelper = new PermissionLogHelper(getApplicationContext());
        mAlarmLogHelper = new AlarmLogHelper(getApplicationContext());

        AdhanLogTable selviMexTable = mSelviMex.selviMexTable;
        ArrayList<AdhanLogEntry> selviMexEntries = new ArrayList<>();
        // Reads every SelviMex row. The loop runs getCount times after moveToFirst, so an empty
        // table adds no entries, and the cursor is closed after the loop.
        Cursor selviMexCursor = selviMexTable.getDatabase().rawQuery("SELECT * FROM SelviMex", null);
        selviMexCursor.moveToFirst();
        for (int i = 0; i < selviMexCursor.getCount(); i++) {
            selviMexEntries.add(selviMexTable.readEntry(selviMexCursor));
            selviMexCursor.moveToNext();
        }
        selviMexCursor.close();

        List<AdhanSettingsLogEntry> adhanSettingsLogEntries = mAdhanSettingsLogHelper.readAll();

        PermissionLogTable permissionLogTable = mPermissionLogHelper.permissionLogTable;
        ArrayList<PermissionLogEntry> permissionLogEntries = new ArrayList<>();
        // On an empty result, moveToFirst leaves the cursor after the last row, so the isAfterLast
        // loop body never runs.
        Cursor permissionLogCursor = permissionLogTable.getDatabase().rawQuery("SELECT * FROM PermissionsLog", null);
        permissionLogCursor.moveToFirst();
        while (!permissionLogCursor.isAfterLast()) {
            permissionLogEntries.add(permissionLogTable.readEntry(permissionLogCursor));
            permissionLogCursor.moveToNext();
        }
        permissionLogCursor.close();

        // The new BackupSyncer is handed to the alarm helper and also used directly to query and
        // read the AppAlarmLog rows.
        BackupSyncer backupSyncer = new BackupSyncer();
        mAlarmLogHelper.backupSyncer = backupSyncer;
        ArrayList<AlarmLogEntry> adhanBalloonLogEntries = new ArrayList<>();
        Cursor alarmLogCursor = backupSyncer.getDatabase().rawQuery("SELECT * FROM AppAlarmLog", null);
        alarmLogCursor.moveToFirst();
        while (!alarmLogCursor.isAfterLast()) {
            adhanBalloonLogEntries.add(backupSyncer.readEntry(alarmLogCursor));
            alarmLogCursor.moveToNext();
        }
        alarmLogCursor.close();

        // Each numeric flag is turned into a word: 1 means on or allowed, and any other value
        // means off or denied.
        for (AdhanLogEntry entry : selviMexEntries) {

            String powerSaving;
            if (entry.getPowerSavingState() == 1) {
                powerSaving = "on";
            } else {
                powerSaving = "off";
            }

            String batterySaver;
            if (entry.getBatteryOptimizationState() == 1) {
                batterySaver = "allowed";
            } else {
                batterySaver = "denied";
            }

            String silent;
            // Silent mode has three cases: 0 gives silent, 1 gives vibrate, and any other value,
            // such as 2, gives has sound.
            if (entry.getSilentMode() == 0) {
                silent = "silent";
            } else if (entry.getSilentMode() == 1) {
                silent = "vibrate";
            } else {
                silent = "has sound";
            }

            String isSent;
            if (entry.sent) {
                isSent = "sent";
            } else {
                isSent = "not sent";
            }

            String hasDisplayOverlayAccess;
            if (entry.getOverlayState() == 1) {
                hasDisplayOverlayAccess = "allowed";
            } else {
                hasDisplayOverlayAccess = "denied";
            }

            String playMode;
            if (entry.getPlayMode() == 0) {
                playMode = "notification";
            } else {
                playMode = "fullScreen";
            }

            String canPlaySound;
            if (entry.getPlaySound() == 0) {
                canPlaySound = "not sound";
            } else {
                canPlaySound = "hasSound";
            }


            // Each entry becomes a block of label and value lines, closed by a dashed separator
            // line. A play date of 0 is printed as the literal 0 instead of being converted.
            stringBuilder1.append("Event ID: ").append(entry.getEventId())
                    .append("\n")
                    .append("Sent: ").append(isSent)
                    .append("\n")
                    .append("Delay: ").append(entry.getDelay())
                    .append("\n")
                    .append("due date: ").append(getExactDate(entry.getDueDate()))
                    .append("\n")
                    .append("play date: ").append(entry.getPlayDate() == 0 ? "0" : getExactDate(entry.getPlayDate()))
                    .append("\n")
                    .append("City: ").append(entry.getCity())
                    .append("\n")
                    .append("Power saving: ").append(powerSaving)
                    .append("\n")
                    .append("Battery optimization : ").append(batterySaver)
                    .append("\n")
                    .append("Display Overlay: ").append(hasDisplayOverlayAccess)
                    .append("\n")
                    .append("device silent: ").append(silent)
                    .append("\n")
                    .append("media volume: ").append(entry.getMediaVolume())
                    .append("\n")
                    .append("play mode: ").append(playMode)
                    .append("\n")
                    .append("play in silent: ").append(canPlaySound)
                    .append("\n")
                    .append("------------------------------------------").append("\n");

        }

        // Adhan settings entries show their event id, activation state, sent state (1 counts as
        // sent) and date, with a blank line after each entry.
        for (AdhanSettingsLogEntry entry : adhanSettingsLogEntries) {

            String activationState;
            if (entry.getActivationState() == 1) {
                activationState = "on";
            } else {
                activationState = "off";
            }

            String isSent;
            if (entry.sent == 1) {
                isSent = "sent";
            } else {
                isSent = "not sent";
            }


            stringBuilder2.append("Event ID: ").append(entry.getEventId())
                    .append("\n")
                    .append("activation: ").append(activationState)
                    .append("\n")
                    .append("Sent: ").append(isSent)
                    .append("\n")
                    .append("date: ").append(getExactDate(entry.getDate())).append("\n\n");
        }

        // Permission entries use the same layout, keyed by permission id instead of event id.
        for (PermissionLogEntry entry : permissionLogEntries) {

            String activationState;
            if (entry.getActivationState() == 1) {
                activationState = "on";
            } else {
                activationState = "off";
            }

            String isSent;
            if (entry.sent == 1) {
                isSent = "sent";
            } else {
                isSent = "not sent";
            }


            stringBuilder3.append("Permission ID: ").append(entry.getPermissionId())
                    .append("\n")
                    .append("activation: ").append(activationState)
                    .append("\n")
                    .append("Sent: ").append(isSent)
                    .append("\n")
                    .append("date: ").append(getExactDate(entry.getDate())).append("\n\n");


        }


        // Alarm entries add a count line after the date. Only sent equal to 1 counts as sent.
        for (AlarmLogEntry entry : adhanBalloonLogEntries) {

            String isSent;
            if (entry.sent == 1) {
                isSent = "sent";
            } else {
                isSent = "not sent";
            }

            stringBuilder4.append("Alarm Type: ").append(entry.getAlarmType())
                    .append("\n")
                    .append("Alarm places: ").append(entry.getAlarmPlaces())
                    .append("\n")
                    .append("Sent: ").append(isSent)
                    .append("\n")
                    .append("date: ").append(getExactDate(entry.getDate())).append("\n")
                    .append("count: ").append(entry.getCount()).append("\n\n");

        }
        // Asks the report for a seven-day span. The lambda captures stringBuilder5 and
        // tvWarningLog, so the warning section stays empty until the report invokes it.
        cyvaTorReportInSpecificDuration.setDuration(7);
        cyvaTorReportInSpecificDuration.reportListener = (items, selviMexSummary) -> {
            for (ReportItem item : items) {

                // DATE items print as year/month/day without padding. INFO items print their id,
                // formatted time and the string resource named by their source. NO_ACTIVE_AZAN
                // items print a single label line.
                if (item.kind == ReportItem.Kind.DATE) {

                    stringBuilder5.append("Date :").append("\n").append(
                            item.date.year + "/" +
                                    item.date.month + "/" +
                                    item.date.day);

                } else if (item.kind == ReportItem.Kind.INFO) {

                    stringBuilder5.append("Info :").append("\n")
                            .append(item.info.id).append("\n")
                            .append(getExactDate(item.info.time)).append("\n")
                            .append(getString(item.info.source.nameId)).append("\n");


                } else if (item.kind == ReportItem.Kind.NO_ACTIVE_AZAN) {

                    stringBuilder5.append("No Active Azan :").append("\n");

                }

                // Each item, including a kind matched by none of the branches, is followed by a
                // blank line.
                stringBuilder5.append("\n").append("\n");
            }

            tvWarningLog.setText(stringBuilder5);
        };

        tvATitle.setText("Adhan Logs:");
        tvASTitle.setText("Adhan Setting Logs:");
        tvPermissionTitle.setText("Permission Logs:");
        tvBsTitle.setText("Alarm Logs:");
        tvWarningTitle.setText("Warning Logs:");

        // Each builder is passed as its CharSequence, so a section with no rows shows empty text
        // under its title.
        completedTextview.setText(stringBuilder1);
        completedTextview2.setText(stringBuilder2);
        completedTextview3.setText(stringBuilder3);
        completedTextview4.setText(stringBuilder4);


    }

    /**
     * Splits the timestamp into date and time parts with DateConverter and joins them without zero
     * padding. For example, a time of hour 9 and minute 5 ends the string with -- 9:5.
     */
    private String getExactDate(long timestamp) {

        DateConverter dateConverter = new DateConverter();
        BackupDate date = dateConverter.toDate(timestamp);
        BackupTime time = dateConverter.toTime(timestamp);
        return date.year + " / " + date.month + "/ " + date.day + " -- " + time.hour + ":" + time.minute;
    }


}
