/*
 * Schedules the next automatic backup alarm. scheduleBackup first cancels any earlier alarm, then
 * loads the backup settings and decides from their frequency whether today qualifies. If today
 * qualifies, it sets a one-shot alarm for today's configured time that broadcasts to
 * AutoTimeBackupReceiver. matchesPeriod supplies the day-of-month test used for monthly and yearly
 * schedules.
 */
package unnamed;

import app.date.TimeOfDay;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.prilavel.receiver.AutoTimeBackupReceiver;

public final class AutoTimeBackupScheduler {
  public static final int modeValue = 1;
  public static final String modeExtraKey = "Mode";
  public static final Companion companion = new Companion(null);

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
  public AutoTimeBackupScheduler() {
  }

  /**
   * When the stored day is valid for today per DateHelper.isValidDay, only that same day matches;
   * otherwise the helper's toDayOfMonth result for today is compared with today's day.
   */
  public static boolean matchesPeriod(AbstractDate.SolarDate date, AbstractDate today) {
    DateHelper dateHelper = new DateHelper();
    int day = date.day;
    if (DateHelper.isValidDay(day, today)) {
      return day == today.day;
    }
    return dateHelper.toDayOfMonth(today) == today.day;
  }

  public static void scheduleBackup(Context context) {
    context.getClass();
    Intent intent = new Intent(context.getApplicationContext(), AutoTimeBackupReceiver.class);
    Object systemService = context.getApplicationContext().getSystemService("alarm");
    systemService.getClass();
    AlarmManager alarmManager = (AlarmManager) systemService;
    // 134217728 is PendingIntent.FLAG_UPDATE_CURRENT. Intent matching ignores extras, so this
    // intent without the Mode extra, with the same request code and receiver, matches the alarm
    // set below and cancel removes it.
    PendingIntent existingPI = CoroutineLauncher.getBroadcastPendingIntent(context, AutoTimeBackupScheduler.modeValue, intent, 134217728);
    existingPI.getClass();
    alarmManager.cancel(existingPI);
    CalendarDateProvider calendarDateProvider = new CalendarDateProvider(context);
    AbstractDate solarDate = calendarDateProvider.getDate(1);
    // This index picks today's entry in selectedDays, which only the weekly case reads.
    int currentWeekDayIndex = calendarDateProvider.getDayIndex();
    // The table is ensured before loading so loadAutoBackup has a table to read.
    AutoBackupDatabase.ensureTable(context);
    AutoBackupConfig config = AutoBackupDatabase.loadAutoBackup();

    if (config.enabled) {
      String frequency = config.frequency;
      frequency.getClass();
      boolean selectedDays = config.selectedDays[currentWeekDayIndex];
      boolean shouldSchedule = true;
      AbstractDate.SolarDate solarFromDb = config.startDate;
      solarFromDb.getClass();

      // DAILY schedules every day, WEEKLY follows today's selectedDays flag, MONTHLY needs a day
      // match, YEARLY needs the same month and a day match, and any other frequency schedules
      // nothing.
      if (!"DAILY".equalsIgnoreCase(frequency)) {
        if ("WEEKLY".equalsIgnoreCase(frequency)) {
          shouldSchedule = selectedDays;
        } else if ("MONTHLY".equalsIgnoreCase(frequency)) {
          shouldSchedule = matchesPeriod(solarFromDb, solarDate);
        } else if (!"YEARLY".equalsIgnoreCase(frequency)
            || solarFromDb.month != solarDate.month
            || !matchesPeriod(solarFromDb, solarDate)) {
          shouldSchedule = false;
        }
      }

      if (shouldSchedule) {
        ClockConverter clockConverter = new ClockConverter();
        long currentMillis = Epoch.clock.now().millis;
        AbstractDate.GregorianDate gregorianDate = solarDate.toGregorian();
        TimeOfDay time = config.time;
        // midnight is moved one minute forward
        if (time.hour == 0 && time.minute == 0) {
          time = new TimeOfDay(0, 1, 0);
        }

        // The delay is today's configured time minus now; with a time of 02:00 and now 10:00 it is
        // negative, so no alarm is set until a later call on a qualifying day.
        long targetMillis = ClockConverter.toMillis(gregorianDate, time) - currentMillis;
        if (targetMillis > 0L) {
          Object systemService2 = context.getSystemService("alarm");
          systemService2.getClass();
          AlarmManager alarmManager2 = (AlarmManager) systemService2;
          Intent backupIntent = new Intent(context, AutoTimeBackupReceiver.class);
          backupIntent.putExtra(AutoTimeBackupScheduler.modeExtraKey, AutoTimeBackupScheduler.modeValue);
          PendingIntent backupPendingIntent = CoroutineLauncher.getBroadcastPendingIntent(context, AutoTimeBackupScheduler.modeValue, backupIntent, 134217728);
          backupPendingIntent.getClass();
          // Type 0 is AlarmManager.RTC_WAKEUP; currentMillis plus targetMillis equals the
          // configured wall-clock time.
          alarmManager2.set(0, currentMillis + targetMillis, backupPendingIntent);
        }
      }
    }
  }
}
