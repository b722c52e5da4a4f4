/*
 * Handles broadcasts that carry an integer "Mode" extra, after first initializing the app and
 * loading the pray and extra alarm flags from settings. Modes 1 to 6 check the pray flag at index
 * mode minus one; when that flag is set, they call disableAlarm on that index and save the mode
 * under "status". Modes 8 to 15 check the extra flag at index mode minus eight and only save the
 * status. Mode 23 posts a notification or opens ShowNorozPage depending on whether the screen is
 * on, mode 7 reschedules through AlarmUtils, and modes 16 to 20 reapply the stored ringer mode.
 */
package com.prilavel.activity;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.Vibrator;
import android.widget.RemoteViews;

import com.prilavel.alarm.AlarmHelper;
import com.prilavel.badesaba.AlarmUtils;
import com.prilavel.badesaba.R;
import app.location3.AppSettings;
import com.prilavel.util.init.AppInitializer;

public class PrayTimeReciver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        // Without extras the receiver does nothing at all, not even the initialization below.
        Bundle bundle = intent.getExtras();
        intent.getAction();

        if (bundle != null) {
            // A missing "Mode" gives 0, which matches no case, so the switch ends without effect
            // after initialization.
            int mode = bundle.getInt("Mode", 0);
            bundle.getLong("Time", 0);

            // Initialization runs on every broadcast that has extras, before the helper and
            // settings are created.
            new AppInitializer(context);
            AppInitializer.initialize();

            AlarmHelper alarmHelper = new AlarmHelper(context);
            // The helper's settings field is filled from its own context here, and every branch
            // below reads flags and the ringer mode through it.
            alarmHelper.settings = AppSettings.getInstance(alarmHelper.context);
            // Read for modes 1 to 6 at index mode minus one; for example mode 3 reads
            // prayStatus[2] and calls disableAlarm(2).
            boolean[] prayStatus = alarmHelper.settings.getPrayAlarms();
            // Read for modes 8 to 15 at index mode minus eight, so mode 15 needs at least eight
            // entries to reach index 7.
            boolean[] extraStatus = alarmHelper.settings.getExtraAlarms();

            switch (mode) {
                case 1:
                    if (prayStatus[0]) {
                        alarmHelper.disableAlarm(0);
                        // The work and the early return happen only when the flag is set; a
                        // cleared flag just breaks out of the switch with nothing done.
                        alarmHelper.saveStatus("status", 1);
                        return;
                    }
                    break;
                case 2:
                    if (prayStatus[1]) {
                        alarmHelper.disableAlarm(1);
                        alarmHelper.saveStatus("status", 2);
                        return;
                    }
                    break;
                case 3:
                    if (prayStatus[2]) {
                        alarmHelper.disableAlarm(2);
                        alarmHelper.saveStatus("status", 3);
                        return;
                    }
                    break;
                case 4:
                    if (prayStatus[3]) {
                        alarmHelper.disableAlarm(3);
                        alarmHelper.saveStatus("status", 4);
                        return;
                    }
                    break;
                case 5:
                    if (prayStatus[4]) {
                        alarmHelper.disableAlarm(4);
                        alarmHelper.saveStatus("status", 5);
                        return;
                    }
                    break;
                case 6:
                    if (prayStatus[5]) {
                        alarmHelper.disableAlarm(5);
                        alarmHelper.saveStatus("status", 6);
                        return;
                    }
                    break;
                // Mode 23 does nothing when the Noroz alarm setting is off, and it returns in
                // every case.
                case 23:
                    Context aContext = alarmHelper.context;
                    boolean checkNorozIsActive = alarmHelper.settings.isNorozAlarmEnabled();
                    if (checkNorozIsActive) {
                        PowerManager powerManager = (PowerManager) aContext.getSystemService(Context.POWER_SERVICE);

                        // With the screen on, the user gets a notification with sound or
                        // vibration; with the screen off, the page is started directly instead.
                        if (powerManager.isScreenOn()) {
                            Intent notifyIntent = new Intent(aContext, ShowNorozPage.class);
                            notifyIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            notifyIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and
                            // replaces its extras each time.
                            PendingIntent pendingIntent = PendingIntent.getActivity(aContext, 0, notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT);

                            RemoteViews contentView = new RemoteViews(aContext.getPackageName(), R.layout.notification_tabrik);
                            // The notification is built field by field: contentIntent opens
                            // ShowNorozPage on tap, and FLAG_AUTO_CANCEL removes the notification
                            // once it is tapped.
                            Notification notification = new Notification(R.drawable.notif_icon, "", System.currentTimeMillis());
                            notification.flags = Notification.FLAG_AUTO_CANCEL;
                            notification.contentIntent = pendingIntent;
                            notification.contentView = contentView;
                            NotificationManager mNotify = (NotificationManager) aContext.getSystemService(Context.NOTIFICATION_SERVICE);
                            // Because the id is fixed, a second mode-23 broadcast replaces the
                            // earlier notification rather than adding another.
                            mNotify.notify(10010, notification);

                            AudioManager aManager = (AudioManager) aContext.getSystemService(Context.AUDIO_SERVICE);
                            // Normal ringer mode plays the default notification sound, vibrate
                            // mode gives a 500 ms vibration, and silent mode gives neither.
                            if (aManager != null && aManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
                                Uri notification_path = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                                Ringtone r = RingtoneManager.getRingtone(aContext, notification_path);
                                if (r != null) {
                                    r.play();
                                }
                            } else if (aManager.getRingerMode() == AudioManager.RINGER_MODE_VIBRATE) {
                                Vibrator v = (Vibrator) aContext.getSystemService(Context.VIBRATOR_SERVICE);
                                if (v != null) {
                                    v.vibrate(500);
                                }
                            }
                        } else { //screen is off
                            PrayTimeActivity.getInstance();
                            PrayTimeActivity.wakeUp(aContext);
                            Intent intentTabrik = new Intent(aContext, ShowNorozPage.class);
                            intentTabrik.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intentTabrik.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            // CLEAR_TASK together with NEW_TASK clears any existing task for the
                            // page before launching it. NEW_TASK is needed because the start comes
                            // from a receiver context.
                            intentTabrik.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            aContext.startActivity(intentTabrik);
                        }
                    }
                    return;

                // Mode 7 reschedules without checking any flag; init is called before AlarmUtils
                // is used.
                case 7:
                    AlarmUtils.init();
                    AlarmUtils.reschedule(alarmHelper.context);
                    return;

                case 8:
                    if (extraStatus[0]) {
                        alarmHelper.saveStatus("status", 8);
                        return;
                    }
                    break;
                case 9:
                    if (extraStatus[1]) {
                        alarmHelper.saveStatus("status", 9);
                        return;
                    }
                    break;
                case 10:
                    if (extraStatus[2]) {
                        alarmHelper.saveStatus("status", 10);
                        return;
                    }
                    break;
                case 11:
                    if (extraStatus[3]) {
                        alarmHelper.saveStatus("status", 11);
                        return;
                    }
                    break;
                case 12:
                    if (extraStatus[4]) {
                        alarmHelper.saveStatus("status", 12);
                        return;
                    }
                    break;
                case 13:
                    if (extraStatus[5]) {
                        alarmHelper.saveStatus("status", 13);
                        return;
                    }
                    break;
                case 14:
                    if (extraStatus[6]) {
                        alarmHelper.saveStatus("status", 14);
                        return;
                    }
                    break;
                case 15:
                    if (extraStatus[7]) {
                        alarmHelper.saveStatus("status", 15);
                        return;
                    }
                    break;
                // Modes 16 to 20 share one branch that sets the device ringer mode to the value
                // stored in settings, without checking any alarm flag.
                case 16:
                case 17:
                case 18:
                case 19:
                case 20:
                    AudioManager am = (AudioManager) alarmHelper.context.getSystemService(Context.AUDIO_SERVICE);
                    if (am != null) {
                        am.setRingerMode(alarmHelper.settings.getRingerMode());
                    }
                    break;
            }
        }
    }
}
