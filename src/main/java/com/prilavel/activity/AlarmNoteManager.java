/*
 * Schedules and fires reminder alarms. setAlarms looks up the reminders for tomorrow's date and
 * gives each enabled one its next clock time. It registers one RTC_WAKEUP broadcast back to this
 * receiver per reminder, with request code index + 1, carrying the reminder's display data as
 * extras. onReceive wakes the screen and opens AlarmNoteShow with those extras. cancelAlarms
 * clears the pending broadcasts by the same request codes.
 */
package com.prilavel.activity;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.prilavel.badesaba.AlarmUtils;
import com.prilavel.calendar.CalendarHelper;
import com.prilavel.model.AlarmItem;
import com.prilavel.model.DateInfo;
import com.prilavel.reminder.data.AlarmRepository;
import com.prilavel.util.time.AppInitializer;

import java.util.Calendar;

public class AlarmNoteManager extends BroadcastReceiver {

    public AlarmNoteManager() {
    }

    @Override
    public void onReceive(Context arg0, Intent arg1) {
        Bundle b = arg1.getExtras();
        if (b != null) {
            // Mode is the index + 1 written by setAlarms. A missing value gives 0, and nothing is
            // shown.
            int i = b.getInt("Mode", 0);

            String subject = b.getString("subject");

            String time = b.getString("time");

            int id = b.getInt("id", -1);

            int year = b.getInt("year", -1);

            int month = b.getInt("month", -1);

            int day = b.getInt("day", -1);

            int dayOfWeek = b.getInt("dayOfWeek", -1);

            if (i > 0) {


                PrayTimeActivity.getInstance();
                // The screen is woken before the activity starts, so the reminder page appears on
                // a sleeping device.
                PrayTimeActivity.wakeScreen(arg0);
                Intent intent = new Intent(arg0, AlarmNoteShow.class);
                // status 1 puts AlarmNoteShow into alarm mode, which loads the sound and the
                // lock-screen flags.
                intent.putExtra("status", 1);
                intent.putExtra("subject", subject);
                intent.putExtra("time", time);
                intent.putExtra("id", id);
                intent.putExtra("year", year);
                intent.putExtra("month", month);
                intent.putExtra("day", day);
                intent.putExtra("dayOfWeek", dayOfWeek);


                // NEW_TASK is needed to start an activity from a receiver. CLEAR_TOP removes
                // activities above an existing AlarmNoteShow in the task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                arg0.startActivity(intent);

            }
        }

    }

    public static void setAlarms(Context context) {
        // The empty default makes the loop a no-op when the repository is unavailable.
        AlarmItem[] alarmItems = new AlarmItem[0];
        long timezoneOffset;

        CalendarHelper calendarHelper = new CalendarHelper(context);
        // Reminders are fetched for tomorrow's date but with today's weekday, and the date extras
        // below also come from tomorrow.
        DateInfo dateInfoTomorrow = calendarHelper.getCurrentDate(1);
        DateInfo dateInfoToday = calendarHelper.getCurrentDate(0);

        AlarmUtils.getInstance();
        int dayOfWeek = AlarmUtils.getDayOfWeek(dateInfoToday);

        if (AlarmRepository.getInstance(context) != null)
            alarmItems = AlarmRepository.getAlarms(dateInfoTomorrow, dayOfWeek);

        AppInitializer appInitializer = new AppInitializer(context);
        timezoneOffset = AppInitializer.getTimeOffset();

        for (int i = 0; i < alarmItems.length; i++) {
            if (alarmItems[i].enabled) {
                int hour = alarmItems[i].hour;
                int minute = alarmItems[i].minute;

                Calendar cal = Calendar.getInstance();
                cal.set(Calendar.SECOND, 0);
                cal.set(Calendar.HOUR_OF_DAY, hour);
                cal.set(Calendar.MINUTE, minute);
                // A time already reached today moves to tomorrow. At 14:30, a 09:00 reminder is
                // set for tomorrow 09:00, while an 18:00 reminder stays today.
                if (cal.getTimeInMillis() <= System.currentTimeMillis())
                    cal.add(Calendar.DAY_OF_MONTH, 1);
                // The offset is subtracted only for the positive check and is added back at the
                // next step, so the alarm fires at the calendar's own time.
                long diffTimeReminder = cal.getTime().getTime() - timezoneOffset;

                String subject = alarmItems[i].subject;
                // Minutes are zero-padded and hours are not: 9:05 gives "9 : 05", 14:30 gives "14
                // : 30".
                String time = alarmItems[i].hour + " : " + (alarmItems[i].minute > 9 ? alarmItems[i].minute : ("0" + alarmItems[i].minute));
                int id = alarmItems[i].id;
                int year = dateInfoTomorrow.year;
                int month = dateInfoTomorrow.month;
                int day = dateInfoTomorrow.day;

                if (diffTimeReminder > 0) {
                    AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                    PendingIntent pendingIntent;

                    diffTimeReminder += timezoneOffset;

                    Intent secondIntent = new Intent(context, AlarmNoteManager.class);
                    // Mode and request code share index + 1, so each reminder in the list gets its
                    // own PendingIntent.
                    secondIntent.putExtra("Mode", i + 1);

                    secondIntent.putExtra("subject", subject);
                    secondIntent.putExtra("time", time);
                    secondIntent.putExtra("id", id);
                    secondIntent.putExtra("year", year);
                    secondIntent.putExtra("month", month);
                    secondIntent.putExtra("day", day);
                    secondIntent.putExtra("dayOfWeek", dayOfWeek);

                    // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with
                    // the same request code when alarms are rescheduled.
                    pendingIntent = PendingIntent.getBroadcast(context, i + 1, secondIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                    // On newer Android versions, set lets the system defer delivery, so firing may
                    // be slightly late.
                    alarmManager.set(AlarmManager.RTC_WAKEUP, diffTimeReminder, pendingIntent);

                }
            }
        }

    }

    public static void cancelAlarms(Context context) {
        int i;
        Intent alarmIntent;
        PendingIntent pendingIntent;
        AlarmManager alarmManager;
        alarmIntent = new Intent(context.getApplicationContext(), AlarmNoteManager.class);
        alarmManager = (AlarmManager) context.getApplicationContext()
                .getSystemService(Context.ALARM_SERVICE);

        // request codes 1..100 are used by setAlarms
        for (i = 0; i < 100; i++) {
            // Cancellation matches by request code and intent component and ignores extras, so
            // this bare intent cancels alarms that were scheduled with extras.
            pendingIntent = PendingIntent.getBroadcast(context, i + 1, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            alarmManager.cancel(pendingIntent);
        }

    }

}
