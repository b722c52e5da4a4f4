/*
 * Handles scheduled prayer-time broadcasts by choosing an action from the integer "Mode" extra.
 * Modes 1 to 6 and 8 to 15 check a per-slot flag from SettingsManager and record the mode as the
 * "status" value through AlarmController. Mode 7 refreshes BadeSabaManager, and modes 16 to 20
 * restore the ringer mode when the controller reports silent mode. A new AlarmController is built
 * for each broadcast and is given the SettingsManager singleton before any case uses it.
 */
package com.prilavel.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;

import cf.SettingsManager;

import com.prilavel.badesaba.BadeSabaManager;

import java.util.Calendar;
import java.util.TimeZone;

import vd.AlarmController;

public class PrayTimeReciver extends BroadcastReceiver
{
    @Override
    public void onReceive(Context context, Intent intent)
    {
        // When the intent carries no extras, the broadcast is ignored entirely.
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // A missing "Mode" reads as 0, which falls to the default branch and does nothing.
            int prayMode = extras.getInt("Mode", 0);
            long time = extras.getLong("Time", 0);
            // minutes elapsed since the scheduled time
            long diff = (Calendar.getInstance(TimeZone.getDefault()).getTimeInMillis() / 60000) * 60000;
            diff -= time;
            diff /= 60000;
            AlarmController alarmController = new AlarmController(context);
            // The settingsManager field is set here because every case below reads settings
            // through the controller rather than directly.
            alarmController.settingsManager = SettingsManager.getInstance(context);
            // Azan flags are read at indexes 0 to 5 and alarm flags at 0 to 7, so these arrays
            // need at least 6 and 8 entries, or the matching case throws.
            boolean[] azanArray = alarmController.settingsManager.getAzanArray();
            boolean[] alarmArray = alarmController.settingsManager.getAlarmArray();
            Context contextAlarm = alarmController.context;

            // Each of modes 1 to 6 uses the slot numbered one less than the mode: mode 3 checks
            // azanArray[2], cancels alarm 2 and saves status 3.
            switch (prayMode) {
                case 1:
                    if (azanArray[0]) {
                        alarmController.cancelAlarm(0);
                        alarmController.saveStatus("status", 1);
                    }

                    break;

                case 2:
                    if (azanArray[1]) {
                        alarmController.cancelAlarm(1);
                        alarmController.saveStatus("status", 2);
                    }

                    break;

                case 3:
                    if (azanArray[2]) {
                        alarmController.cancelAlarm(2);
                        alarmController.saveStatus("status", 3);
                    }

                    break;

                case 4:
                    if (azanArray[3]) {
                        alarmController.cancelAlarm(3);
                        alarmController.saveStatus("status", 4);
                    }

                    break;

                case 5:
                    if (azanArray[4]) {
                        alarmController.cancelAlarm(4);
                        alarmController.saveStatus("status", 5);
                    }

                    break;

                case 6:
                    if (azanArray[5]) {
                        alarmController.cancelAlarm(5);
                        alarmController.saveStatus("status", 6);
                    }

                    break;

                case 7:
                    // The refresh is given the controller's context, not the receiver's argument.
                    BadeSabaManager.getInstance().refresh(alarmController.context);
                    break;

                // Modes 10, 11, 13 and 14 call scheduleAlarm with the flag index and that index
                // minus one; for example, mode 11 checks alarmArray[3] and calls scheduleAlarm(3,
                // 2). Mode 8 passes 0 and 0.
                case 8:
                    if (alarmArray[0]) {
                        alarmController.scheduleAlarm(0, 0);
                        alarmController.saveStatus("status", 8);
                    }

                    break;

                // Modes 9, 12 and 15 only save the status when their flag is set, with no alarm
                // call.
                case 9:
                    if (alarmArray[1])
                        alarmController.saveStatus("status", 9);

                    break;

                case 10:
                    if (alarmArray[2]) {
                        alarmController.scheduleAlarm(2, 1);
                        alarmController.saveStatus("status", 10);
                    }

                    break;

                case 11:
                    if (alarmArray[3]) {
                        alarmController.scheduleAlarm(3, 2);
                        alarmController.saveStatus("status", 11);
                    }

                    break;

                case 12:
                    if (alarmArray[4])
                        alarmController.saveStatus("status", 12);

                    break;

                case 13:
                    if (alarmArray[5]) {
                        alarmController.scheduleAlarm(5, 4);
                        alarmController.saveStatus("status", 13);
                    }

                    break;

                case 14:
                    if (alarmArray[6]) {
                        alarmController.scheduleAlarm(6, 5);
                        alarmController.saveStatus("status", 14);
                    }

                    break;

                case 15:
                    if (alarmArray[7])
                        alarmController.saveStatus("status", 15);

                    break;

                // ***********check silent mode
                case 16:
                case 17:
                case 18:
                case 19:
                case 20:
                    // Only in silent mode is the ringer mode saved under "ringer" written back;
                    // with no saved value it falls back to 2, which is AudioManager's normal
                    // ringer mode.
                    if (alarmController.isSilentMode()) {
                        AudioManager audioManager = (AudioManager) contextAlarm.getSystemService(Context.AUDIO_SERVICE);
                        // getSystemService may return null, so the ringer is only set when the
                        // service is available.
                        if (audioManager != null)
                            audioManager.setRingerMode(alarmController.settingsManager.preferences.getInt("ringer", 2));
                    }

                    break;

                default:
                    break;
            }
        }
    }
}
