/*
 * Schedules and cancels AlarmManager alarms for counter reminders, each aimed at
 * CounterAlarmReceiver. scheduleReminder sets one alarm, cancelAlarms removes a counter's alarms,
 * and rescheduleCounter does both in that order. timeGenerator reads today's reminders straight
 * from the database, schedules them, then writes an alarm log entry with the running count. The
 * request code for every alarm comes from the same formula, (counter row id - 1) * 3 + reminder
 * id. That code is then offset by the row id, so cancel and schedule address the same pending
 * intent. Reminder ids are the table's own row ids, so the code repeats across counters (counter
 * 1 reminder 5 and counter 2 reminder 1 both give 6); each intent also carries its reminder's id
 * as data, which keeps every reminder's pending intent its own.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.prilavel.countdowntimer.utils.receiver.CounterAlarmReceiver;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CounterReminderScheduler {
    public final AlarmManager alarmManager;
    public final Context context;
    public final CounterRemindDb repository;
    public final CounterDao counterStore;
    /**
     * Counts successful scheduleReminder calls. It is never reset, so it holds the total over this
     * instance's lifetime.
     */
    public int count = 0;

    public CounterReminderScheduler(Context context, CounterDao counterStore) {
        this.context = context;
        this.repository = CounterRemindDb.Companion.getInstance();
        this.counterStore = counterStore;
        this.alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }

    public final void cancelAlarms(int id) {
        List<CountDownRemind> remindersList = repository.loadReminders(id);
        if (remindersList != null)
            for (CountDownRemind countDownRemind : remindersList) {
                // Example: counter 4, reminder 2 gives 3*3+2 = 11. The long math plus the check
                // below rejects values that would not fit in an int.
                long requestCodeLong = (long) (id - 1) * 3 + countDownRemind.id;
                int alarmRequestCode = (int) requestCodeLong;
                // request code must fit in an int
                if (requestCodeLong != alarmRequestCode) {
                    throw new ArithmeticException();
                }
                Intent intent = new Intent(context, CounterAlarmReceiver.class);
                intent.setData(Uri.parse("remind:" + countDownRemind.id));
                // The code passed is id + 11 = 15 in the example, the same sum scheduleReminder
                // builds from rowId. Extras are not part of Intent matching, so this intent, with
                // the same reminder data, targets the same alarm.
                PendingIntent pendingIntent = CoroutineLauncher.getBroadcastPendingIntent(context, id + alarmRequestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                if (pendingIntent != null) {
                    alarmManager.cancel(pendingIntent);
                }
            }
    }

    public final void scheduleReminder(CountDownRemind reminder) {
        // Reminders strictly in the past are skipped and not counted. One due exactly now is still
        // scheduled.
        if (reminder.remindTime < Epoch.Companion.now().millis) {
            return;
        }

        // Looks up the owning counter. Its rowId, createdAt and parentId feed the request code and
        // the extras the receiver gets.
        RecordEntity record = counterStore.getById(reminder.counterId);
        // schedule
        long requestCodeLong = (long) (record.rowId - 1) * 3 + reminder.id;
        int alarmRequestCode = (int) requestCodeLong;
        // request code must fit in an int
        if (requestCodeLong != alarmRequestCode) {
            throw new ArithmeticException();
        }

        Intent intent = new Intent(context, CounterAlarmReceiver.class);
        intent.setData(Uri.parse("remind:" + reminder.id));
        intent.putExtra("id", record.rowId);
        intent.putExtra("title", reminder.title);
        intent.putExtra("date", record.createdAt);
        intent.putExtra("profileId", record.parentId);

        // The row id is added to the request code here. cancelAlarms must add the same value to
        // find this alarm.
        PendingIntent pendingIntent = CoroutineLauncher.getBroadcastPendingIntent(context, alarmRequestCode + record.rowId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmScheduler2.setAlarm(alarmManager, reminder.remindTime, pendingIntent, false);

        // Only reached when an alarm was set, so count excludes past reminders.
        count++;
    }

    public final void timeGenerator(EventType eventType) {
        List<CountDownRemind> remindersList;
        long startToday = Epoch.getStartOfDay(Epoch.Companion.now()).millis;
        long endToday = Epoch.getEndOfDay(Epoch.Companion.now()).millis;

        remindersList = new ArrayList<>();
        try {
            // BETWEEN is inclusive, so reminders at exactly the start or end of today are
            // included.
            String query = "select * from counter_reminds_table where remind_time BETWEEN " + startToday + " AND " + endToday + ";";
            SQLiteDatabase database = DatabaseHelper.getInstance().getDatabase();
            Cursor cursor = database.rawQuery(query, null);
            try {
            if (cursor.moveToFirst()) {
                do {
                    int id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
                    int counterId = cursor.getInt(cursor.getColumnIndexOrThrow("counter_id"));
                    long remindTime = cursor.getLong(cursor.getColumnIndexOrThrow("remind_time"));
                    String title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
                    // A null title throws here. The catch then drops every row read so far.
                    remindersList.add(new CountDownRemind(id, counterId, Objects.requireNonNull(title), remindTime));
                } while (cursor.moveToNext());
            }
            } finally {
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure nothing is scheduled, but the log entry below is still written.
            remindersList = null;
        }

        if (remindersList != null)
            for (CountDownRemind countDownRemind : remindersList) {
                scheduleReminder(countDownRemind);
            }

        AppAlarmLog appAlarmLog = new AppAlarmLog();
        // Logs the lifetime count, which also covers scheduling done by earlier calls on this
        // instance.
        appAlarmLog.setCount(this.count);
        appAlarmLog.setEventType(eventType.code);
        appAlarmLog.status = SendStatus.NOT_SENT.code;
        appAlarmLog.setModuleType(AzanType.COUNT_DOWN_TIMER.code);
        AlarmLogStore logStore = new AlarmLogStore(context);
        logStore.insertLog(appAlarmLog);
    }

    public final void rescheduleCounter(RecordEntity record) {
        // Cancels first so old alarms do not linger. Past reminders stay cancelled because
        // scheduleReminder skips them.
        cancelAlarms(record.rowId);
        List<CountDownRemind> remindersList = repository.loadReminders(record.rowId);
        if (remindersList != null)
            for (CountDownRemind countDownRemind : remindersList) {
                scheduleReminder(countDownRemind);
            }
    }
}
