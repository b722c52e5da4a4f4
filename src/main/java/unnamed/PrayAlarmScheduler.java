/*
 * Schedules prayer-time alarms with AlarmManager and can record a diagnostic row for each one.
 * scheduleIfDue and scheduleAndLog add a minute offset to a TimeOfDay and call setAlarm only when
 * the result is still in the future; scheduleAndLog then calls logAlarmEvent with the same time.
 * setAlarm sends a broadcast to PrayTimeReceiver carrying the mode and time, and bumps the shared
 * alarmCount. parseTime turns "hour:minute" text into a TimeOfDay.
 */
package unnamed;

import com.prilavel.permission.notification.util.NotificationPermissionUtil;

import app.location3.AppSettings;

import app.date.TimeOfDay;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;

import android.os.Build;

import app.adhan2.SelviMexManager;
import app.alarm.permission.AlarmPermissionManager;
import battery.BatteryOptimizationChecker;
import com.prilavel.powersaving.data.model.remote.CyvaTorModel;
import com.prilavel.receiver.PrayTimeReceiver;
import kotlin.text.StringsKt;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

public final class PrayAlarmScheduler {
    /**
     * Counts the alarms this instance has passed to AlarmManager; nothing shown here
     * resets it.
     */
    public int alarmCount;
    public final Context context;

    static {
        new Companion(null);
    }

    public PrayAlarmScheduler(Context context) {
        this.context = context;
    }

    /**
     * Splits on ':' and reads the first two remaining parts as integers, so "05:30" gives 5 and
     * 30. Fewer than two parts throws ArrayIndexOutOfBoundsException, and a non-numeric part
     * throws NumberFormatException.
     */
    public static TimeOfDay parseTime(String timeStr) {
        List parts = StringsKt.split(timeStr, new String[]{":"}, false, 0);
        // Trailing empty parts are dropped before hour and minute are read.
        Collection trimmed = CollectionsKt.emptyList();
        if (!parts.isEmpty()) {
            // Walks back from the end. For ["05","30",""] the first previous() returns "" and is
            // skipped. The next returns "30", after which nextIndex() is 1, so the first 2 parts
            // are kept. If every part is empty, the empty list is used.
            ListIterator iterator = parts.listIterator(parts.size());
            while (iterator.hasPrevious()) {
                if (((String) iterator.previous()).length() != 0) {
                    trimmed = CollectionsKt.take(parts, iterator.nextIndex() + 1);
                    break;
                }
            }
        }
        String[] values2 = (String[]) trimmed.toArray(new String[0]);

        return new TimeOfDay(
                Integer.parseInt(values2[0]),
                Integer.parseInt(values2[1]),
                0
        );
    }

    public final void setAlarm(int mode, long timeMillis) {
        Context alarmContext = this.context;
        // With no AlarmManager or no PendingIntent, nothing is scheduled and alarmCount does not
        // change.
        AlarmManager alarmManager = alarmContext.getSystemService(AlarmManager.class);
        if (alarmManager != null) {
            Intent intent = new Intent(alarmContext, PrayTimeReceiver.class);
            int alarmMode = mode;
            intent.putExtra("Mode", alarmMode);
            long alarmTime = timeMillis;
            intent.putExtra("Time", alarmTime);
            // The mode is passed along with the intent, so each mode gets its own broadcast and
            // the receiver reads both values back from the "Mode" and "Time" extras.
            PendingIntent pendingIntent = CoroutineLauncher.getBroadcast(alarmContext, alarmMode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            if (pendingIntent != null) {
                boolean active = true;
                // Mode 7, the midnight run that sets the next day's alarms, is exact only when at
                // least one azan is on.
                if (alarmMode == 7) {
                    active = false;
                    // An empty flags array leaves mode 7 inactive.
                    boolean[] flags = AppSettings.getInstance(alarmContext).getAzanOn();
                    for (boolean flag : flags) {
                        if (flag) {
                            active = true;
                            break;
                        }
                    }
                }
                // An active alarm is exact and fires in Doze where exact alarms are allowed (always
                // before Android 12); otherwise it is set inexact.
                if (active && (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarmManager.canScheduleExactAlarms())) {
                    alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, alarmTime, pendingIntent);
                } else {
                    alarmManager.set(AlarmManager.RTC_WAKEUP, alarmTime, pendingIntent);
                }
                // Counted whether or not the alarm was marked active.
                this.alarmCount++;
            }
        }
    }

    /**
     * The offset is in minutes. For timeInMillis 1,000,000 and offset 5, the alarm time is
     * 1,300,000. It is scheduled if now is 1,200,000, but not if now equals or passes it. The long
     * cast keeps the multiplication from overflowing int.
     */
    public final void scheduleIfDue(TimeOfDay pt, int calendarOffset, long currentTimeMillis, int alarmType, boolean isEnabled) {
        if (isEnabled) {
            long alarmTime = pt.offset + (long) calendarOffset * 60000;
            if (currentTimeMillis < alarmTime) {
                this.setAlarm(alarmType, alarmTime);
            }
        }
    }

    /**
     * Same due check as scheduleIfDue. The log row is written only when an alarm was actually set,
     * and it records the offset-adjusted time.
     */
    public final void scheduleAndLog(TimeOfDay pt, int calendarOffset, long currentTimeMillis, int alarmType, boolean isEnabled, int eventId) {
        if (isEnabled) {
            long alarmTime = pt.offset + (long) calendarOffset * 60000;
            if (currentTimeMillis < alarmTime) {
                this.setAlarm(alarmType, alarmTime);
                this.logAlarmEvent(eventId, alarmTime);
            }
        }
    }

    /**
     * Records each permission and device setting as 1 or 0, stores them with the event id, due
     * time and city as one SelviMex row, and then asks the sync scheduler to sync.
     */
    public final void logAlarmEvent(int eventId, long dueDate) {
        SelviMexManager logManager = new SelviMexManager(this.context, new AlarmPermissionManager(this.context));
        AlarmPermissionManager autoStartHelper = logManager.permissionManager;
        AppSettings preferences = logManager.preferences;
        String city = preferences.getCity();
        Context logContext = logManager.mContext;
        int displayPermission = OverlayPermissionHelper.checkOverlayPermission(logContext).booleanValue() ? 1 : 0;
        int batteryPermission = BatteryOptimizationChecker.isIgnoringBatteryOptimizations(logContext) ? 1 : 0;
        int notificationPermission = NotificationPermissionUtil.isEnabled() ? 1 : 0;
        AlarmManager alarmManager = logManager.alarmManager;
        int exactAlarmPermission;
        // A missing AlarmManager is logged as no exact-alarm permission.
        if (alarmManager != null) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarmManager.canScheduleExactAlarms()) {
                exactAlarmPermission = 1;
            } else {
                exactAlarmPermission = 0;
            }
        } else {
            exactAlarmPermission = 0;
        }
        int fullScreenPermission = autoStartHelper.canUseFullScreenIntent() ? 1 : 0;
        // A null result counts as 0 because only Boolean.TRUE matches.
        int displayOnBackground = Boolean.TRUE.equals(SystemUtils.isAutoStartPermitted(autoStartHelper.getContext())) ? 1 : 0;
        int autoStart = autoStartHelper.isAutoStartEnabled() ? 1 : 0;
        int powerMode = Boolean.TRUE.equals(PowerSaveChecker.isPowerSaveModeOn(logContext)) ? 1 : 0;
        // Defaults to 1 when the preference has never been written.
        int playInSilent = preferences.prefs.getBoolean("ply_silent_av", true) ? 1 : 0;
        CyvaTorModel entry = new CyvaTorModel(eventId, dueDate, city, displayPermission, batteryPermission,
                notificationPermission, exactAlarmPermission, fullScreenPermission, displayOnBackground,
                autoStart, powerMode, playInSilent);
        ContentValues values = new ContentValues();
        values.put("event_id", Integer.valueOf(entry.getEventId()));
        values.put("due_date", Long.valueOf(entry.getDueDate()));
        values.put("city", entry.getCity());
        values.put("display_permission", Integer.valueOf(entry.getDisplayPermission()));
        values.put("battery_permission", Integer.valueOf(entry.getBatteryPermission()));
        values.put("notification_permission", Integer.valueOf(entry.getNotificationPermission()));
        values.put("schedule_exact_alarm_permission", Integer.valueOf(entry.getScheduleExactAlarmPermission()));
        values.put("full_screen_permission", Integer.valueOf(entry.getFullScreenPermission()));
        values.put("display_on_background", Integer.valueOf(entry.getDisplayInBackgroundPermission()));
        values.put("background_auto_start", Integer.valueOf(entry.getBackgroundAutoStartPermission()));
        values.put("power_mode", Integer.valueOf(entry.getPowerMode()));
        values.put("play_in_silent_mode", Integer.valueOf(entry.getPlayInSilentMode()));
        // These three values are not supplied when the entry is built here, so they are whatever
        // CyvaTorModel gives by default.
        values.put("device_silent_state", Integer.valueOf(entry.getDeviceSilentState()));
        values.put("media_volume", Integer.valueOf(entry.getMediaVolume()));
        values.put("play_mode", Integer.valueOf(entry.getPlayMode()));
        values.put("send_status", Integer.valueOf((entry.restored ? SendStatus.SENT : SendStatus.NOT_SENT).code));
        DbHelper.getDatabase().insert("SelviMex", null, values);
        // Runs after the insert, so the new row already exists when the sync starts.
        logManager.notificationHelper.syncPermissions();
    }

    /**
     * Has no members. The static initializer creates one instance and discards it.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
