/*
 * Drives the home-screen dates widget. Enable, disable and every received broadcast log analytics
 * or start and stop the periodic update service through WidgetAlarmUtils. onUpdate recomputes
 * prayer times and asks the shared NotificationHelper's widget updater to redraw all dates
 * widgets. updateRemainLabel turns the prayer state in calendarData into the clockText and
 * remainTimeText fields, and updateRemoteViews then writes remainTimeText into remoteViews. So
 * calendarData and remoteViews must be set before these two run, and updateRemainLabel must run
 * first.
 */
package com.prilavel.widget.widgetdates;

import app.date.TimeOfDay;
import app.di4.AppContextProvider;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.RemoteViews;

import com.prilavel.badesaba.R;

import unnamed.AnalyticsLogger;
import unnamed.BlankWidgetProvider;
import unnamed.MainApplication2;
import app.notification4.NotificationHelper;
import unnamed.PrefsConfig;
import unnamed.WidgetAlarmUtils;

public class WidgetDatesProvider extends BlankWidgetProvider {
    public PrefsConfig calendarData;
    public WidgetAlarmUtils dateHelper;
    public RemoteViews remoteViews;
    public int timeLeft;
    public String remainTimeText;
    public String clockText;
    public int textColor;
    public float transparency;
    public int textSize;
    public int dayCount;
    public int hourCount;
    public int prayIndex;

    public WidgetDatesProvider() {
    }

    @Override
    public final void onDisabled(Context context) {
        AnalyticsLogger.logClickEvent("WidgetDisabled", "DatesWidget", null);
        (new WidgetAlarmUtils()).stopUpdateService(context);
        super.onDisabled(context);
    }

    @Override
    public final void onEnabled(Context context) {
        AnalyticsLogger.logClickEvent("WidgetEnabled", "DatesWidget", null);
        (new WidgetAlarmUtils()).startUpdateService(context);
        super.onEnabled(context);

    }

    /**
     * Every broadcast restarts the update service before the base class dispatches it, including
     * the ones that lead to onEnabled and onUpdate.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        (new WidgetAlarmUtils()).startUpdateService(context);
        super.onReceive(context, intent);
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // The refresh must run in this order: prayer times are recalculated first, so the widget
        // updater draws from fresh values.
        NotificationHelper manager = NotificationHelper.getInstance();
        NotificationHelper.updateNextPrayer(false);
        manager.getUpdater().updateDatesWidgets(AppContextProvider.getAppContext());
        new WidgetAlarmUtils().startUpdateService(context);
    }


    /**
     * calendarData.width is used as the index of the next prayer label and calendarData.height as the
     * minutes left until it. Entries of calendarData.colors are treated as minute-of-day values
     * for each label.
     */
    public final void updateRemainLabel(Context ctx, TimeOfDay ptCurrent) {
        Resources resc = ctx.getResources();

        String[] prayLabels = resc.getStringArray(R.array.prayTimeLable);

        String mk = resc.getString(R.string.Ta) + " ";
        String minute;
        // Zero-pads single-digit minutes, so hour 5 and minute 7 become "5:07" before the digits
        // are localized.
        if (ptCurrent.minute > 9)
            minute = "" + ptCurrent.minute;
        else
            minute = "0" + ptCurrent.minute;
        clockText = ptCurrent.hour + ":" + minute;
        WidgetAlarmUtils dateHelper = new WidgetAlarmUtils();
        clockText = dateHelper.localizeDigits(clockText, this.calendarData.names);

        int i = calendarData.width;
        int delta = calendarData.height;
        // Labels 3 and 6 are skipped: the remaining time is extended to the following label
        if (i == 3) {
            delta += calendarData.colors[4] - calendarData.colors[3];
            i = 4;
        } else if (i == 6) {
            // If label 7 comes after label 6 on the same day, the plain difference is added.
            // Otherwise the gap wraps past midnight: with colors[6]=1380 and colors[7]=300,
            // 1440-1380+300 adds 360 minutes.
            if (calendarData.colors[7] > calendarData.colors[6])
                delta += calendarData.colors[7] - calendarData.colors[6];
            else
                delta += 24 * 60 - calendarData.colors[6] + calendarData.colors[7];
            i = 7;
        }
        // -1 means no upcoming label; the text then falls back to label 7 with no duration.
        if (i != -1) {
            // A zero remainder shows only the label name, with no "0" duration in front of it.
            if (delta == 0) {
                remainTimeText = prayLabels[i];
            } else {
                StringBuilder text = new StringBuilder();
                String natlabel = NotificationHelper.formatTime(delta);
                WidgetAlarmUtils dateHelper2 = new WidgetAlarmUtils();
                natlabel = dateHelper2.localizeDigits(natlabel, this.calendarData.names);

                // The text is built as localized duration, a space, the R.string.Ta word, then the
                // label.
                text.append(natlabel).append(" ").append(mk).append(prayLabels[i]);
                remainTimeText = text.toString();
            }
        } else {
            remainTimeText = prayLabels[7];
        }

    }

    /**
     * Shows the result of the last updateRemainLabel call and hides the refresh box, so it must
     * run after that method.
     */
    public final void updateRemoteViews() {
        remoteViews.setViewVisibility(R.id.refresh_box, View.GONE);
        remoteViews.setViewVisibility(R.id.tvRemainTime, View.VISIBLE);
        remoteViews.setTextViewText(R.id.tvRemainTime, remainTimeText);
        remoteViews.setTextColor(R.id.tvRemainTime, textColor);
        // setFloat calls TextView.setTextSize(float) through RemoteViews, so textSize is taken in
        // sp.
        remoteViews.setFloat(R.id.tvRemainTime, "setTextSize", textSize);
    }

}
