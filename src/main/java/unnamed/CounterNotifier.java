/*
 * Prepares countdown reminders, formats their notification text, and shows or cancels the
 * notification for a counter once its time has passed. buildReminders turns a saved counter into
 * three reminders: one at its time and two earlier ones. insertReminders then writes them to
 * counter_reminds_table, and handleReminder later decides whether to show or cancel the
 * notification. Collaborators are reached through lazy values that are built on first getValue, so
 * creating an instance does no work beyond wiring. refreshCountdownWidget is static and touches
 * only the countdown widgets.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Pair;

import com.prilavel.badesaba.R;
import com.prilavel.widget.countdown.WidgetCountDownProvider;

import java.text.MessageFormat;
import java.util.Calendar;
import java.util.List;

public final class CounterNotifier {

    public final Context context;

    public final Lazy lazyCounter;

    /**
     * Yields the CountDownNotificationBuilder that handleReminder uses both to show a notification
     * and to reach its NotificationManager for cancelling.
     */
    public final Lazy lazyNotifier;

    /**
     * Yields the CounterDao returned by getRepository.
     */
    public final Lazy lazyRepository;

    /**
     * Yields a CountDownDao; insertReminders only forces it to be created and null-checked, and
     * does its SQL through DatabaseManager.
     */
    public final Lazy lazyDao;

    /**
     * Supplies the current profile id that handleReminder compares against a counter's parentId.
     */
    public final ProfileIdProvider idProvider;

    public CounterNotifier(Context context) {
        // Null check on the argument: a null context throws NullPointerException here rather than
        // later inside the lazy factories.
        context.getClass();
        this.context = context;
        this.lazyCounter = LazyFactory.synchronizedLazy(new ProviderFactory4(this, 0));
        this.lazyNotifier = LazyFactory.synchronizedLazy(new ProviderFactory4(this, 1));
        this.lazyRepository = LazyFactory.synchronizedLazy(new ResultFactory(16));
        this.lazyDao = LazyFactory.synchronizedLazy(new ResultFactory(17));
        this.idProvider = new ProfileIdProvider();
    }

    /**
     * Skips the update when no countdown widget is placed, so updateWidgets only runs when at
     * least one widget id exists for WidgetCountDownProvider.
     */
    public static void refreshCountdownWidget(Context context) {
        if (AppWidgetManager.getInstance(context)
                .getAppWidgetIds(new ComponentName(context, WidgetCountDownProvider.class)).length > 0) {
            CountDownWidgetManager.getInstance().updateWidgets();
        }
    }

    /**
     * Inserts each reminder as its own row with counter_id, remind_time and title. No transaction
     * wraps the loop, so rows already written stay if a later one fails.
     */
    public final void insertReminders(List<CountDownRemind> reminders) {
        reminders.getClass();
        for (CountDownRemind remind : reminders) {
            ((CountDownDao) this.lazyDao.getValue()).getClass();
            remind.getClass();
            // The catch is inside the loop: an SQL failure for one reminder is printed and the
            // remaining reminders are still inserted.
            try {
                SQLiteDatabase database = DatabaseManager.getInstance().getDatabase();
                database.getClass();
                database.execSQL("insert into counter_reminds_table (counter_id, remind_time, title) values (?, ?, ?);",
                        new Object[]{remind.counterId, remind.remindTime, remind.title});
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns three reminders, all carrying rowId as counter id and 0 as first argument. Example:
     * createdAt 1,000,000 and baseTime 0 give a span of 1,000,000, so the reminders fall at
     * 1,000,000, 950,000 and 900,000. The integer division truncates, so spans under 20 give no
     * earlier offset for the 5% reminder.
     */
    public final List<CountDownRemind> buildReminders(CounterItem savedCounter) {
        savedCounter.getClass();
        int i = savedCounter.rowId;
        String countDownText = buildMessage(savedCounter.createdAt, savedCounter.createdAt, savedCounter.name);
        long j = savedCounter.createdAt;
        CountDownRemind[] countDownReminderArr = new CountDownRemind[3];
        // The first reminder is at the counter's own time, and its text is built with equal start
        // and end times.
        countDownReminderArr[0] = new CountDownRemind(0, i, countDownText, j);
        // Further reminders 5% and 10% of the counter's span ahead of its time
        long calcRemindTime = savedCounter.createdAt
                - Math.abs(Math.abs(savedCounter.createdAt - savedCounter.baseTime) * 5L / 100L);
        countDownReminderArr[1] = new CountDownRemind(0, savedCounter.rowId, buildMessage(calcRemindTime, savedCounter.createdAt, savedCounter.name), calcRemindTime);
        long calcRemindTime2 = savedCounter.createdAt
                - Math.abs(Math.abs(savedCounter.createdAt - savedCounter.baseTime) * 10L / 100L);
        countDownReminderArr[2] = new CountDownRemind(0, savedCounter.rowId, buildMessage(calcRemindTime2, savedCounter.createdAt, savedCounter.name), calcRemindTime2);
        return CollectionsKt.listOf(countDownReminderArr);
    }

    public final CounterDao getRepository() {
        return (CounterDao) this.lazyRepository.getValue();
    }

    /**
     * Asks TimeDiffUtils.remainingTime for a unit and count between the two times and fills
     * counterNotificationMessage with the count, the localized unit name and the title. Example: a
     * pair of (HOUR, 3) gives the message with 3 and the hour string.
     */
    public final String buildMessage(long endTime, long startTime, String title) {
        String format;
        new TimeDiffUtils();
        Pair pairRemainingTime = TimeDiffUtils.remainingTime(endTime, startTime);
        TimeDiffUtils.RemainingUnit remainingUnit = (TimeDiffUtils.RemainingUnit) pairRemainingTime.first;
        Integer num = (Integer) pairRemainingTime.second;
        if (remainingUnit == TimeDiffUtils.RemainingUnit.DAY) {
            format = MessageFormat.format(this.context.getString(R.string.counterNotificationMessage), num, this.context.getString(R.string.day), title);
            format.getClass();
        } else if (remainingUnit == TimeDiffUtils.RemainingUnit.HOUR) {
            format = MessageFormat.format(this.context.getString(R.string.counterNotificationMessage), num, this.context.getString(R.string.hour), title);
            format.getClass();
        } else if (remainingUnit == TimeDiffUtils.RemainingUnit.MINUTE) {
            format = MessageFormat.format(this.context.getString(R.string.counterNotificationMessage), num, this.context.getString(R.string.minute), title);
            format.getClass();
        } else {
            // Any unit other than DAY, HOUR or MINUTE gives finishCounterMessage, which takes only
            // the title.
            format = MessageFormat.format(this.context.getString(R.string.finishCounterMessage), title);
            format.getClass();
        }
        return format;
    }

    /**
     * Does nothing while expiresAt is still in the future; an expiresAt equal to the current
     * millisecond already counts as reached.
     */
    public final void handleReminder(CounterItem counterItem) {
        if (counterItem.expiresAt <= Calendar.getInstance().getTimeInMillis()) {
            // Pinned counters whose parentId passes zi4.a against "-1" or the current profile id
            // get their notification shown. All others have notification id rowId + 1500 cancelled
            // and the update service stopped.
            if (counterItem.isPinned && (Intrinsics.areEqual(counterItem.parentId, "-1") || Intrinsics.areEqual(counterItem.parentId, this.idProvider.getId()))) {
                CountDownNotificationBuilder countDownNotificationBuilder = (CountDownNotificationBuilder) this.lazyNotifier.getValue();
                countDownNotificationBuilder.getClass();
                ReminderResult reminderResult = countDownNotificationBuilder.settings.toResult(counterItem);
                // A result marked hidden suppresses the notification, but the widget service check
                // below still runs.
                if (!reminderResult.hidden) {
                    countDownNotificationBuilder.show(reminderResult, counterItem.rowId);
                }
                new WidgetAlarmUtils();
                if (WidgetAlarmUtils.hasWidgetsOrNotifications(this.context)) {
                    WidgetAlarmUtils.startUpdateService(this.context);
                    return;
                }
                return;
            }
            ((NotificationManager) ((CountDownNotificationBuilder) this.lazyNotifier.getValue()).notificationManager.getValue()).cancel(counterItem.rowId + 1500);
            new WidgetAlarmUtils();
            WidgetAlarmUtils.stopUpdateService(this.context);
        }
    }
}
