package com.prilavel.widget.widgetRamadan;

import app.di4.AppContextProvider;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RemoteViews;

import com.prilavel.badesaba.R;

import unnamed.AmaleRoozPresenter;
import unnamed.AnalyticsLogger;
import unnamed.BlankWidgetProvider;
import app.notification4.NotificationHelper;
import unnamed.PrefsConfig;
import unnamed.StringUtils;
import unnamed.WidgetAlarmUtils;
import unnamed.WidgetUpdater;

@SuppressWarnings("deprecation")
public class WidgetRamadanProvider extends BlankWidgetProvider {

    /**
     * Weekday icons ordered Saturday first, so index 0 is Saturday and index 6 is Friday.
     */
    public static final int[] dayIcons = {
            R.drawable.ic_widget_zikr_sat,
            R.drawable.ic_widget_zikr_sun,
            R.drawable.ic_widget_zikr_mon,
            R.drawable.ic_widget_zikr_tue,
            R.drawable.ic_widget_zikr_wed,
            R.drawable.ic_widget_zikr_thu,
            R.drawable.ic_widget_zikr_fri
    };
    public Context context;
    public RemoteViews remoteViews;
    public String[] remainLines;
    public PrefsConfig prayerInfo;
    public WidgetAlarmUtils widgetHelper;

    /**
     * Clears the force-update flag before redrawing, then always draws with the application
     * context rather than a receiver's context.
     */
    public static void refreshData() {
        NotificationHelper manager = NotificationHelper.getInstance();
        NotificationHelper.updateNextPrayer(false);
        WidgetUpdater widgetUpdater = manager.getUpdater();
        widgetUpdater.updateRamadanWidgets(AppContextProvider.getAppContext());
    }

    public final void openDeepLink(String deepLink) {
        Intent deepIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("badesaba://openuri?"));
        deepIntent.putExtra("cartUri", deepLink);
        // CLEAR_TASK together with NEW_TASK starts the target in a fresh task, and NEW_TASK is
        // needed because a receiver context is not an activity.
        deepIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        deepIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(deepIntent);
    }

    /**
     * Builds one or two lines from prayerInfo and shows them in tvRemainTime, hiding the refresh
     * box. Label lookups use indices 0 to 5, so the prayTimeLable array must hold at least six
     * entries.
     */
    public final void updateRemainText() {
        String[] lables = context.getResources().getStringArray(R.array.prayTimeLable);
        String masjedDesc = context.getString(R.string.Ta) + " ";
        // An index of 0 keeps the remaining minutes (height) of prayerInfo unchanged. Any other index is replaced
        // below by a value computed from the minutes of day (colors) and the current minute of the day.
        int nextPray = prayerInfo.width;
        int nextPrayTime = prayerInfo.height;

        if (nextPray != 0) {

            int nowTime = prayerInfo.layout.hour * 60 + prayerInfo.layout.minute;

            //اگر وقت  قبلی نمد نباز صبح باشد
            if (nextPray <= 5 && nextPray != -1) {
                nextPrayTime = prayerInfo.colors[5] - nowTime;
                nextPray = 5;
            }
            //اگر همه نماز ها گذشته باشد
            else {
                // Any other index, including -1, targets slot 0 and wraps past midnight. Example:
                // now 23:00 gives 1380 and colors[0] 300, so the wait is 1440 - 1380 + 300 =
                // 360 minutes.
                nextPray = 0;
                int firstNamz = prayerInfo.colors[nextPray];
                if (nowTime <= firstNamz)
                    nextPrayTime = firstNamz - nowTime;
                else
                    nextPrayTime = 24 * 60 - nowTime + firstNamz;
            }
        }

        if (nextPray != -1) {
            // A zero wait shows only the prayer label. Otherwise the first line is the formatted
            // minutes in the configured digit type, followed by the Ta string.
            if (nextPrayTime == 0) {
                remainLines = new String[]{
                        lables[nextPray]
                };
            } else {
                StringBuilder builder = new StringBuilder();
                new WidgetAlarmUtils();
                remainLines = new String[]{
                        StringUtils.concat(builder, WidgetAlarmUtils.localizeDigits(
                                NotificationHelper.formatTime(nextPrayTime), prayerInfo.names), " ", masjedDesc),
                        lables[nextPray]
                };
            }
        } else {
            remainLines = new String[]{
                    ""
            };
        }

        String remainText;
        // Two lines are joined with a newline so both fit in the single text view.
        if (remainLines.length > 1)
            remainText = remainLines[0] + "\n" + remainLines[1];
        else
            remainText = remainLines[0];

        remoteViews.setViewVisibility(R.id.refresh_box, View.GONE);
        remoteViews.setViewVisibility(R.id.tvRemainTime, View.VISIBLE);
        remoteViews.setTextViewText(R.id.tvRemainTime, remainText);
    }

    @Override
    public final void onDisabled(Context context) {
        AnalyticsLogger.logClickEvent("WidgetDisabled", "RamadanWidget", null);
        // Disabling stops the shared update service that onEnabled, onReceive and onUpdate start.
        new WidgetAlarmUtils();
        WidgetAlarmUtils.stopUpdateService(context);
        super.onDisabled(context);
    }

    @Override
    public final void onEnabled(Context context) {
        AnalyticsLogger.logClickEvent("WidgetEnabled", "RamadanWidget", null);
        refreshData();
        new WidgetAlarmUtils();
        WidgetAlarmUtils.startUpdateService(context);
        super.onEnabled(context);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The field must be set before the branches below, since openDeepLink and
        // AmaleRoozPresenter use this.context.
        this.context = context;

        String action = intent.getAction();

        // Actions are matched ignoring case. Unknown actions open nothing but still refresh the
        // widget and restart the update service.
        if ("ZekrShomarAction".equalsIgnoreCase(action)) {
            openDeepLink("babonnaeim://zekrShomar");
        } else if ("AmaalDayAction".equalsIgnoreCase(action)) {
            AmaleRoozPresenter amaleRoozPresenter = new AmaleRoozPresenter(this.context);
            String amaleRoozDeepLinkStr = amaleRoozPresenter.buildAmaleRoozUrl();
            openDeepLink(amaleRoozDeepLinkStr);
        } else if ("KhatmDayAction".equalsIgnoreCase(action)) {
            AmaleRoozPresenter amaleRoozPresenter = new AmaleRoozPresenter(this.context);
            String khatmQuranDeepLinkStr = amaleRoozPresenter.buildQuranUrl();
            openDeepLink(khatmQuranDeepLinkStr);
        } else if ("KhatmPersonalAction".equalsIgnoreCase(action)) {
            String khatmPersonalQuranDeepLinkStr = "hablolmatin://khatm?mode=4";
            openDeepLink(khatmPersonalQuranDeepLinkStr);
        }

        refreshData();
        new WidgetAlarmUtils();
        WidgetAlarmUtils.startUpdateService(context);
        super.onReceive(context, intent);
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        refreshData();
        new WidgetAlarmUtils();
        WidgetAlarmUtils.startUpdateService(context);
    }

}
