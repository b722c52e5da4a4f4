/*
 * Schedules a wake-up alarm for each enabled item from AlarmRepository, cancels those alarms, and
 * opens ShowAlarmActivity when one fires. Scheduling and cancelling both tie item i to action i +
 * 1, and onReceive reads the Mode, subject and time extras that scheduleAlarms attaches.
 */
package com.prilavel.receiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import common.base.data.ReminderSettings;
import common.base.data.AlarmRepository;
import common.base.ui.model.AlarmItem;
import common.base.ui.model.AlarmRange;

import com.prilavel.activity.ShowAlarmActivity;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class AlarmReceiver extends BroadcastReceiver
{

    /**
     * Rebuilds, for each position in the current item list, the broadcast PendingIntent that
     * scheduleAlarms would create, and cancels it; an alarm whose position lies beyond the current
     * list length is not reached.
     */
    public void cancelAlarm(Context context)
    {

        AlarmRange today = ReminderSettings.from(context).getRange(1);
        AlarmRange tomorrow = ReminderSettings.from(context).getRange(0);
        AlarmItem[] alarmItems = AlarmRepository.from(context).getAlarms(today, tomorrow);

        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        for (int mode = 1; mode <= alarmItems.length; mode++)
        {
            Intent intent = new Intent(context, AlarmReceiver.class);
            // PendingIntent matching compares the action, so each mode's action is set as when scheduled.
            intent.setAction("" + mode);
            // Every alarm shares request code 0, so the action string is what keeps the pending
            // intents of different modes apart.
            PendingIntent sender = PendingIntent.getBroadcast(context, 0, intent, 0);

            am.cancel(sender);
        }
    }

    public void scheduleAlarms(Context context)
    {

        AlarmRange today = ReminderSettings.from(context).getRange(1);
        AlarmRange tomorrow = ReminderSettings.from(context).getRange(0);


        AlarmItem[] alarmItems = AlarmRepository.from(context).getAlarms(today, tomorrow);

        TimeZone timeZone = TimeZone.getTimeZone(TimeZone.getDefault().getID());
        Calendar cal2 = Calendar.getInstance(timeZone);
        // nowMilies and currentTime come from the same Calendar instant, so diff + nowMilies below
        // equals the item's wall-clock time b.
        long nowMilies = cal2.getTimeInMillis();

        Date added = cal2.getTime();
        long currentTime = added.getTime();

        for (int i = 0; i < alarmItems.length; i++)
        {

            if (alarmItems[i].enabled)
            {
                int Hour = alarmItems[i].hour;
                int Minute = alarmItems[i].minute;

                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.HOUR_OF_DAY, Hour);
                calendar.set(Calendar.MINUTE, Minute);

                Date date = calendar.getTime();
                long b = date.getTime();

                long diff = b - currentTime;

                int mode = i + 1;
                String subject = alarmItems[i].subject;
                // The time is not zero-padded: hour 9 and minute 5 give "9:5".
                String time = alarmItems[i].hour + ":" + alarmItems[i].minute;

                // Only times still ahead today are scheduled: at 14:30, an item at 18:15 gives a
                // positive diff and is set, while one at 09:00 is skipped, not moved to the next
                // day.
                if (diff > 0)
                {
                    AlarmManager mgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                    Intent intent = new Intent(context, AlarmReceiver.class);
                    intent.putExtra("Mode", mode);
                    intent.putExtra("subject", subject);
                    intent.putExtra("time", time);
                    intent.setAction("" + mode);
                    // FLAG_CANCEL_CURRENT drops any earlier pending intent for this action, so
                    // rescheduling replaces the previous alarm and its extras.
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);

                    mgr.set(AlarmManager.RTC_WAKEUP, diff + nowMilies, pendingIntent);
                }


            }
        }

    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        Bundle bundle = intent.getExtras();

        if (bundle != null)
        {

            // A missing Mode extra yields 0, which the check below rejects.
            int mode = bundle.getInt("Mode", 0);
            String subject = bundle.getString("subject");
            String time = bundle.getString("time");

            if (mode >= 1)
            {
                Intent showAlarmActivityIntent = new Intent(context, ShowAlarmActivity.class);
                showAlarmActivityIntent.putExtra("status", 1);
                showAlarmActivityIntent.putExtra("subject", subject);
                showAlarmActivityIntent.putExtra("time", time);
                // NEW_TASK is needed because a receiver's context is not an Activity.
                showAlarmActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                showAlarmActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(showAlarmActivityIntent);
            }


        }
    }

}
