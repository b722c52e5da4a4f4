/*
 * Builds a plain-text diagnostic page from four log tables: SelviMex, AdhanSettingLog,
 * PermissionsLog and AppAlarmLog. It reads each table in full, turns the numeric flags of each row
 * into words, and appends one text block per row to a StringBuilder kept for that section.
 * setupViews does all of this in one pass and then pushes the text into the bound views. binding
 * must already be set by createViewBinding before setupViews runs. formatDate is shared by every
 * section to turn epoch milliseconds into a readable date and time.
 */
package unnamed;

import app.adhan3.AdhanAlarmManager;

import app.location3.AppSettings;

import app.date.TimeOfDay;

import androidx.viewbinding.ViewBinding;

import android.database.Cursor;
import android.os.Bundle;

import java.util.ArrayList;

public class PowerSavingInfoFragment extends HiltInjectedFragment3 {

    /**
     * Set only by createViewBinding; setupViews writes every title and body through it, so it must
     * not run before inflation.
     */
    public PowerSavingInfoBinding binding;
    public SelviMexManager database;
    public AdhanAlarmManager settingLogHelper;
    public AnalyticsReporter permissionLogHelper;
    public AlarmLogStore alarmLogHelper;
    /**
     * Not assigned anywhere in this class, yet setupViews calls startLoading on it and sets its
     * pendingResult.
     */
    public AzanScheduler logCleaner;

    @Override
    public final int getLayoutResId() {
        return com.prilavel.badesaba.R.layout.fragment_power_saving_info;
    }

    @Override
    public final ViewBinding createViewBinding() {
        // Inflates with the fragment's own layout inflater and keeps the result in binding for
        // setupViews.
        binding = PowerSavingInfoBinding.inflate(getLayoutInflater());
        return binding;
    }


    @Override
    public final void setupViews() {
        // One builder per section, each filled by exactly one loop below; warningLog is filled by
        // none of them and is only handed to the LogCallback.
        StringBuilder logs = new StringBuilder();
        StringBuilder settingLog = new StringBuilder();
        StringBuilder permissionLog = new StringBuilder();
        StringBuilder alarmLog = new StringBuilder();
        StringBuilder warningLog = new StringBuilder();

        // All four helpers are built from the application context at each setupViews call.
        database = SelviMexManager.Companion.getDatabase(context.getApplicationContext());
        settingLogHelper = new AdhanAlarmManager(context.getApplicationContext());
        permissionLogHelper = new AnalyticsReporter(context.getApplicationContext());
        alarmLogHelper = new AlarmLogStore(context.getApplicationContext());

        ArrayList<SelviMexEntry> selviMexEntries = new ArrayList<>();
        // Reads every row of the table into memory first, so the cursor can be closed before any
        // text is built.
        Cursor selviMexCursor = SelviMexDao.getDatabase().rawQuery("SELECT * FROM SelviMex", null);
        selviMexCursor.moveToFirst();
        // The loop runs getCount() times after moveToFirst, so an empty table never calls
        // fromCursor and leaves the list empty.
        for (int i = 0; i < selviMexCursor.getCount(); i++) {
            selviMexEntries.add(SelviMexDao.fromCursor(selviMexCursor));
            selviMexCursor.moveToNext();
        }
        selviMexCursor.close();

        // An empty setting log only asks the helper to reload asynchronously; this pass still
        // iterates the empty list, so the setting section gets no rows now.
        ArrayList<SelviMexEntry2> adhanSettingLogs = AdhanSettingLogDao.query("SELECT * FROM AdhanSettingLog");
        if (adhanSettingLogs.size() == 0)
            settingLogHelper.refreshCyvaTor();

        ArrayList<PermissionLogEntry> permissions = new ArrayList<>();
        Cursor permissionCursor = PermissionLogDao.getDatabase().rawQuery("SELECT * FROM PermissionsLog", null);
        permissionCursor.moveToFirst();
        // Stops on isAfterLast instead of a count; for an empty cursor isAfterLast is already
        // true, so nothing is read.
        while (!permissionCursor.isAfterLast()) {
            permissions.add(PermissionLogDao.fromCursor(permissionCursor));
            permissionCursor.moveToNext();
        }
        permissionCursor.close();

        // The helper gets a fresh dao, but the rows below are read through the static
        // AppAlarmLogDao database.
        alarmLogHelper.alarmLogDao = new AppAlarmLogDao();
        ArrayList<AppAlarmLog> alarmLogs = new ArrayList<>();
        Cursor alarmCursor = AppAlarmLogDao.getDatabase().rawQuery("SELECT * FROM AppAlarmLog", null);
        alarmCursor.moveToFirst();
        while (!alarmCursor.isAfterLast()) {
            alarmLogs.add(AppAlarmLogDao.fromCursor(alarmCursor));
            alarmCursor.moveToNext();
        }
        alarmCursor.close();

        for (SelviMexEntry selviMexEntry : selviMexEntries) {
            // Each flag counts as set only when it equals exactly 1; 0 or any other stored value
            // prints as off or denied.
            String activation = (selviMexEntry.getActivation() == 1) ? "on" : "off";
            String batteryOptimization = (selviMexEntry.getBatteryOptimization() == 1) ? "allowed" : "denied";
            String overlayPermission = (selviMexEntry.getOverlayPermission() == 1) ? "allowed" : "denied";
            String notificationPermission = (selviMexEntry.getNotificationPermission() == 1) ? "allowed" : "denied";
            String exactAlarmPermission = (selviMexEntry.getExactAlarmPermission() == 1) ? "allowed" : "denied";
            String fullScreenPermission = (selviMexEntry.getFullScreenPermission() == 1) ? "allowed" : "denied";
            // sent is a boolean on this entry type, whereas the other three tables store it as a
            // number compared with 1.
            String isSent = (selviMexEntry.sent) ? "sent" : "not sent";

            String soundMode;
            // Three-way mapping: 0 prints silent, 1 vibrate, and any other value has sound.
            if (selviMexEntry.getSoundMode() == 0)
                soundMode = "silent";
            else
                soundMode = (selviMexEntry.getSoundMode() == 1) ? "vibrate" : "has sound";

            // Only 0 selects notification and no sound; every other value prints as fullScreen and
            // hasSound.
            String playMode = (selviMexEntry.getPlayMode() == 0) ? "notification" : "fullScreen";
            String playInSilent = (selviMexEntry.getPlayInSilent() == 0) ? "not sound" : "hasSound";

            // Adhan blocks end with a dashed separator line, while the other sections end with a
            // blank line; a play date of 0 is printed as the literal 0 instead of being formatted.
            logs.append("Event ID: ").append(selviMexEntry.getEventId())
                    .append("\nSent: ").append(isSent)
                    .append("\nDelay: ").append(selviMexEntry.getDelay())
                    .append("\ndue date: ").append(formatDate(selviMexEntry.getDueDate()))
                    .append("\nplay date: ").append((selviMexEntry.getPlayDate() == 0) ? "0" : formatDate(selviMexEntry.getPlayDate()))
                    .append("\nCity: ").append(selviMexEntry.getCity())
                    .append("\nPower saving: ").append(activation)
                    .append("\nBattery optimization : ").append(batteryOptimization)
                    .append("\nDisplay Overlay: ").append(overlayPermission)
                    .append("\nNotification permission: ").append(notificationPermission)
                    .append("\nSchedule exact alarm permission: ").append(exactAlarmPermission)
                    .append("\nfull screen permission: ").append(fullScreenPermission)
                    .append("\ndevice silent: ").append(soundMode)
                    .append("\nmedia volume: ").append(selviMexEntry.getMediaVolume())
                    .append("\nplay mode: ").append(playMode)
                    .append("\nplay in silent: ").append(playInSilent)
                    .append("\n------------------------------------------\n");
        }

        for (SelviMexEntry2 adhanSettingLog :
                adhanSettingLogs) {
            String activation = (adhanSettingLog.getActivation() == 1) ? "on" : "off";
            // Here sent is numeric, so only exactly 1 prints as sent.
            String isSent = (adhanSettingLog.sent == 1) ? "sent" : "not sent";
            settingLog.append("Event ID: ").append(adhanSettingLog.getEventId())
                    .append("\nactivation: ").append(activation)
                    .append("\nSent: ").append(isSent)
                    .append("\ndate: ").append(formatDate(adhanSettingLog.getDate()))
                    .append("\n\n");
        }


        for (PermissionLogEntry permission :
                permissions) {
            String activation = (permission.getActivation() == 1) ? "on" : "off";
            // Same sent rule as the setting log: only the value 1 counts as sent.
            String isSent = (permission.sent == 1) ? "sent" : "not sent";
            permissionLog.append("Permission ID: ").append(permission.getPermissionId())
                    .append("\nactivation: ").append(activation)
                    .append("\nSent: ").append(isSent)
                    .append("\ndate: ").append(formatDate(permission.getDate()))
                    .append("\n\n");
        }

        for (AppAlarmLog log :
                alarmLogs) {
            String isSent = (log.sent == 1) ? "sent" : "not sent";
            // The alarm type, places and count are appended as stored, with no word mapping.
            alarmLog.append("Alarm Type: ").append(log.getAlarmType())
                    .append("\nAlarm places: ").append(log.getPlaces())
                    .append("\nSent: ").append(isSent)
                    .append("\ndate: ").append(formatDate(log.getDate()))
                    .append("\ncount: ").append(log.getCount())
                    .append("\n\n");
        }


        // The retention value is read from the numberOfDaysForSaveLogs preference and falls back
        // to 7 when the key is absent.
        logCleaner.startLoading(
                AppSettings.getInstance(context.getApplicationContext())
                        .prefs.getInt("numberOfDaysForSaveLogs", 7)
        );
        // The callback is attached after startLoading has been called and receives this fragment,
        // the number 22 and the warning builder.
        logCleaner.pendingResult =
                new LogCallback(this, 22, warningLog);

        // Section titles are fixed literal strings, set before the bodies.
        binding.cyvaTorTitle.setText("Adhan Logs:");
        binding.adhanSettingLogs.setText("Adhan Setting Logs:");
        binding.permissionLog.setText("Permission Logs:");
        binding.alarmLog.setText("Alarm Logs:");
        binding.warningAlarmInfo.setText("Warning Logs:");
        // Builders are passed straight to setText, so a section whose table had no rows shows
        // empty text.
        binding.cyvaTorInfo.setText(logs);
        binding.adhanSettingInfo.setText(settingLog);
        binding.permissionLogInfo.setText(permissionLog);
        binding.adhanSettingInfo.setText(alarmLog);

    }

    /**
     * Year, month and day come from ClockConverter and hour and minute from TimeOfDay.fromMillis,
     * both fed the same milliseconds. No field is zero-padded, so hour 9 and minute 5 print as
     * 9:5.
     */
    public static String formatDate(long timeInMills) {
        Date date = new ClockConverter().toDate(timeInMills);
        TimeOfDay prayTime = TimeOfDay.fromMillis(timeInMills);
        return date.year + " / " + date.month + "/ " + date.day + " -- " + prayTime.hour + ":" + prayTime.minute;
    }

    @Override
    public final void onViewCreated(Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);

        AppViewModel3 mViewModel = new ViewModelProvider(this).get(KClassFactory.create(AppViewModel3.class));

    }

}
