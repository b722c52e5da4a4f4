/*
 * View model for one day counter. updateTimeLeft publishes the time between now and the counter's
 * createdAt. setNotifyStatus switches the counter's notification in the database, in memory, in
 * the notification shade and in the update service, then refreshes widgets. counter, counterId and
 * countDownNotificationManager must be set before either method runs.
 */
package unnamed;

import android.app.Application;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;

import java.util.Calendar;

public class NotificationViewModel extends BaseAndroidViewModel {
    public TimeDiffUtils timeDiffUtils;
    public RecordEntity counter;
    public int eventIndex;
    public int counterId;
    public boolean DefaultNotificationValue;
    public final ValueHolder4 remainingTime = new ValueHolder4();
    public final ValueHolder4 openDateOrInfoLiveData = new ValueHolder4();
    public final ValueHolder4 toggleMuteLiveData = new ValueHolder4();
    public final ValueHolder4 muteUnmuteLiveData = new ValueHolder4();
    public DayCounterRepository dayCounterRepository;
    public ContextDependencyPair countDownNotificationManager;

    public NotificationViewModel(Application application) {
        super(application);
    }

    public final void updateTimeLeft() {
        RemainingTime time = TimeDiffUtils.find(Calendar.getInstance().getTimeInMillis(), counter.createdAt);
        // Any negative part zeroes all three; for example, 2 minutes and -1 seconds becomes 0, 0,
        // 0 rather than a mixed-sign value.
        if (time.hours < 0 || time.minutes < 0 || time.seconds < 0) {
            time.hours = 0;
            time.minutes = 0;
            time.seconds = 0;
        }
        remainingTime.setValue(time);
    }

    public final void setNotifyStatus(boolean isMute) {
        String whereClause = "" + counterId;
        ContentValues values = new ContentValues();
        // true is stored as 1 and false as -1, not 0.
        values.put("hasNotify", Integer.valueOf(isMute ? 1 : -1));
        CounterDatabase.getDatabase().update("counter_table", values, whereClause, null);
        counter.hasNotify = isMute;
        ContextDependencyPair manger = countDownNotificationManager;
        RecordEntity counter1 = counter;
        if (isMute) {
            // These getClass calls throw NullPointerException if the manager or counter is null,
            // before any notification work.
            manger.getClass();
            counter1.getClass();
            CountDownNotificationBuilder builder = manger.dependency;
            PendingIntentFactory settings = builder.settings;
            CountDownInfo info = settings.find(counter1);
            // A notification is posted only when the looked-up info is not already active.
            if (!info.active) {
                builder.show(info, counter1.rowId);
            }
            new WidgetAlarmUtils();
            Context context = manger.context;
            if (WidgetAlarmUtils.hasWidgetsOrNotifications(context))
                WidgetAlarmUtils.startUpdateService(context);
        } else {
            manger.getClass();
            counter1.getClass();
            int id = counter1.rowId;
            CountDownNotificationBuilder builder = manger.dependency;
            NotificationManager notificationManager = (NotificationManager) builder.notificationManager.getValue();
            // The notification id is rowId plus 1500; for example, row 7 cancels id 1507.
            int size = id + 1500;
            notificationManager.cancel(size);

            new WidgetAlarmUtils();
            WidgetAlarmUtils.stopUpdateService(manger.context);
        }
        Context apccontext = this.context;
        apccontext.getClass();
        // Runs on both paths, using the application context rather than the view model's own.
        WidgetRefresher.refresh(apccontext.getApplicationContext());
    }

}
