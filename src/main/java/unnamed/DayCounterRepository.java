/*
 * Reads, saves and removes day counters. Saving also triggers reminders, widget refreshes, alarm
 * rescheduling and analytics, depending on the record's flags.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public class DayCounterRepository {
    public final CounterNotifier widgetHelper;
    public final CounterDao store = CounterDao.getInstance();
    public final CounterRemindDb prefs = CounterRemindDb.Companion.getInstance();

    public DayCounterRepository(Context context) {
        context.getClass();
        this.widgetHelper = new CounterNotifier(context);
    }

    public final ArrayList queryCounters() {
        // Only counters whose startDate is not after the current time are returned, oldest date
        // first. The profile filter is joined directly to "and", so its text must end where that
        // clause can follow.
        return CounterDao.queryList(this.store.getProfileFilter() + "and startDate<=" + System.currentTimeMillis() + " order by date asc ");
    }

    public final long saveDayCounter(RecordEntity recordEntity) {
        recordEntity.getClass();
        Context context = this.widgetHelper.context;
        this.widgetHelper.getRepository().getClass();
        long insert2 = CounterDao.insert2(recordEntity);
        // The new row id is written back to the record before the steps below, so they work with
        // the stored id.
        recordEntity.rowId = (int) insert2;
        // The three flags are checked independently, so one record can trigger reminders, a
        // countdown widget refresh and reminder handling all together.
        if (recordEntity.locked) {
            this.widgetHelper.insertReminders(this.widgetHelper.buildReminders(recordEntity));
        }
        if (recordEntity.hidden) {
            CounterNotifier.refreshCountdownWidget(context);
        }
        if (recordEntity.pinned) {
            this.widgetHelper.handleReminder(recordEntity);
        }
        ((CounterReminderScheduler) this.widgetHelper.lazyCounter.getValue()).rescheduleCounter(recordEntity);
        // The event is sent with "update" on every save, whether or not the record is new.
        Analytics.getInstance().send(new AnalyticsEvent("dayCounterCard", "update"));
        WidgetRefresher.refresh(context);
        return insert2;
    }

    /**
     * Removing a counter cancels its alarms first and then deletes its reminders. The counter row
     * itself is not deleted here.
     */
    public final void removeCounter(int counterId) {
        ((CounterReminderScheduler) this.widgetHelper.lazyCounter.getValue()).cancelAlarms(counterId);
        this.prefs.getClass();
        CounterRemindDb.deleteReminders(counterId);
    }
}
