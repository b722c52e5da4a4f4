/*
 * Moves a home-screen countdown widget between the counters returned by CounterDao and keeps
 * widget refresh scheduled. The chosen counter is stored only as its rowId in the
 * "WidgetCountDownSettings" preferences, so every step re-reads the list and the saved id before
 * moving. Next/previous broadcasts move the selection, and every broadcast then asks
 * NotificationHelper to redraw and reschedules updates. The scheduling path depends on the
 * API level, with a job sync on 26 and above and an update service on older releases.
 */
package com.prilavel.widget.countdown;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.ArrayList;

import unnamed.BlankWidgetProvider;
import unnamed.CounterDao;
import app.notification4.NotificationHelper;
import unnamed.RecordEntity;
import unnamed.WidgetAlarmUtils;
import unnamed.AnalyticsLogger;
import unnamed.WidgetJobScheduler;

public class WidgetCountDownProvider extends BlankWidgetProvider {

    public ArrayList items;
    public int itemIndex;
    public int currentPosition;

    /**
     * Picks the refresh mechanism by API level, so callers never branch on the release themselves.
     */
    public static void updateWidgets(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WidgetJobScheduler.sync(context);
        } else {
            //update widgets that they need update
            new WidgetAlarmUtils();
            WidgetAlarmUtils.startUpdateService(context);
        }
    }

    //save data
    public static void saveItemIndex(Context context, int itemIndex) {
        SharedPreferences pref = context.getSharedPreferences("WidgetCountDownSettings", Context.MODE_PRIVATE);
        pref.edit()
                .putInt("pref_widgetCountDown_item_index", itemIndex)
                .apply();
    }

    /**
     * Shifts the selection by step within the current counter list and never wraps around. Example
     * with rowIds [7, 12, 30] and saved id 12: the position is 1, so a step of +1 gives position 2
     * and saves id 30. Another +1 from there would reach 3, which is out of range, so id 30 is
     * kept. If the saved id is 99 and not in the list, the position falls back to 0 and +1 saves
     * id 12.
     */
    public final void moveItem(Context context, int step) {
        SharedPreferences pref = context.getSharedPreferences("WidgetCountDownSettings", Context.MODE_PRIVATE);
        itemIndex = pref.getInt("pref_widgetCountDown_item_index", -1);

        items = CounterDao.getInstance().getWidgetCounters();

        // position falls back to the first item when the saved one is not found
        currentPosition = 0;
        for (int i = 0; i < items.size(); i++) {
            if (((RecordEntity) items.get(i)).rowId == itemIndex) {
                currentPosition = i;
                break;
            }
        }

        // An empty list resets the saved id to -1, which no rowId in the search loop is expected
        // to match.
        if (items.isEmpty()) {
            itemIndex = -1;
        } else {
            // An out-of-range step leaves itemIndex unchanged, so a stale id that was not found is
            // saved back as it was.
            if (currentPosition + step >= 0 && currentPosition + step < items.size()) {
                currentPosition += step;
                itemIndex = ((RecordEntity) items.get(currentPosition)).rowId;
            }
        }

        saveItemIndex(context, itemIndex);
    }

    @Override
    public final void onDisabled(Context context) {
        AnalyticsLogger.logClickEvent("WidgetDisabled", "CountDownWidget", null);
        // On API 26 and above, disabling syncs the scheduled job instead of stopping a service,
        // the same call that updateWidgets uses.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            WidgetJobScheduler.sync(context);
        } else {
            new WidgetAlarmUtils();
            WidgetAlarmUtils.stopUpdateService(context);
        }
        super.onDisabled(context);
    }

    @Override
    public final void onEnabled(Context context) {
        AnalyticsLogger.logClickEvent("WidgetEnabled", "CountDownWidget", null);
        NotificationHelper.getInstance().updateWidgets();
        updateWidgets(context);
        super.onEnabled(context);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The next action is matched ignoring case and the previous action exactly. Any other
        // broadcast only redraws, and every path then reschedules updates.
        if ("com.prilavel.widget.countdown.NEXT_ITEM".equalsIgnoreCase(intent.getAction())) {
            moveItem(context, 1);
            NotificationHelper.getInstance().updateWidgets();
        } else {
            if ("com.prilavel.widget.countdown.PREV_ITEM".equals(intent.getAction())) {
                moveItem(context, -1);
                NotificationHelper.getInstance().updateWidgets();
            } else {
                NotificationHelper.getInstance().updateWidgets();
            }
        }
        updateWidgets(context);
        super.onReceive(context, intent);
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        NotificationHelper.getInstance().updateWidgets();
        updateWidgets(context);
    }
}
