/*
 * Dispatches prayer-time alarms by the Mode extra. Modes 1 to 6 are azan alarms gated by azanOn,
 * modes 8 to 15 are reminders gated by remindOn, and mode 7 fires a twelve o'clock event and logs
 * it. Modes 16 to 20 restore the ringer mode saved in preferences. Each call reloads the
 * notifier's prefs from AppSettings before reading the flags, and alarms that pass are handed
 * to scheduleNotification with their mode and the Time extra.
 */
package com.prilavel.receiver;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.BaseBundle;
import android.os.Build;

import unnamed.SelviMexManager;
import app.calendar2.PackageInstallChecker;
import app.location3.AppSettings;
import unnamed.AzanNotifier;
import unnamed.DisplayMode;
import unnamed.Epoch;
import unnamed.EventType;
import unnamed.InjectingPrayTimeReceiver;

public class PrayTimeReceiver extends InjectingPrayTimeReceiver {

    /**
     * Notifier used by every mode; its context supplies preferences, system services and the event
     * context.
     */
    public AzanNotifier prayAlarmScheduler;

    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        SelviMexManager alarmLogManager;
        BaseBundle bundle = intent.getExtras();
        if (bundle != null) {
            // A missing Mode gives 0, which, like any value outside 1 to 20, matches no case and
            // does nothing.
            int Mode = bundle.getInt("Mode", 0);
            // Time defaults to 0 and is passed through unchanged to scheduling and logging.
            long scheduledTime = bundle.getLong("Time", 0);
            Epoch now = Epoch.Companion.now();
            new Epoch(now.millis / 60000L * 60000L);
            AzanNotifier prayAlarmScheduler = this.prayAlarmScheduler;
            AudioManager audioManager;
            Context context1 = prayAlarmScheduler.context;
            AppSettings preferences = AppSettings.getInstance(context1);
            prayAlarmScheduler.prefs = preferences;
            boolean[] azanOn = preferences.getAzanOn();
            boolean[] remindOn = prayAlarmScheduler.prefs.getRemindOn();
            // Azan modes use flag index mode minus 1 (mode 1 reads azanOn[0]); reminder modes use
            // mode minus 8 (mode 8 reads remindOn[0]).
            switch (Mode) {
                case 1:
                    if (azanOn[0]) {
                        // Azan modes 1, 2, 3, 5 and 6 save and silence the ringer at the same
                        // index as their flag before scheduling; mode 4 schedules without touching
                        // the ringer.
                        prayAlarmScheduler.saveAndSilenceRinger(0);
                        prayAlarmScheduler.scheduleNotification(1, scheduledTime);
                    }
                    break;
                case 2:
                    if (azanOn[1]) {
                        prayAlarmScheduler.saveAndSilenceRinger(1);
                        prayAlarmScheduler.scheduleNotification(2, scheduledTime);
                    }
                    break;
                case 3:
                    if (azanOn[2]) {
                        prayAlarmScheduler.saveAndSilenceRinger(2);
                        prayAlarmScheduler.scheduleNotification(3, scheduledTime);
                    }
                    break;
                case 4:
                    if (azanOn[3]) {
                        prayAlarmScheduler.scheduleNotification(4, scheduledTime);
                    }
                    break;
                case 5:
                    if (azanOn[4]) {
                        prayAlarmScheduler.saveAndSilenceRinger(4);
                        prayAlarmScheduler.scheduleNotification(5, scheduledTime);
                    }
                    break;
                case 6:
                    if (azanOn[5]) {
                        prayAlarmScheduler.saveAndSilenceRinger(5);
                        prayAlarmScheduler.scheduleNotification(6, scheduledTime);
                    }
                    break;
                case 7:
                    PackageInstallChecker.getInstance().handleEvent(context1, EventType.ALARM_12_O_CLOCK);
                    try {
                        // Any exception from creating the log manager or inserting the row is
                        // ignored; the event has already been dispatched.
                        alarmLogManager = SelviMexManager.Companion.create(context1);
                        alarmLogManager.insertLog(7, scheduledTime, DisplayMode.NOTIFICATION);
                    } catch (Exception ignored) {
                    }
                    break;
                case 8:
                    if (remindOn[0]) {
                        // Modes 8, 10, 11, 13 and 14 call silenceRingerIfNeeded with (0,0), (2,1),
                        // (3,2), (5,4) and (6,5); modes 9, 12 and 15 schedule without calling it.
                        prayAlarmScheduler.silenceRingerIfNeeded(0, 0);
                        prayAlarmScheduler.scheduleNotification(8, scheduledTime);
                    }
                    break;
                case 9:
                    if (remindOn[1]) {
                        prayAlarmScheduler.scheduleNotification(9, scheduledTime);
                    }
                    break;
                case 10:
                    if (remindOn[2]) {
                        prayAlarmScheduler.silenceRingerIfNeeded(2, 1);
                        prayAlarmScheduler.scheduleNotification(10, scheduledTime);
                    }
                    break;
                case 11:
                    if (remindOn[3]) {
                        prayAlarmScheduler.silenceRingerIfNeeded(3, 2);
                        prayAlarmScheduler.scheduleNotification(11, scheduledTime);
                    }
                    break;
                case 12:
                    if (remindOn[4]) {
                        prayAlarmScheduler.scheduleNotification(12, scheduledTime);
                    }
                    break;
                case 13:
                    if (remindOn[5]) {
                        prayAlarmScheduler.silenceRingerIfNeeded(5, 4);
                        prayAlarmScheduler.scheduleNotification(13, scheduledTime);
                    }
                    break;
                case 14:
                    if (remindOn[6]) {
                        prayAlarmScheduler.silenceRingerIfNeeded(6, 5);
                        prayAlarmScheduler.scheduleNotification(14, scheduledTime);
                    }
                    break;
                case 15:
                    if (remindOn[7]) {
                        prayAlarmScheduler.scheduleNotification(15, scheduledTime);
                    }
                    break;
                case 16:
                case 17:
                case 18:
                case 19:
                case 20:
                    Object systemService2 = prayAlarmScheduler.context.getSystemService(Context.NOTIFICATION_SERVICE);
                    NotificationManager notificationManager;
                    notificationManager = (NotificationManager) systemService2;
                    // From API 24, without granted notification policy access the receiver returns
                    // early and leaves the ringer unchanged.
                    if (Build.VERSION.SDK_INT >= 24) {
                        if (!notificationManager.isNotificationPolicyAccessGranted()) {
                            return;
                        }
                    }
                    audioManager = (AudioManager) prayAlarmScheduler.context.getSystemService(Context.AUDIO_SERVICE);
                    // Restores the mode stored under ringer, defaulting to RINGER_MODE_NORMAL when
                    // nothing was saved.
                    audioManager.setRingerMode(
                            prayAlarmScheduler.prefs.prefs.getInt("ringer", AudioManager.RINGER_MODE_NORMAL));
                    break;
            }
        }
    }
}
