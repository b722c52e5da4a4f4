/*
 * Drives a countdown home-screen widget. setCountdownText fills the day, hour and minute fields of
 * a RemoteViews from a CountdownState's target date and time. Enabling the first instance, each
 * update and each received broadcast start UpdateServiceTime; disabling the last instance stops
 * it. onUpdate clears WidgetState's changed flag and redraws through WidgetUpdater from the shared
 * WidgetState data.
 */
package com.prilavel.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.prilavel.service.UpdateServiceTime;
import com.prilavel.badesaba.R;
import com.prilavel.calendar.converter.DateConverter;
import com.prilavel.util.CurrentDateSource;
import com.prilavel.util.CurrentTimeSource;

public class WidgetNoroz extends AppWidgetProvider {
    /**
     * بروزرسانی فیلدهای کامپوننت ساعت
     *
     * @param views   ویوهای یک ویجت
     * @param cdState حالت کامپوننت ساعت
     */
    public static void setCountdownText(RemoteViews views, CountdownState cdState) {
        // Shows whole days, hours and minutes of the target moment minus now; e.g. 90061 seconds
        // gives 1, 1, 1.
        long whatTime = 0;
        int result = 0, result2 = 0, result3 = 0;
        whatTime = DateConverter.toTimeInMillis(cdState.targetDate, cdState.targetTime);
        CurrentDateSource now = new CurrentDateSource();
        // This is the remaining time in milliseconds. Dividing by 1000 truncates, so a gap under
        // one second counts as zero.
        long leftTime = (whatTime - DateConverter.toTimeInMillis(now, new CurrentTimeSource()));
        int second = (int) (leftTime / 1000);
        // When now is at or after the target, all three fields stay zero.
        if (second > 0) {
            result = second / 86400;
            result2 = (second % 86400) / 3600;
            // The seconds left after whole hours are divided by 60. For example, 3725 seconds
            // gives 1 hour and 2 minutes, and the leftover 5 seconds are dropped.
            result3 = (second % 86400) % 3600 / 60;
        }
        // Each count is turned into text and passed through WidgetProvider.formatNumber with the
        // state's numberFormat before display.
        views.setTextViewText(R.id.tvDayNO, WidgetProvider.formatNumber(result + "", cdState.numberFormat));
        views.setTextViewText(R.id.tvClockNO, WidgetProvider.formatNumber(result2 + "", cdState.numberFormat));
        views.setTextViewText(R.id.tvMinuteNO, WidgetProvider.formatNumber(result3 + "", cdState.numberFormat));
    }


    @Override
    public void onEnabled(Context context) {
        context.startService(new Intent(context, UpdateServiceTime.class));
        super.onEnabled(context);
    }

    @Override
    public void onDisabled(Context context) {
        context.stopService(new Intent(context, UpdateServiceTime.class));
        super.onDisabled(context);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        WidgetState stateWG = WidgetState.getInstance();
        // Clears the shared changed flag, then redraws from the singleton's widgetData rather than
        // from appWidgetIds.
        WidgetState.setChanged(false);
        WidgetUpdater.updateWidgets(stateWG.widgetData);
        context.startService(new Intent(context, UpdateServiceTime.class));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        context.startService(new Intent(context, UpdateServiceTime.class));
        // super.onReceive dispatches standard widget actions to onEnabled, onUpdate and the
        // others, so the service start above runs for every broadcast this provider gets.
        super.onReceive(context, intent);

    }
}
