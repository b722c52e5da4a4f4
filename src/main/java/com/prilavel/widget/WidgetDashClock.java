/*
 * Provides a home-screen widget that shows the time left until a prayer and keeps the app's update
 * service running. refreshRemainingTime builds that text into the views field from the prayTimes
 * data. The lifecycle callbacks log enable and disable events and start or stop the update
 * service; on update they refresh the prayer state before starting it.
 */
package com.prilavel.widget;

import app.di4.AppContextProvider;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;

import com.prilavel.badesaba.R;

import unnamed.AnalyticsLogger;
import unnamed.BlankWidgetProvider;
import app.notification4.NotificationHelper;
import unnamed.PrefsConfig;
import unnamed.WidgetAlarmUtils;

public class WidgetDashClock extends BlankWidgetProvider {

    public RemoteViews views;
    public WidgetAlarmUtils helper;
    public PrefsConfig prayTimes;

    /**
     * Needs views and prayTimes assigned beforehand. prayTimes.width picks the label index and
     * prayTimes.height is the minute count; states 3 and 6 are moved on to 4 and 7, adding the gap
     * between the matching prayTimes.colors entries to the count.
     */
    public final void refreshRemainingTime(Context context) {
        String[] lables = context.getResources().getStringArray(R.array.prayTimeLable);
        String timeString = context.getResources().getString(R.string.Ta) + " ";
        String remainTime;
        int remainState = prayTimes.width, remainMin = prayTimes.height;

        if (remainState == 3) {
            remainState = 4;
            remainMin += (prayTimes.colors[4] - prayTimes.colors[3]);
        } else if (remainState == 6) {
            if (prayTimes.colors[7] > prayTimes.colors[6])
                remainMin += (prayTimes.colors[7] - prayTimes.colors[6]);
            else
                remainMin += 1440 - prayTimes.colors[6] + prayTimes.colors[7];
            remainState = 7;
        }

        // State -1 shows label 7 with no count, and a zero count shows the label alone.
        if (remainState != -1)
            if (remainMin == 0)
                remainTime = lables[remainState];
            else {
                new WidgetAlarmUtils();
                remainTime = WidgetAlarmUtils.localizeDigits(NotificationHelper.formatTime(remainMin), prayTimes.names) + " " + timeString + "\n" + lables[remainState];
            }
        else
            remainTime = lables[7];
        views.setTextViewText(R.id.tvRemainTime, remainTime);
        views.setViewVisibility(R.id.tvRemainTime, View.VISIBLE);
        views.setViewVisibility(R.id.refresh_box, View.GONE);
    }

    @Override
    public final void onDisabled(Context context) {
        AnalyticsLogger.logClickEvent("WidgetDisabled", "DashClockWidget", null);
        new WidgetAlarmUtils();
        WidgetAlarmUtils.stopUpdateService(context);
        super.onDisabled(context);
    }

    @Override
    public final void onEnabled(Context context) {
        AnalyticsLogger.logClickEvent("WidgetEnabled", "DashClockWidget", null);
        new WidgetAlarmUtils();
        WidgetAlarmUtils.startUpdateService(context);
        super.onEnabled(context);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        new WidgetAlarmUtils();
        // Every broadcast, not only widget updates, restarts the update service before the base
        // class dispatches it.
        WidgetAlarmUtils.startUpdateService(context);
        super.onReceive(context, intent);
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        NotificationHelper manager = NotificationHelper.getInstance();
        NotificationHelper.updateNextPrayer(false);
        manager.getUpdater().updateDashClockWidgets(AppContextProvider.getAppContext());
        new WidgetAlarmUtils();
        WidgetAlarmUtils.startUpdateService(context);
    }
}
