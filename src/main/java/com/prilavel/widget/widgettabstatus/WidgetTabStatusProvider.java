/*
 * Handles broadcasts for the tabbed home-screen widget. Tab-button actions store the chosen tab in
 * the WidgetTabStatusSettings preferences. An item-click action opens the news content screen for
 * news items. Every other broadcast, and every update, asks NotificationHelper to redraw
 * all widgets. Enable and disable events are logged to analytics before the base class handles
 * them.
 */
package com.prilavel.widget.widgettabstatus;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.prilavel.news.ui.activity.ShowContentNewsActivity;

import unnamed.BlankWidgetProvider;
import app.notification4.NotificationHelper;
import unnamed.AnalyticsLogger;
import unnamed.PrefsConfig;

public class WidgetTabStatusProvider extends BlankWidgetProvider {

    public int widgetId;
    public int itemCount;
    public int selectedTab;
    public int tabTypeA;
    public int tabTypeB;
    public int tabCount;
    public String lastAction;
    public float transparency;
    public PrefsConfig newsManager;


    // Stores the chosen tab (1 news, 2 prayer times, 3 events) and refreshes the widgets
    public final void setSelectedTab(Context context, int selected) {
        selectedTab = selected;
        // commit writes synchronously, so the new tab is stored before the widgets are redrawn on
        // the next line.
        context.getSharedPreferences("WidgetTabStatusSettings", Context.MODE_PRIVATE).edit().putInt("pref_widgetTabStatus_tab_select", selectedTab).commit();
        NotificationHelper.getInstance().refreshWidgetData();
    }


    @Override
    public final void onDisabled(Context context) {
        // Logged before the base class runs, so the event is recorded whatever the base class
        // does.
        AnalyticsLogger.logEventWithBundle("WidgetDisabled", "NewsWidget", null);
        super.onDisabled(context);
    }


    @Override
    public final void onEnabled(Context context) {
        AnalyticsLogger.logEventWithBundle("WidgetEnabled", "NewsWidget", null);
        super.onEnabled(context);
    }


    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("com.prilavel.widget.widgettabstatus.NEWS_TAB")) {
            setSelectedTab(context, 1);
        } else if (intent.getAction().equals("com.prilavel.widget.widgettabstatus.PRAYTIME_TAB")) {
            setSelectedTab(context, 2);
        } else if (intent.getAction().equals("com.prilavel.widget.widgettabstatus.EVENT_TAB")) {
            setSelectedTab(context, 3);
        } else if (intent.getAction().equals("com.prilavel.widget.widgettabstatus.CLICK_ITEM")) {
            // Both extras default to -1 when absent, so only an intent carrying type 1 opens
            // anything. Any other type does nothing here but still reaches super.onReceive.
            long structId = intent.getLongExtra("com.prilavel.widget.widgettabstatus.STRUCT_ID", -1);
            int type = intent.getIntExtra("com.prilavel.widget.widgettabstatus.STRUCT_TYPE", -1);
            if (type == 1) {
                Intent intentContent = new Intent(context, ShowContentNewsActivity.class);
                // A broadcast receiver context has no activity task of its own, so the activity
                // has to start in a new task.
                intentContent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intentContent.putExtra("notify", false);
                // The item id travels as the id query value, e.g. structId 42 gives info?id=42,
                // and a missing id gives id=-1.
                intentContent.setData(Uri.parse("badesaba://info?id=" + structId));
                context.startActivity(intentContent);
            }
        } else {
            NotificationHelper.getInstance().refreshWidgetData();
        }
        // Runs after every branch, including the tab and click ones, so the base class still sees
        // each broadcast.
        super.onReceive(context, intent);

    }


    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetId) {
        // The given widget ids are not used; one call redraws all widgets.
        NotificationHelper.getInstance().refreshWidgetData();
    }

}
