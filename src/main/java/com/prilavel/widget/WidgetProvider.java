/*
 * Drives the main calendar widget by reading style and toggle state from the "widget" preferences
 * and turning two click actions into changes of that state. currDateAction cycles a date index
 * through 0, 1 and 2, and EventsAction flips an events index between 0 and 1. Each action writes
 * both indexes back and asks NotificationHelper to redraw the calendar widget, and every
 * broadcast and update also starts the update service. setStyledText and applyTint write into the
 * views field and resolve colours through the context field, so both fields must be set before
 * those helpers run.
 */
package com.prilavel.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.TypedValue;
import android.widget.RemoteViews;

import com.prilavel.badesaba.R;

import unnamed.AnalyticsLogger;
import unnamed.WidgetResourceIds;
import unnamed.PrefsConfig;
import app.notification4.NotificationHelper;
import unnamed.WidgetAlarmUtils;

public class WidgetProvider extends WidgetResourceIds {

    public RemoteViews views;
    public WidgetAlarmUtils helper;
    public PrefsConfig prayTimes;

    public Context context;
    public int themeIndex, textSize, accentColor, dateIndex = 0, eventsIndex = 0;
    public float transparency;
    public boolean showAsr;
    public String label;

    /**
     * Defaults apply when a key is absent: theme 10, transparency 0.6, the widgetTextSizeLabel
     * resource for text size, Asr hidden and both indexes 0.
     */
    public final void loadPreferences(Context context) {

        SharedPreferences prefs = context.getSharedPreferences("widget", Context.MODE_PRIVATE);

        themeIndex = prefs.getInt("pref_widgetMain_theme_Index", 10);
        transparency = prefs.getFloat("pref_widgetMain_transparency", 0.6f);
        textSize = prefs.getInt("pref_widgetMain_text_size", context.getResources().getInteger(R.integer.widgetTextSizeLabel));
        showAsr = prefs.getBoolean("pref_widgetMain_show_asr", false);
        dateIndex = prefs.getInt("date", 0);
        eventsIndex = prefs.getInt("events", 0);
    }

    public final void setStyledText(int resId, String text, int colorId, float size) {
        views.setTextViewText(resId, text);
        views.setTextColor(resId, context.getColor(colorId));
        // Size is given in scaled pixels, so it follows the user's font-size setting.
        views.setTextViewTextSize(resId, TypedValue.COMPLEX_UNIT_SP, size);
    }

    public final void applyTint(float alpha, int bigBox, int bigColorId) {
        views.setInt(bigBox, "setColorFilter", context.getColor(bigColorId));
        // alpha is a 0 to 1 fraction scaled to 0 to 255 and truncated: 0.6 gives 153.
        views.setInt(bigBox, "setImageAlpha", (int) (alpha * 255));
    }

    @Override
    public final void onDisabled(Context context) {
        AnalyticsLogger.logClickEvent("WidgetDisabled", "DefaultWidget", null);
        new WidgetAlarmUtils();
        WidgetAlarmUtils.stopUpdateService(context);
        super.onDisabled(context);
    }

    @Override
    public final void onEnabled(Context context) {
        AnalyticsLogger.logClickEvent("WidgetEnabled", "DefaultWidget", null);
        new WidgetAlarmUtils();
        WidgetAlarmUtils.startUpdateService(context);
        super.onEnabled(context);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        if (action != null) {
            if (action.equalsIgnoreCase("currDateAction")) {
                // Reloading first makes the step start from the stored index, not a stale field
                // value; a stored 2 becomes 0.
                loadPreferences(context);
                dateIndex++;
                dateIndex %= 3;
                SharedPreferences prefs = context.getSharedPreferences("widget", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("date", dateIndex);
                editor.putInt("events", eventsIndex);
                // Both keys are written so the untouched index keeps the value just read; apply
                // updates memory at once and writes to disk in the background.
                editor.apply();
                NotificationHelper.getInstance().onLanguageChanged(false);
            } else if (action.equalsIgnoreCase("EventsAction")) {
                loadPreferences(context);
                eventsIndex++;
                // Modulo 2 toggles the value: 0 becomes 1 and 1 becomes 0.
                eventsIndex %= 2;
                SharedPreferences prefs = context.getSharedPreferences("widget", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("date", dateIndex);
                editor.putInt("events", eventsIndex);
                editor.apply();
                NotificationHelper.getInstance().onLanguageChanged(false);
            }
        }
        new WidgetAlarmUtils();
        WidgetAlarmUtils.startUpdateService(context);
        super.onReceive(context, intent);
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        NotificationHelper.getInstance().onLanguageChanged(false);
        new WidgetAlarmUtils();
        WidgetAlarmUtils.startUpdateService(context);
    }
}
