/*
 * Drives the app's home-screen widgets and its status-bar notifications from one shared
 * prayer-time snapshot kept in UpdateServiceTime.configHolder. The static updatePrayTimes
 * refreshes that snapshot, working out the current time, the next entry and the minutes left until
 * it. Every widget or notification method calls it first, then either pushes RemoteViews through
 * WidgetUpdater or builds notifications. The singleton reloads its AppSettings on each
 * getInstance call, so showNotifications and updateAll always read current settings.
 */
package unnamed;

import com.prilavel.permission.notification.util.NotificationPermissionUtil;

import app.location3.AppSettings;
import app.di4.AppContextProvider;

import app.date.TimeOfDay;
import kotlin.collections.CollectionsKt;

import app.theme.apply.ThemeResourceManager;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import com.bumptech.glide.Glide;
import com.prilavel.badesaba.R;
import com.prilavel.salnamaoccasion.ui.main.EvnotroOccasionActivity;
import com.prilavel.service.UpdateServiceTime;
import com.prilavel.setting.ui.activity.SettingActivity;
import com.prilavel.splash.ui.SplashActivity;
import com.prilavel.weather.ui.main.WeatherActivity;
import com.prilavel.widget.receiver.PeriodicUpdateWidgetReceiver;
import com.prilavel.widget.weather.WidgetWeatherProvider;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Singleton reached only through getInstance; the constructor is private and builds the
 * WidgetUpdater once from the application context.
 */
public class PrayerNotificationManager {
    public static PrayerNotificationManager instance;
    public final WidgetUpdater widgetUpdater;
    /**
     * Replaced on every getInstance call, so it is null on an instance until getInstance has
     * returned it.
     */
    public AppSettings settings;

    private PrayerNotificationManager(Context context) {
        this.widgetUpdater = new WidgetUpdater(context);
    }

    /**
     * Synchronized so concurrent first calls create only one instance; the preferences are
     * reassigned even when the instance already exists.
     */
    public static synchronized PrayerNotificationManager getInstance() {
        if (instance == null) {
            instance = new PrayerNotificationManager(AppContextProvider.getAppContext());
        }
        instance.settings = AppSettings.getInstance(AppContextProvider.getAppContext());
        return instance;
    }

    /**
     * Splits a minute count into hours and minutes with integer division, e.g. 135 gives 2 and 15,
     * and 15 is appended as is; minute values of 9 or less go through StringUtils.padLeft with "0"
     * instead.
     */
    public static String formatMinutes(int totalMinutes) {
        long hours = totalMinutes / 60;
        long minutes = totalMinutes % 60;
        return hours + ":" + (minutes > 9 ? minutes : StringUtils.padLeft(minutes, "0"));
    }

    /**
     * Reuses the cached snapshot unless it is null or force is true, then recomputes the next
     * entry on it in place. Entries in times are minutes since midnight, compared against the
     * current hour*60+minute.
     */
    public static void updatePrayTimes(boolean force) {
        if (UpdateServiceTime.configHolder == null || force)
            UpdateServiceTime.configHolder = new CalendarDataBuilder().buildData();
        PrayTimeData data = UpdateServiceTime.configHolder;

        data.currentTime = TimeOfDay.fromMillis(Calendar.getInstance().getTimeInMillis());
        // Both fields start at -1 and stay -1 when no entry is still ahead today.
        data.remainingMinutes = data.nextIndex = -1;

        // For example, 14:30 gives 870.
        int currentMinutes = data.currentTime.hour * 60 + data.currentTime.minute;

        // When the last entry's hour is smaller than the first's, that entry lies after midnight.
        // If the time is now between midnight and that entry, e.g. an entry of 30 (00:30) at 00:10
        // (10), it is the next one with 20 minutes left, and the loop is skipped.
        if (data.lastTime.hour < data.firstTime.hour && data.times[7] - currentMinutes >= 0) {
            data.remainingMinutes = data.times[7] - currentMinutes;
            data.nextIndex = 7;
        } else {
            // The first entry whose remaining time is zero or more wins, so an entry equal to the
            // current minute counts as next with 0 minutes left.
            for (int i = 0; i < data.names.length; i++) {
                // After midnight the last entry belongs to the next day
                int remaining = i == 7 && data.lastTime.hour < data.firstTime.hour ? 1440 - currentMinutes + data.times[i] : data.times[i] - currentMinutes;
                if (remaining >= 0) {
                    data.remainingMinutes = remaining;
                    data.nextIndex = i;
                    break;
                }
            }
        }
        UpdateServiceTime.configHolder = data;
    }

    /**
     * Walks the counters marked for notification and recalculates each one. Unfinished counters
     * are shown again under their rowId, and finished ones have notification rowId + 1500
     * cancelled. Returns whether any such counter exists, not whether anything was shown.
     */
    public static boolean dismissStaleReminders() {
        List<RecordEntity> counters = CounterDao.getInstance().getNotifyCounters();
        CountDownNotificationBuilder builder = new CountDownNotificationBuilder(AppContextProvider.getAppContext(), new CountDownCalculator(new ReminderStore()));
        for (RecordEntity item : counters) {
            CountDownState state = builder.settings.calculate(item);
            if (!state.finished) builder.show(state, item.rowId);
            else
                ((NotificationManager) builder.notificationManager.getValue()).cancel(item.rowId + 1500);
        }
        return !counters.isEmpty();
    }

    /**
     * Always posts the date notification, then the events notification when the "notifyEvents"
     * preference is set and the prayer-time notification when isNotifyPray is true. All text comes
     * from the cached snapshot, so updatePrayTimes must have filled configHolder before this runs.
     */
    public void showNotifications() {
        Context context = AppContextProvider.getAppContext();
        new DateNotifier(context).show();
        if (settings.prefs.getBoolean("notifyEvents", false)) {
            WidgetEventRenderer eventRenderer = new WidgetEventRenderer();
            eventRenderer.context = AppContextProvider.getAppContext();
            eventRenderer.notificationManager = (NotificationManager) eventRenderer.context.getSystemService(Context.NOTIFICATION_SERVICE);
            eventRenderer.smallEvents = new String[0];
            eventRenderer.allEvents = new String[0];

            String eventsText = UpdateServiceTime.configHolder.eventsText;
            // Null or whitespace-only event text falls back to the empty-events string, so the
            // lists below are never built from nothing.
            if (eventsText == null || StringExtensions.trim(eventsText).toString().length() == 0) {
                eventsText = eventRenderer.context.getString(R.string.today_events_empty);
            }
            // The HTML event text is turned into plain text, trimmed and split on newlines. The
            // compact view keeps only the first smallEventsCount lines.
            List smallList = StringExtensions.split(StringExtensions.trim(HtmlUtils.fromHtml(0, eventsText).toString()).toString(), new String[]{"\n"}, 0, 6);
            int smallCount = eventRenderer.smallEventsCount;
            eventRenderer.smallEvents = (String[]) CollectionsKt.toList(CollectionsKt.take(smallList, smallCount)).toArray(new String[0]);

            // The same text is parsed a second time for the expanded view, which keeps up to
            // bigEventsCount lines.
            String allEventsText = UpdateServiceTime.configHolder.eventsText;
            if (allEventsText == null || StringExtensions.trim(allEventsText).toString().length() == 0) {
                allEventsText = eventRenderer.context.getString(R.string.today_events_empty);
            }
            List allList = StringExtensions.split(StringExtensions.trim(HtmlUtils.fromHtml(0, allEventsText).toString()).toString(), new String[]{"\n"}, 0, 6);
            int bigCount = eventRenderer.bigEventsCount;
            eventRenderer.allEvents = (String[]) CollectionsKt.take(allList, bigCount).toArray(new String[0]);

            PaintUtil paintUtil = new PaintUtil(eventRenderer.context, NotificationType.PRAY_TIME_AND_EVENT);
            eventRenderer.primaryPaint = paintUtil.getPrimaryPaint();
            eventRenderer.buttonsPaint = paintUtil.getButtonsPaint();
            eventRenderer.paintUtil = paintUtil;
            // Widest text allowed is the screen width less 5 density-scaled pixels.
            eventRenderer.maxWidth = eventRenderer.context.getResources().getDisplayMetrics().widthPixels - (int) (5.0F * DisplayUtils.density);

            NotificationHelper notificationHelper = new NotificationHelper(eventRenderer.context, eventRenderer.notificationManager);

            RemoteViews smallViews = new RemoteViews(eventRenderer.context.getPackageName(), R.layout.notification_events);
            // The background tint applies only to the "with background" style, which is also what
            // a missing preference means.
            if ("NOTIFICATION_WITH_BACKGROUND".equals(eventRenderer.paintUtil.notificationPrefs.getPrefs().getString("PRAY_NOTIFICATION_TYPE_KEY", "NOTIFICATION_WITH_BACKGROUND"))) {
                smallViews.setInt(R.id.ivBackground, "setColorFilter", eventRenderer.paintUtil.backgroundColor);
            }
            Integer[] eventViewIds = eventRenderer.eventViewIds;
            // Event rows up to the count are hidden first, and fillEvents then works on that
            // state.
            for (int i = 0; i < smallCount; i++) {
                smallViews.setViewVisibility(eventViewIds[i], View.GONE);
            }
            eventRenderer.fillEvents(smallViews, eventRenderer.smallEvents);

            RemoteViews bigViews = new RemoteViews(eventRenderer.context.getPackageName(), R.layout.notification_events_big);
            if ("NOTIFICATION_WITH_BACKGROUND".equals(eventRenderer.paintUtil.notificationPrefs.getPrefs().getString("PRAY_NOTIFICATION_TYPE_KEY", "NOTIFICATION_WITH_BACKGROUND"))) {
                bigViews.setInt(R.id.ivBackground, "setColorFilter", eventRenderer.paintUtil.backgroundColor);
            }
            for (int i = 0; i < bigCount; i++) {
                bigViews.setViewVisibility(eventViewIds[i], View.GONE);
            }
            eventRenderer.fillEvents(bigViews, eventRenderer.allEvents);

            int borderColor;
            // The border follows the same style switch: the style's own border colour with a
            // background, otherwise the theme's primary colour.
            if ("NOTIFICATION_WITH_BACKGROUND".equals(eventRenderer.paintUtil.notificationPrefs.getPrefs().getString("PRAY_NOTIFICATION_TYPE_KEY", "NOTIFICATION_WITH_BACKGROUND"))) {
                borderColor = eventRenderer.paintUtil.borderColor;
            } else {
                borderColor = ThemeResourceManager.getInstance().getColor(R.color.colorPrimary);
            }
            bigViews.setInt(R.id.ivCalendarEventsBorder, "setBackgroundColor", borderColor);
            new DateWidgetHelper();
            // Refreshes the religious-times widgets, which also recomputes the snapshot without
            // forcing a rebuild.
            getInstance().updateDateWidget();

            Paint primaryPaint = eventRenderer.primaryPaint;
            String dateText = UpdateServiceTime.configHolder.dateText;
            TextBitmapRenderer textRenderer = eventRenderer.textRenderer;
            // Text is drawn into bitmaps with the renderer's paints and handed to image views,
            // size 28 for the date and 20 for the button label.
            bigViews.setImageViewBitmap(R.id.ivCalendarEventsDate, TextBitmapRenderer.render(textRenderer, primaryPaint, dateText, 28));
            String eventsListTitle = eventRenderer.context.getString(R.string.calendar_events_list);
            Paint buttonsPaint = eventRenderer.buttonsPaint;
            Paint.Align align = Paint.Align.RIGHT;
            bigViews.setImageViewBitmap(R.id.ivGoToCalendarEvents, TextBitmapRenderer.render(textRenderer, buttonsPaint, eventsListTitle, 20));

            Intent occasionIntent = new Intent(eventRenderer.context, EvnotroOccasionActivity.class);
            // Opens the occasions screen on tab 2.
            occasionIntent.putExtra(OccasionIntentKeys.Key.TAB.key, 2);
            IntentHelper intentHelper = IntentHelper.INSTANCE;
            bigViews.setOnClickPendingIntent(R.id.ivGoToCalendarEvents, PendingIntents.getActivityPendingIntent(eventRenderer.context, 5016, occasionIntent, PendingIntent.FLAG_UPDATE_CURRENT));

            String channelId = eventRenderer.context.getString(R.string.event_notify_channel_id);
            String channelTitle = eventRenderer.context.getString(R.string.event_notify_channel_title);
            PendingIntent contentIntent = PendingIntents.getMainPendingIntent(eventRenderer.context);
            String groupName = eventRenderer.context.getString(R.string.events_notify_group_name);
            NotificationConfig config = new NotificationConfig(smallViews, bigViews, null, channelId, channelTitle, null, contentIntent,
                    R.drawable.ic_official_exhibition_notification_small_icon, -1, 0, false, true, false, null, 0,
                    false, groupName, 61988, null);
            // Importance 2 is NotificationManager.IMPORTANCE_LOW, set only where channels exist
            // (API 26+).
            if (Build.VERSION.SDK_INT >= 26) {
                config.importance = 2;
            }
            Notification notification = notificationHelper.createBuilder(config).build();
            // Id 1004 is the one setEventsNotificationEnabled cancels, so the two must stay in
            // step.
            eventRenderer.notificationManager.notify(1004, notification);
        }
        if (settings.isNotifyPray()) {
            PrayNotificationState prayState = new PrayNotificationState(AppContextProvider.getAppContext());
            Context prayContext = prayState.context;
            NotificationManager manager = (NotificationManager) prayContext.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationHelper prayHelper = new NotificationHelper(prayContext, manager);

            RemoteViews prayViews = new RemoteViews(prayContext.getPackageName(), R.layout.notification_pray);
            PaintUtil prayPaintUtil = prayState.paintUtil;
            if ("NOTIFICATION_WITH_BACKGROUND".equals(prayPaintUtil.notificationPrefs.getPrefs().getString("PRAY_NOTIFICATION_TYPE_KEY", "NOTIFICATION_WITH_BACKGROUND"))) {
                prayViews.setInt(R.id.ivBackground, "setColorFilter", prayPaintUtil.backgroundColor);
            }
            // Prayer rows are filled separately into the compact and expanded layouts; both need
            // the call.
            prayState.fillPrayTimes(prayViews);

            RemoteViews prayBigViews = new RemoteViews(prayContext.getPackageName(), R.layout.notification_pray_big);
            if ("NOTIFICATION_WITH_BACKGROUND".equals(prayPaintUtil.notificationPrefs.getPrefs().getString("PRAY_NOTIFICATION_TYPE_KEY", "NOTIFICATION_WITH_BACKGROUND"))) {
                prayBigViews.setInt(R.id.ivBackground, "setColorFilter", prayPaintUtil.backgroundColor);
            }
            PrayTimeData data = UpdateServiceTime.configHolder;
            String dateTitle = prayContext.getString(R.string.pray_time_date, data.dayName, data.dateText);
            Paint datePaint = prayPaintUtil.getDatePaint();
            TextBitmapRenderer renderer = prayState.textRenderer;
            prayBigViews.setImageViewBitmap(R.id.ivPrayTimeDate, TextBitmapRenderer.render(renderer, datePaint, dateTitle, 28));
            Paint buttonsPaint = prayPaintUtil.getButtonsPaint();
            String notificationSettingsTitle = prayContext.getString(R.string.notification_settings);
            prayBigViews.setImageViewBitmap(R.id.ivNotificationSettings, TextBitmapRenderer.render(renderer, buttonsPaint, notificationSettingsTitle, 28));
            String azanSettingsTitle = prayContext.getString(R.string.playing_azan_settings);
            prayBigViews.setImageViewBitmap(R.id.ivAzanSettings, TextBitmapRenderer.render(renderer, buttonsPaint, azanSettingsTitle, 28));
            prayState.fillPrayTimes(prayBigViews);
            prayBigViews.setImageViewResource(R.id.ivRefresh, R.drawable.ic_refresh_notification_pray);
            // The refresh icon gets a fixed colour instead of the style colours used elsewhere.
            prayBigViews.setInt(R.id.ivRefresh, "setColorFilter", prayContext.getColor(R.color.notification_color_refresh));

            // The refresh button sends the widget-update broadcast to
            // PeriodicUpdateWidgetReceiver.
            Intent refreshIntent = new Intent(prayContext, PeriodicUpdateWidgetReceiver.class);
            refreshIntent.setAction("android.appwidget.action.APPWIDGET_UPDATE");
            // The refresh PendingIntent is bound to the refresh button. The returned intent is
            // passed SettingActivity.class, gets keyFragment 7 and becomes the
            // notification-settings button's target.
            Intent notificationSettingsIntent = StringUtils.bindClickAndCreateIntent(prayBigViews, R.id.ivRefresh,
                    PendingIntents.getBroadcastIntent(prayContext, 5006, refreshIntent, PendingIntent.FLAG_UPDATE_CURRENT), prayContext,
                    SettingActivity.class);
            notificationSettingsIntent.putExtra("keyFragment", 7);
            // The notification-settings PendingIntent is bound here, and the returned intent gets
            // keyFragment 2 for the azan-settings button. Both settings intents differ only in
            // that extra, so their request codes 5004 and 5005 keep them from being treated as one
            // PendingIntent under FLAG_UPDATE_CURRENT.
            Intent azanSettingsIntent = StringUtils.bindClickAndCreateIntent(prayBigViews, R.id.ivNotificationSettings,
                    PendingIntents.getActivityPendingIntent(prayContext, 5004, notificationSettingsIntent, PendingIntent.FLAG_UPDATE_CURRENT), prayContext,
                    SettingActivity.class);
            azanSettingsIntent.putExtra("keyFragment", 2);
            prayBigViews.setOnClickPendingIntent(R.id.ivAzanSettings, PendingIntents.getActivityPendingIntent(prayContext, 5005, azanSettingsIntent, PendingIntent.FLAG_UPDATE_CURRENT));

            String channelId = prayContext.getString(R.string.pray_time_notification_channel_id);
            String channelTitle = prayContext.getString(R.string.pray_time_notification_channel_title);
            // Tapping the notification body opens the splash screen.
            PendingIntent splashIntent = PendingIntents.getActivityPendingIntent(prayContext, 0, new Intent(prayContext, SplashActivity.class), PendingIntent.FLAG_UPDATE_CURRENT);
            String groupName = prayContext.getString(R.string.praytime_notify_group_name);
            NotificationConfig prayConfig = new NotificationConfig(prayViews, prayBigViews, null, channelId, channelTitle, null, splashIntent, R.drawable.ic_notify_pray, -1, 0,
                    false, true, false, null, 0, false, groupName, 61956, null);
            if (Build.VERSION.SDK_INT >= 26) {
                prayConfig.importance = 2;
            }
            // Id 1002 is the one setPrayNotificationEnabled cancels.
            manager.notify(1002, prayHelper.createBuilder(prayConfig).build());
        }
    }

    /**
     * Uses the cached snapshot without forcing a rebuild and refreshes only the countdown widgets.
     */
    public void refreshWidgets() {
        updatePrayTimes(false);
        widgetUpdater.updateCountDownWidgets(AppContextProvider.getAppContext());
    }

    /**
     * Forces a rebuild of the snapshot, redraws every widget family, then reposts the
     * notifications. Pass init as true to update widgets only.
     */
    public void updateAll(boolean init) {
        updatePrayTimes(true);
        widgetUpdater.updateDefaultWidgets(AppContextProvider.getAppContext());
        widgetUpdater.updateMainSimpleWidgets(AppContextProvider.getAppContext());
        widgetUpdater.updateDashClockWidgets(AppContextProvider.getAppContext());
        AppContextProvider.getAppContext();
        widgetUpdater.updateRemindWidgets(AppContextProvider.getAppContext());
        widgetUpdater.updateTabStatusWidgets(AppContextProvider.getAppContext());
        widgetUpdater.updateDatesWidgets(AppContextProvider.getAppContext());
        widgetUpdater.updateRamadanWidgets(AppContextProvider.getAppContext());
        widgetUpdater.updateShiftWidgets(AppContextProvider.getAppContext());
        widgetUpdater.updateCountDownWidgets(AppContextProvider.getAppContext());
        widgetUpdater.updateReligiousTimesWidgets(AppContextProvider.getAppContext());
        // On Android 13+ notifications wait until the permission step of the wizard was passed
        if (!(init || Build.VERSION.SDK_INT >= 33 && !NotificationPermissionUtil.isEnabled() &&
                !AppSettings.getInstance(AppContextProvider.getAppContext()).getWizardPagesPassed().contains(PermissionType.WizardStep.NOTIFICATION_PERMISSION.key))) {
            showNotifications();
        }
    }

    public void updateTodayWidget() {
        updatePrayTimes(false);
        Context context = AppContextProvider.getAppContext();
        widgetUpdater.updateMainSimpleWidgets(context);
    }

    public void updateCalendarWidget() {
        updatePrayTimes(false);
        Context context = AppContextProvider.getAppContext();
        widgetUpdater.updateDefaultWidgets(context);
    }

    /**
     * Enabling recomputes and reposts all enabled notifications, not only this one. Disabling
     * cancels only id 1001.
     */
    public void setCalendarNotificationEnabled(boolean enable) {
        if (enable) {
            updatePrayTimes(false);
            showNotifications();
        } else {
            Context context = AppContextProvider.getAppContext();
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancel(1001);
        }
    }

    /**
     * Disabling cancels id 1004, the id showNotifications posts the events notification under.
     */
    public void setEventsNotificationEnabled(boolean enable) {
        if (enable) {
            updatePrayTimes(false);
            showNotifications();
        } else {
            Context context = AppContextProvider.getAppContext();
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancel(1004);
        }
    }

    /**
     * Disabling cancels id 1002, the prayer-time notification's id.
     */
    public void setPrayNotificationEnabled(boolean enable) {
        if (enable) {
            updatePrayTimes(false);
            showNotifications();
        } else {
            Context context = AppContextProvider.getAppContext();
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancel(1002);
        }
    }


    public void updateDateWidget() {
        updatePrayTimes(false);
        Context context = AppContextProvider.getAppContext();
        widgetUpdater.updateReligiousTimesWidgets(context);
    }

    public void updateClockWidget() {
        updatePrayTimes(false);
        widgetUpdater.updateTabStatusWidgets(AppContextProvider.getAppContext());
    }

    /**
     * Rebuilds every placed weather widget from the stored current weather. Text and click targets
     * are pushed at once, while the icon comes through Glide into a target holding the same
     * RemoteViews and widget id.
     */
    public void updateWeatherWidget() {
        updatePrayTimes(false);
        Context context = AppContextProvider.getAppContext();
        for (int appWidgetId : widgetUpdater.appWidgetManager.getAppWidgetIds(new ComponentName(context, WidgetWeatherProvider.class))) {
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_weather);
            WeatherWidgetTarget target = new WeatherWidgetTarget(new WidgetWeatherProvider(), context, R.id.iv_weather_widget_icon, remoteViews, appWidgetId);

            WeatherData data = AppSettings.getInstance(context).getCurrentWeather();
            // With no stored weather a placeholder is used: empty first field, the configured
            // widget picture URL and 0.
            if (data == null) {
                data = new WeatherData("", AppSettings.getInstance(context).getBaseUrl(UrlRegistry.UrlKey.WEATHER_WIDGET_PIC_KEY.key), 0);
            }

            // A null or empty city in the stored data falls back to the city saved in preferences.
            String cityName = data.getCity() == null || data.getCity().equals("") ? AppSettings.getInstance(context).getCity() : data.getCity();
            Locale locale = Locale.ENGLISH;
            String temp = StringUtils.formatWithUnit(data.getTemp(), context.getString(R.string.weather_degree));

            StringBuilder builder = new StringBuilder();
            // Each ASCII digit of the formatted temperature is replaced by the entry of the
            // persianDigits array at that digit's value, e.g. '2' uses element 2; other characters
            // are copied as they are.
            for (char c : temp.toCharArray()) {
                if (Character.isDigit(c)) builder.append(context.getResources().getStringArray(R.array.persianDigits)[Integer.parseInt("" + c)]);
                else builder.append(c);
            }

            remoteViews.setTextViewText(R.id.tv_weather_widget_temp, builder.toString());
            remoteViews.setTextViewText(R.id.tv_weather_widget_city, cityName);
            // A missing or empty icon URL falls back to the configured widget picture URL. The
            // load finishes asynchronously, after updateAppWidget below has already run.
            Glide.with(context.getApplicationContext()).as(Bitmap.class).apply(ImageTransforms.OPTIONS).load(data.getIcon() == null || data.getIcon().equals("")
                    ? AppSettings.getInstance(context).getBaseUrl(UrlRegistry.UrlKey.WEATHER_WIDGET_PIC_KEY.key) : data.getIcon()).into(target);
            // The flipper is hidden and the refresh button shown, so the widget appears idle until
            // the refresh broadcast is sent.
            remoteViews.setViewVisibility(R.id.view_flipper, View.GONE);
            remoteViews.setViewVisibility(R.id.iv_refresh, View.VISIBLE);
            remoteViews.setOnClickPendingIntent(R.id.widget_weather_rl_parent, PendingIntents.getActivityIntent(widgetUpdater.context, new Intent(context, WeatherActivity.class)));
            // The refresh broadcast carries the widget id and "start" as the trigger, so the
            // provider knows which widget to refresh.
            Intent manualIntent = new Intent(context, WidgetWeatherProvider.class);
            manualIntent.setAction("com.prilavel.widget.weather.REFRESH_WEATHER");
            manualIntent.putExtra("weather_appWidgetId", appWidgetId);
            manualIntent.putExtra("trigger", "start");
            remoteViews.setOnClickPendingIntent(R.id.iv_refresh, PendingIntents.getBroadcastIntent(widgetUpdater.context, appWidgetId, manualIntent, PendingIntent.FLAG_UPDATE_CURRENT));
            widgetUpdater.appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        }
    }

}
