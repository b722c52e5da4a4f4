/*
 * Drives a weather widget whose data comes from WeatherWorker runs managed by WorkManager. Enabling
 * the widget schedules a unique periodic job every six hours under the name "WeatherUpdate",
 * disabling cancels it, and a boot broadcast restores it only while widget instances exist. A
 * refresh broadcast carrying a "trigger" extra swaps the spinner and refresh icon on every
 * instance, and a "start" trigger also queues a one-off worker run. All other broadcasts, and
 * onUpdate, redraw through NotificationHelper.
 */
package com.prilavel.widget.weather;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.prilavel.badesaba.R;
import com.prilavel.service.worker.WeatherWorker;

import java.util.concurrent.TimeUnit;

import unnamed.AnalyticsLogger;
import unnamed.BlankWidgetProvider;
import network.NetworkUtils;
import app.notification4.NotificationHelper;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

public class WidgetWeatherProvider extends BlankWidgetProvider {

    /**
     * Uses REPLACE, so calling this again swaps the existing "WeatherUpdate" schedule instead of
     * adding a second one. The name must match the one cancelled in onDisabled.
     */
    public static void scheduleWeatherUpdate() {
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(WeatherWorker.class, 6L, TimeUnit.HOURS).build();
        WorkManager wm = WorkManager.getInstance();
        wm.enqueueUniquePeriodicWork("WeatherUpdate", ExistingPeriodicWorkPolicy.REPLACE, request);
    }

    @Override
    public final void onDisabled(Context context) {
        AnalyticsLogger.logClickEvent("WidgetDisabled", "WeatherWidget", null);
        WorkManager wm = WorkManager.getInstance();
        wm.cancelUniqueWork("WeatherUpdate");
        super.onDisabled(context);
    }

    @Override
    public final void onEnabled(Context context) {
        AnalyticsLogger.logClickEvent("WidgetEnabled", "WeatherWidget", null);
        scheduleWeatherUpdate();
        super.onEnabled(context);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        String trigger = (String) (intent.getExtras() == null ? null : intent.getExtras().get("trigger"));
        // The refresh path needs both the action and a non-null trigger. A refresh intent without
        // extras falls through to the plain redraw at the end.
        if ("com.prilavel.widget.weather.REFRESH_WEATHER".equals(action) && trigger != null) {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);

            RemoteViews remoteViews = new RemoteViews(context.getPackageName(),
                    R.layout.widget_weather);

            // With no connection, only a toast is shown and no worker is queued, yet the views
            // built here are still pushed to every instance below.
            if ("start".equals(trigger)) {
                if (NetworkUtils.isConnected(context)) {
                    remoteViews.setViewVisibility(R.id.view_flipper, View.VISIBLE);
                    remoteViews.setViewVisibility(R.id.iv_refresh, View.GONE);
                    WorkManager wm = WorkManager.getInstance();
                    wm.enqueue(new OneTimeWorkRequest.Builder(WeatherWorker.class)
                            .build());

                } else
                    Toast.makeText(context, context.getString(R.string.check_internet),
                            Toast.LENGTH_SHORT).show();

            } else if ("stop".equals(trigger)) {
                remoteViews.setViewVisibility(R.id.view_flipper, View.GONE);
                remoteViews.setViewVisibility(R.id.iv_refresh, View.VISIBLE);
            }

            // Applies the same RemoteViews to every instance of this provider, so all weather
            // widgets show the same refresh state.
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context,
                    WidgetWeatherProvider.class));
            for (int appWidgetId : appWidgetIds)
                appWidgetManager.partiallyUpdateAppWidget(appWidgetId, remoteViews);

        } else if (Intent.ACTION_BOOT_COMPLETED.equalsIgnoreCase(action)) {
            int[] appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(
                    new ComponentName(context, WidgetWeatherProvider.class));
            if (appWidgetIds.length > 0)
                scheduleWeatherUpdate();
        } else {
            NotificationHelper.getInstance().updateWeatherWidget();
        }
        super.onReceive(context, intent);
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager,
                         int[] appWidgetIds) {
        NotificationHelper.getInstance().updateWeatherWidget();
    }

}
