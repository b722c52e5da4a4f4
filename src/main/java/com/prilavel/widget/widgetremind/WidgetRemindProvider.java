/*
 * Handles the reminder widget's broadcasts. It moves the shown day forward or back, opens reminder
 * screens for a tapped item, the day's list or a new entry, and otherwise asks the shared
 * NotificationHelper to redraw every reminder widget. The day offset is stored in
 * WidgetRemindSettings, so each handler that needs it calls loadSettings first. shiftDay saves the
 * new offset before the redraw. Every branch ends in super.onReceive.
 */
package com.prilavel.widget.widgetremind;

import app.di4.AppContextProvider;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.prilavel.badesaba.R;
import com.prilavel.reminderNote.ui.activity.ReminderNoteActivity;

import unnamed.AbstractDate;
import unnamed.AnalyticsLogger;
import unnamed.BlankWidgetProvider;
import app.notification4.NotificationHelper;
import unnamed.RemindWidgetFactory;

public class WidgetRemindProvider extends BlankWidgetProvider {
    /**
     * Cached by loadSettings and only current right after that call, which is why each handler
     * reloads before using them.
     */
    public int widgetColor;
    public int headerColor;
    public float transparency;
    /**
     * Offset in days passed to RemindWidgetFactory.buildDates; it is 0 until a NEXT_DAY or
     * PREV_DAY broadcast stores another value.
     */
    public int changeDay;

    /**
     * The defaults are resource colors, transparency 1.0 and offset 0. The settings activity uses
     * the same keys and color defaults.
     */
    public final void loadSettings(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("WidgetRemindSettings", Context.MODE_PRIVATE);
        widgetColor = prefs.getInt("pref_widgetRemind_color", context.getResources().getColor(R.color.widget_bg_color));
        headerColor = prefs.getInt("pref_widgetTabStatus_header_color", context.getResources().getColor(R.color.widget_header_bg));
        transparency = prefs.getFloat("pref_widgetRemind_transparent", 1.0f);
        changeDay = prefs.getInt("pref_widgetRemind_change_day", 0);
    }

    @Override
    public final void onDisabled(Context context) {
        AnalyticsLogger.logClickEvent("WidgetDisabled", "RemindWidget", null);
        super.onDisabled(context);
    }

    @Override
    public final void onEnabled(Context context) {
        AnalyticsLogger.logClickEvent("WidgetEnabled", "RemindWidget", null);
        super.onEnabled(context);
    }

    /**
     * Reloads first so the delta is added to the saved offset, not a stale field. Starting from 0,
     * NEXT_DAY gives 1, and two PREV_DAY broadcasts then give -1. The offset has no bound in
     * either direction.
     */
    public final void shiftDay(Context context, int delta) {
        loadSettings(context);
        SharedPreferences sp = context.getSharedPreferences("WidgetRemindSettings", Context.MODE_PRIVATE);
        changeDay += delta;
        sp.edit().putInt("pref_widgetRemind_change_day", changeDay).apply();
        NotificationHelper m = NotificationHelper.getInstance();
        m.getClass();
        // The redraw runs after the offset is saved, so the widgets are rebuilt with the new day.
        NotificationHelper.updateNextPrayer(false);
        m.getUpdater().updateRemindWidgets(AppContextProvider.getAppContext());
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("com.prilavel.widget.widgetremind.NEXT_DAY")) {
            shiftDay(context, 1);

        } else if (intent.getAction().equals("com.prilavel.widget.widgetremind.PREV_DAY")) {
            shiftDay(context, -1);

        } else if (intent.getAction().equals("com.prilavel.widget.widgetremind.CLICK_ITEM")) {
            // When the broadcast carries no item id, -1 is sent on as remind_id.
            long structId = intent.getLongExtra("com.prilavel.widget.widgetremind.STRUCT_ID", -1);
            Intent openIntent = new Intent(context, ReminderNoteActivity.class);
            openIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            openIntent.putExtra("keyFragment", "event_details");
            openIntent.putExtra("remind_id", structId);
            context.startActivity(openIntent);

        } else if ("com.prilavel.widget.widgetremind.GET_LIST".equalsIgnoreCase(intent.getAction())) {
            loadSettings(context);
            // The first date that buildDates returns for the stored offset is sent as the selected
            // day.
            AbstractDate selectedDay = RemindWidgetFactory.buildDates(changeDay)[0];
            Intent getListIntent = new Intent(context, ReminderNoteActivity.class);
            getListIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            getListIntent.putExtra("keyFragment", "event_list");
            getListIntent.putExtra("event_list_type", "DAILY");
            Bundle bundle = new Bundle();
            bundle.putSerializable("event_date_key", selectedDay);
            getListIntent.putExtras(bundle);
            context.startActivity(getListIntent);

        } else if ("com.prilavel.widget.widgetremind.ADD_REMIND".equalsIgnoreCase(intent.getAction())) {
            loadSettings(context);
            AbstractDate selectedDay = RemindWidgetFactory.buildDates(changeDay)[0];
            Intent addRemindIntent = new Intent(context, ReminderNoteActivity.class);
            addRemindIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Unlike the list branch, the fragment key goes into the bundle together with the
            // date, and a single space is sent as the title.
            Bundle bundle = new Bundle();
            bundle.putString("keyFragment", "add_event");
            bundle.putString("event_title", " ");
            bundle.putSerializable("event_date_key", selectedDay);
            addRemindIntent.putExtras(bundle);
            context.startActivity(addRemindIntent);

        } else {
            // Any other action, including the standard widget broadcasts, triggers a full redraw
            // before the base class sees it.
            NotificationHelper m = NotificationHelper.getInstance();
            m.getClass();
            NotificationHelper.updateNextPrayer(false);
            m.getUpdater().updateRemindWidgets(AppContextProvider.getAppContext());
        }
        super.onReceive(context, intent);
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        NotificationHelper m = NotificationHelper.getInstance();
        m.getClass();
        NotificationHelper.updateNextPrayer(false);
        m.getUpdater().updateRemindWidgets(AppContextProvider.getAppContext());
    }
}
