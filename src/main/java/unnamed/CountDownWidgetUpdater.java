/*
 * Redraws the countdown home-screen widgets and controls the background updater that keeps them
 * current. refreshWidgets stops the update service, redraws the countdown widgets if any are
 * placed, and restarts the service only when widgets or notifications still need it. It then
 * signals through WidgetUpdateNotifier that an update happened.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;

import com.prilavel.widget.countdown.WidgetCountDownProvider;

public class CountDownWidgetUpdater {
    public final Context context;
    public final CounterDao settings;
    public final DayCounterRepository preferences;
    public final NotificationScheduler widgetStore;
    public final ReminderDispatcher dayCounterRepository;
    public final CounterReminderScheduler widgetUpdater;

    /**
     * All collaborators are built eagerly. settings comes from the CounterDao singleton and the
     * same instance is passed to the reminder scheduler.
     */
    public CountDownWidgetUpdater(Context context) {
        this.context = context;
        this.settings = CounterDao.getInstance();
        this.preferences = new DayCounterRepository(context);
        this.widgetStore = new NotificationScheduler(context);
        this.dayCounterRepository = new ReminderDispatcher(context, new DayCounterDataSource(new DayCounterMapper()));
        this.widgetUpdater = new CounterReminderScheduler(context, this.settings);
    }

    public final void refreshWidgets() {
        new WidgetAlarmUtils();
        // The service is stopped first because the restart below is conditional. This leaves it
        // off whenever no widget or notification remains.
        WidgetAlarmUtils.stopUpdateService(this.context);

        int[] appWidgetIds = AppWidgetManager.getInstance(this.context).getAppWidgetIds(new ComponentName(this.context, (Class<?>) WidgetCountDownProvider.class));
        // getAppWidgetIds returns an empty array when none of this provider's widgets are placed,
        // and in that case the redraw is skipped.
        if (appWidgetIds.length > 0) {
            RemainTimeCalculator.getInstance().refreshWidgets();
        }
        Analytics.getInstance().removeListener(new AnalyticsEvent("dayCounterCard", "update"));
        Analytics.getInstance().removeListener(new AnalyticsEvent("dayCounterCard", "update"));
        new WidgetAlarmUtils();
        if (WidgetAlarmUtils.hasWidgetsOrNotifications(this.context)) {
            WidgetAlarmUtils.startUpdateService(this.context);
        }
        WidgetUpdateNotifier.notifyUpdate(this.context);
    }

}
