/*
 * Home-screen widget provider that shows eight religious-time rows and reacts to widget lifecycle
 * broadcasts. onEnabled and onDisabled start or stop the update service. On API 26 and above they
 * also schedule or cancel a one-minute repeating broadcast to PeriodicUpdateWidgetReceiver,
 * recording the change through a ReligiousWidgetAlarm. onReceive handles two custom actions:
 * cycling the date display mode kept in the "widget" preferences, and counting refreshes. It then
 * restarts the update service for every broadcast before calling the base class. The color helpers
 * paint onto the shared remoteViews field, and redraws go through
 * PrayerNotificationManager.updateDateWidget.
 */
package com.prilavel.widget.widget_religious_times.ui.religious_widget;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.widget.RemoteViews;

import com.google.gson.Gson;
import com.prilavel.badesaba.R;
import com.prilavel.widget.receiver.PeriodicUpdateWidgetReceiver;

import java.util.Calendar;
import java.util.Objects;

import unnamed.ActivityNavigator;
import unnamed.AlarmCancelEvent;
import unnamed.AlarmStore;
import unnamed.AnalyticsLogger;
import app.location3.AppSettings;
import unnamed.AppWidgetBase;
import unnamed.ClockConverter;
import unnamed.CommonUtils;
import unnamed.Epoch;
import unnamed.EventReport;
import unnamed.LazyFactory;
import kotlin.Lazy;
import unnamed.PrayerNotificationManager;
import unnamed.RefreshCountEvent;
import unnamed.ReligiousWidgetAlarm;
import unnamed.ReportRepository;
import unnamed.ResultFactory;
import unnamed.SessionInitializer;
import app.theme.apply.ThemeResourceManager;
import unnamed.TypeTokenHolder;
import unnamed.WidgetAlarmHelper;
import unnamed.WidgetAlarmUtils;

public final class ReligiousTimesWidget extends AppWidgetBase {

    /**
     * Shared target of the three color helpers; none of the shown methods assign it, so it must
     * hold a RemoteViews before they are called.
     */
    public RemoteViews remoteViews;
    public AppSettings repository;
    public static final int defaultValue = 0;
    /**
     * Last date display mode written by "currDateAction"; always 0, 1 or 2.
     */
    public int dateIndex;
    public WidgetAlarmHelper widgetState;
    /**
     * Assigned in onEnabled and onUpdate; applyThemeColor resolves a color resource through it, so
     * one of those must have run first.
     */
    public Context context;
    /**
     * init(context) is called on it before its widgetReportCreator is read in onEnabled and
     * onDisabled.
     */
    public SessionInitializer periodicAlarmForWidget;
    /**
     * Parallel with textViewIds: the same index names the title and the time of one row, eight
     * rows in order from morning to midnight.
     */
    public final int[] textTitleIds = {
            R.id.tvReligiousTimeMorningTitle,
            R.id.tvReligiousTimeSunriseTitle,
            R.id.tvReligiousTimeNoonTitle,
            R.id.tvReligiousTimeEveningTitle,
            R.id.tvReligiousTimeSunsetTitle,
            R.id.tvReligiousTimeMaghrebTitle,
            R.id.tvReligiousTimeIshaTitle,
            R.id.tvReligiousTimeMidnightTitle,
    };
    public final int[] textViewIds = {
            R.id.tvReligiousTimeMorning,
            R.id.tvReligiousTimeSunrise,
            R.id.tvReligiousTimeNoon,
            R.id.tvReligiousTimeEvening,
            R.id.tvReligiousTimeSunset,
            R.id.tvReligiousTimeMaghreb,
            R.id.tvReligiousTimeIsha,
            R.id.tvReligiousTimeMidnight,
    };

    public final Lazy lazyDelegate = LazyFactory.createSynchronizedLazy(new ResultFactory(27));

    /**
     * Colors both the title and the time of one row; -1 means no row and changes nothing, while
     * any other index must be 0 to 7 or the array access throws.
     */
    public final void setTimeTextColors(int index, int color) {
        if (index != -1) {
            remoteViews.setTextColor(textTitleIds[index], color);
            remoteViews.setTextColor(textViewIds[index], color);
        }
    }

    /**
     * The toolbar gets the theme's primary color at the given opacity, and the root card gets
     * colorId resolved through the stored context, so opacity and background color are set
     * independently.
     */
    public final void applyThemeColor(float opacity, int colorId) {
        new ActivityNavigator();
        remoteViews.setInt(
                R.id.llToolbarReligiousTimes,
                "setColorFilter",
                ActivityNavigator.withAlpha(opacity, ThemeResourceManager.getInstance().getThemeColor(R.color.colorPrimary))

        );

        remoteViews.setInt(
                R.id.cvRootReligiousTimes,
                "setColorFilter",
                this.context.getColor(colorId)
        );
    }

    /**
     * Applies one color to the city, date, countdown and clock text and tints the settings and
     * location icons, keeping the header in a single font color.
     */
    public final void setWidgetTextColor(int color) {
        remoteViews.setTextColor(R.id.tvCityLocationNameReligiousTimesWidget, color);
        remoteViews.setTextColor(R.id.tvDateReligiousTimesWidget, color);
        remoteViews.setTextColor(R.id.tvUntilToNextReligiousTimeReligiousTimesWidget, color);
        remoteViews.setTextColor(R.id.tvClockReligiousTimesWidget, color);
        remoteViews.setInt(R.id.icSettingReligiousTimesWidget, "setColorFilter", color);
        remoteViews.setInt(R.id.ivLocation, "setColorFilter", color);
    }

    @Override
    public final void onDisabled(final Context context) {
        AnalyticsLogger.logClickEvent("WidgetDisabled", "DefaultWidget2", null);
        new WidgetAlarmUtils();
        WidgetAlarmUtils.stopUpdateService(context);

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent broadcast = CommonUtils.getBroadcastPendingIntent(context, 500, new Intent(context, PeriodicUpdateWidgetReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT);
        // Cancel the periodic alarm unless widgets still need it on newer platforms
        if (Build.VERSION.SDK_INT < 26 || (new int[]{AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, (Class<?>) ReligiousTimesWidget.class)).length})[0] <= 0) {
            // syncAlarmState runs before hasSubscription and alarmId are read; only a subscribed
            // creator saves an AlarmCancelEvent stamped with the current time under the
            // "alarmCancel" key.
            periodicAlarmForWidget.init(context);
            ReligiousWidgetAlarm widgetReportCreator1 = periodicAlarmForWidget.widgetReportCreator;
            long timeStampFromTimeMillis = Epoch.instance.now().millis;
            widgetReportCreator1.syncAlarmState();
            if (widgetReportCreator1.hasSubscription) {
                AlarmStore alarmStore = widgetReportCreator1.alarmStore;
                long alarmId = widgetReportCreator1.alarmId;
                AlarmCancelEvent alarmCancelEvent = new AlarmCancelEvent(timeStampFromTimeMillis);
                alarmStore.save(alarmId, alarmCancelEvent, "alarmCancel");
            }
            alarmManager.cancel(broadcast);
        }
        // The base class is called only after the alarm and service cleanup.
        super.onDisabled(context);
    }

    @Override
    public final void onEnabled(Context context) {
        this.context = context;
        AnalyticsLogger.logClickEvent("WidgetEnabled", "DefaultWidget2", null);
        new WidgetAlarmUtils();
        WidgetAlarmUtils.startUpdateService(context);
        // Scheduling happens only on API 26 and above and only when at least one instance of this
        // provider is placed; on older platforms only the update service is started.
        if (Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT >= 26 && (new int[]{AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, (Class<?>) ReligiousTimesWidget.class)).length})[0] > 0) {
            periodicAlarmForWidget.init(context);
            ReligiousWidgetAlarm widgetReportCreator1 = periodicAlarmForWidget.widgetReportCreator;
            long timeStampFromTimeMillis = Epoch.instance.now().millis;
            widgetReportCreator1.scheduleAlarm(timeStampFromTimeMillis);
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Intent intent1 = new Intent(context, PeriodicUpdateWidgetReceiver.class);
            intent1.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            // Repeat every minute, starting at the beginning of the next minute
            Calendar calendar = Calendar.getInstance();
            // Example: at 10:15:42.300 this yields 10:16:00.000, so updates land on minute
            // boundaries.
            calendar.add(Calendar.MINUTE, 1);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            long timeInMillis = calendar.getTimeInMillis();
            PendingIntent broadcast = CommonUtils.getBroadcastPendingIntent(context, 500, intent1, PendingIntent.FLAG_UPDATE_CURRENT);
            // Alarm type 0 is AlarmManager.RTC_WAKEUP, so timeInMillis is wall-clock time; 60000
            // ms repeats the broadcast every minute.
            alarmManager.setRepeating(0, timeInMillis, 60000, broadcast);
        }
        super.onEnabled(context);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent.getAction() != null) {
            String action = intent.getAction();
            // Any other action, or a null action, skips the switch but still reaches the service
            // restart and the base call below.
            switch (action) {
                case "currDateAction":
                    // Cycle through the three date display modes
                    this.dateIndex = (context.getSharedPreferences("widget", Context.MODE_PRIVATE).getInt("date", 0) + 1) % 3;
                    SharedPreferences.Editor editor = context.getSharedPreferences("widget", Context.MODE_PRIVATE).edit();
                    editor.putInt("date", dateIndex);
                    editor.apply();
                    PrayerNotificationManager.getInstance().updateDateWidget();
                    break;
                case "updateAction":
                    // A fresh ReligiousWidgetAlarm is built for every broadcast; requireNonNull
                    // throws if AppSettings.getInstance returns null.
                    ReligiousWidgetAlarm widgetReportCreator1 = new ReligiousWidgetAlarm(context, new AlarmStore(), new ReportRepository(), Objects.requireNonNull(AppSettings.getInstance(context)), new ClockConverter());
                    widgetReportCreator1.syncAlarmState();

                    long alarmId = widgetReportCreator1.alarmId;
                    EventReport eventReport = widgetReportCreator1.reportStore.findEventReport(alarmId, "refreshCountEvents");

                    long count = 0;
                    long nextRefreshCount;

                    // With no stored report the count starts at 0, so the first refresh records 1;
                    // a stored payload of 4 records 5.
                    if (eventReport != null) {
                        count = ((RefreshCountEvent) new Gson().c(eventReport.payload, new TypeTokenHolder().type)).getCount();
                    }
                    nextRefreshCount = count + 1;

                    // The incremented count is persisted only for a subscribed creator, but the
                    // widget is redrawn either way.
                    if (widgetReportCreator1.hasSubscription) {
                        RefreshCountEvent refreshCountEvent = new RefreshCountEvent(nextRefreshCount);
                        long alarmId1 = widgetReportCreator1.alarmId;
                        AlarmStore alarmStore = widgetReportCreator1.alarmStore;
                        alarmStore.save(alarmId1, refreshCountEvent, "refreshCountEvents");
                    }
                    PrayerNotificationManager.getInstance().updateDateWidget();
                    break;
            }
        }
        // Runs for every broadcast, whatever the action, so the update service is kept started.
        new WidgetAlarmUtils();
        WidgetAlarmUtils.startUpdateService(context);
        super.onReceive(context, intent);
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        this.context = context;
        PrayerNotificationManager.getInstance().updateDateWidget();
        new WidgetAlarmUtils();
        WidgetAlarmUtils.startUpdateService(context);
    }
}
