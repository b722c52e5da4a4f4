/*
 * Handles the simple prayer-time widget's lifecycle callbacks and its two tap broadcasts. A tap on
 * the date or events area advances a display index, stores both indices in the "widgetSimple"
 * preferences and calls onCityChanged on the NotificationHelper instance. Every
 * received broadcast and every update also starts the update service through WidgetAlarmUtils. The
 * settings activity writes the theme, text size and Asr/Isha keys to the same preferences file,
 * and this class reads them back.
 */
package com.prilavel.widget.widgetmainsimple;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.RemoteViews;

import com.prilavel.badesaba.R;

import unnamed.AnalyticsLogger;
import app.notification4.NotificationHelper;
import unnamed.WidgetResourceIds;
import unnamed.PrefsConfig;
import unnamed.WidgetAlarmUtils;

public class WidgetMainSimple extends WidgetResourceIds
{
    public int textSize;
    public String[] labels;
    public int position;
    public RemoteViews remoteViews;
    public PrefsConfig prayTimes;
    public boolean showAsr;
    public WidgetAlarmUtils widgetHelper;
    public int eventsIndex = 0;
    public int dateIndex = 0;
    public int themeIndex = 0;

    /**
     * Mode 0 opens the file privately. Every index defaults to 0, and the text size falls back to
     * the widgetTextSizeLabel resource integer when no size has been stored.
     */
    public final void loadPreferences(Context context)
    {
        SharedPreferences sharedPreferences = context.getSharedPreferences("widgetSimple", Context.MODE_PRIVATE);
        dateIndex = sharedPreferences.getInt("date", 0);
        eventsIndex = sharedPreferences.getInt("events", 0);
        themeIndex = sharedPreferences.getInt("pref_widgetMainSimple_theme", 0);
        textSize = sharedPreferences.getInt("pref_widgetMainSimple_text_size", context.getResources().getInteger(R.integer.widgetTextSizeLabel));
        showAsr = sharedPreferences.getBoolean("pref_widgetMainSimple_show_asr", false);
    }

    @Override
    public final void onDisabled(Context context)
    {
        AnalyticsLogger.logClickEvent("WidgetDisabled", "SimpleWidget", null);
        new WidgetAlarmUtils();
        WidgetAlarmUtils.stopUpdateService(context);
        super.onDisabled(context);
    }

    @Override
    public final void onEnabled(Context context)
    {
        AnalyticsLogger.logClickEvent("WidgetEnabled", "SimpleWidget", null);
        new WidgetAlarmUtils();
        WidgetAlarmUtils.startUpdateService(context);
        super.onEnabled(context);
    }

    @Override
    public final void onReceive(Context context, Intent intent)
    {
        int modValue;
        String action = intent.getAction();

        if ("currDateAction".equalsIgnoreCase(action))
        {
            // Reloading first means the index that is not being changed is written back with its
            // stored value, not with whatever the field last held.
            loadPreferences(context);
            // cycle through the date display modes
            modValue = 3;
            // Cycles 0, 1, 2, 0: a stored 2 becomes (2 + 1) % 3 = 0.
            dateIndex = (dateIndex + 1) % modValue;

            SharedPreferences sharedPreferences = context.getSharedPreferences("widgetSimple", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("date", dateIndex);
            editor.putInt("events", eventsIndex);
            editor.apply();
            NotificationHelper.getInstance().onCityChanged(false);
        }
        else if ("EventsAction".equalsIgnoreCase(action))
        {
            loadPreferences(context);
            // toggle the events display mode
            modValue = 2;
            // Alternates between 0 and 1, so a stored 1 becomes (1 + 1) % 2 = 0.
            eventsIndex = (eventsIndex + 1) % modValue;

            SharedPreferences sharedPreferences = context.getSharedPreferences("widgetSimple", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("date", dateIndex);
            editor.putInt("events", eventsIndex);
            editor.apply();
            NotificationHelper.getInstance().onCityChanged(false);
        }

        // Runs for every action, including the two handled above, before the superclass dispatch.
        new WidgetAlarmUtils();
        WidgetAlarmUtils.startUpdateService(context);
        super.onReceive(context, intent);
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds)
    {
        // No super call is made here; the refresh goes through NotificationHelper and does
        // not use the passed manager or ids.
        NotificationHelper.getInstance().onCityChanged(false);

        new WidgetAlarmUtils();
        WidgetAlarmUtils.startUpdateService(context);
    }
}
