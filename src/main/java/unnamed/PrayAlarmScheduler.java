/*
 * Schedules prayer-time alarms with AlarmManager and can record a diagnostic row for each one.
 * scheduleIfDue and scheduleAndLog add a minute offset to a TimeOfDay and call setAlarm only when
 * the result is still in the future; scheduleAndLog then calls logAlarmEvent with the same time.
 * setAlarm sends a broadcast to PrayTimeReceiver carrying the mode and time, and bumps the shared
 * alarmCount. parseTime turns "hour:minute" text into a TimeOfDay. The two count methods run a task
 * that is given this scheduler and return its numeric result.
 */
package unnamed;

import app.location3.AppSettings;

import app.date.TimeOfDay;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.prilavel.receiver.PrayTimeReceiver;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

public final class PrayAlarmScheduler {
    /**
     * Counts the alarms this instance has passed to AlarmCompat.schedule; nothing shown here
     * resets it.
     */
    public int alarmCount;
    public final Context context;
    /**
     * Built once per scheduler from the repository returned by RepositoryProvider and a new Gson.
     */
    public final AdhanRepository adhanRepository;

    static {
        new Companion(null);
    }

    public PrayAlarmScheduler(Context context) {
        this.context = context;
        DataAccessor localRepository = RepositoryProvider.getInstance(context);

        Gson gson = new Gson();
        this.adhanRepository = new AdhanRepository(localRepository, gson);
    }

    /**
     * Splits on ':' and reads the first two remaining parts as integers, so "05:30" gives 5 and
     * 30. Fewer than two parts throws ArrayIndexOutOfBoundsException, and a non-numeric part
     * throws NumberFormatException.
     */
    public static TimeOfDay parseTime(String timeStr) {
        List parts = new StringSplitter(":").split(timeStr);
        // Trailing empty parts are dropped before hour and minute are read.
        Collection trimmed = EmptyCollections.EMPTY_LIST;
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
                0,
                null,
                8,
                null
        );
    }

    public final void setAlarm(int mode, long timeMillis) {
        PlayAlarmFactory playAlarmFactory = new PlayAlarmFactory(this.context, mode, timeMillis);
        Context alarmContext = playAlarmFactory.context;
        // With no AlarmManager or no PendingIntent, nothing is scheduled and alarmCount does not
        // change.
        AlarmManager alarmManager = alarmContext.getSystemService(AlarmManager.class);
        if (alarmManager != null) {
            Intent intent = new Intent(alarmContext, PrayTimeReceiver.class);
            int alarmMode = playAlarmFactory.mode;
            intent.putExtra("Mode", alarmMode);
            long alarmTime = playAlarmFactory.timeMillis;
            intent.putExtra("Time", alarmTime);
            // The mode is passed along with the intent, so each mode gets its own broadcast and
            // the receiver reads both values back from the "Mode" and "Time" extras.
            PendingIntent pendingIntent = CoroutineLauncher.getBroadcast(alarmContext, alarmMode, intent, 134217728);
            if (pendingIntent != null) {
                boolean active = true;
                // Mode 7 is active only when at least one of its stored flags is set.
                if (alarmMode == 7) {
                    active = false;
                    // An empty flags array leaves mode 7 inactive.
                    boolean[] flags = AppSettings.getInstance(alarmContext).getActiveDays();
                    for (boolean flag : flags) {
                        if (flag) {
                            active = true;
                            break;
                        }
                    }
                }
                AlarmCompat.schedule(alarmManager, alarmTime, pendingIntent, active);
                // Counted whether or not the alarm was marked active.
                this.alarmCount++;
            }
        }
    }

    /**
     * Returns the task's result as an int, so the result must be a Number.
     */
    public final int countPendingTimes(CoroutineContextHolder prayTimesNetworkModel) {
        Object countPendingTimes = CoroutineLauncher.runBlocking(EmptyContext.EMPTY, new CountPendingAlarmsTask(this, prayTimesNetworkModel, null));
        return ((Number) countPendingTimes).intValue();
    }

    public final int countPendingRequests(PrayTimeRequest request) {
        Object countPendingRequests = CoroutineLauncher.runBlocking(EmptyContext.EMPTY, new CountPendingRequestsTask(this, request, null));
        return ((Number) countPendingRequests).intValue();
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
        SelviMexManager logManager = SelviMexManager.Companion.create(this.context);
        AutoStartHelper autoStartHelper = logManager.autoStartHelper;
        AppSettings preferences = logManager.preferences;
        String city = preferences.getCity();
        Context logContext = logManager.context;
        int displayPermission = OverlayPermission.isGranted(logContext).booleanValue() ? 1 : 0;
        int batteryPermission = BatteryOptimization.isIgnored(logContext).booleanValue() ? 1 : 0;
        int notificationPermission = NotificationPermission.isGranted() ? 1 : 0;
        AlarmManager alarmManager = logManager.alarmManager;
        int exactAlarmPermission;
        // A missing AlarmManager is logged as no exact-alarm permission.
        if (alarmManager != null) {
            if (AlarmCompat.canScheduleExactAlarms(alarmManager)) {
                exactAlarmPermission = 1;
            } else {
                exactAlarmPermission = 0;
            }
        } else {
            exactAlarmPermission = 0;
        }
        int fullScreenPermission = logManager.fullScreenIntentHelper.isAllowed() ? 1 : 0;
        // A null result counts as 0 because only Boolean.TRUE matches.
        int displayOnBackground = Boolean.TRUE.equals(BackgroundDisplayChecker.isAllowed(autoStartHelper.context)) ? 1 : 0;
        int autoStart = autoStartHelper.isEnabled() ? 1 : 0;
        int powerMode = PowerSaveMode.isEnabled(logContext).booleanValue() ? 1 : 0;
        // Defaults to 1 when the preference has never been written.
        int playInSilent = preferences.sharedPreferences.getBoolean("ply_silent_av", true) ? 1 : 0;
        SelviMexEntry entry = new SelviMexEntry(eventId, dueDate, city, displayPermission, batteryPermission,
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
        values.put("display_on_background", Integer.valueOf(entry.getDisplayOnBackground()));
        values.put("background_auto_start", Integer.valueOf(entry.getBackgroundAutoStart()));
        values.put("power_mode", Integer.valueOf(entry.getPowerMode()));
        values.put("play_in_silent_mode", Integer.valueOf(entry.getPlayInSilentMode()));
        // These three values are not supplied when the entry is built here, so they are whatever
        // SelviMexEntry gives by default.
        values.put("device_silent_state", Integer.valueOf(entry.getDeviceSilentState()));
        values.put("media_volume", Integer.valueOf(entry.getMediaVolume()));
        values.put("play_mode", Integer.valueOf(entry.getPlayMode()));
        values.put("send_status", Integer.valueOf((entry.sent ? SendStatus.SENT : SendStatus.NOT_SENT).value));
        DatabaseHelper.getDatabase().insert("SelviMex", null, values);
        // Runs after the insert, so the new row already exists when the sync starts.
        logManager.syncScheduler.sync();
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
