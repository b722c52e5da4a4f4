/*
 * Redraws a weekly shift widget through NotificationHelper's WidgetUpdater on every
 * broadcast and every update. Each redraw clears the force-update flag first and passes the
 * application context, not the receiver's context. Enable and disable only log an analytics event
 * before calling the base class. The static arrays map a weekday position, Saturday first, to
 * title, date and shift view ids, and list seven shift label strings.
 */
package com.prilavel.widget.widgetShift;

import app.di4.AppContextProvider;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.widget.RemoteViews;

import com.prilavel.badesaba.R;

import unnamed.AbstractDate;
import unnamed.AnalyticsLogger;
import unnamed.BlankWidgetProvider;
import app.notification4.NotificationHelper;
import unnamed.PrefsConfig;
import unnamed.WidgetUpdater;

public class WidgetShiftProvider extends BlankWidgetProvider {

    /**
     * The three view-id arrays share the same Saturday-first order, so one index picks the title,
     * date and shift views of the same day column.
     */
    public static final int[] dayTitleIds = {
            R.id.widget_shift_iv_saturday_title,
            R.id.widget_shift_iv_sunday_title,
            R.id.widget_shift_iv_monday_title,
            R.id.widget_shift_iv_tuesday_title,
            R.id.widget_shift_iv_wednesday_title,
            R.id.widget_shift_iv_thursday_title,
            R.id.widget_shift_iv_friday_title
    };
    public static final int[] dayDateIds = {
            R.id.widget_shift_iv_saturday_date,
            R.id.widget_shift_iv_sunday_date,
            R.id.widget_shift_iv_monday_date,
            R.id.widget_shift_iv_tuesday_date,
            R.id.widget_shift_iv_wednesday_date,
            R.id.widget_shift_iv_thursday_date,
            R.id.widget_shift_iv_friday_date
    };
    public static final int[] dayShiftIds = {
            R.id.widget_shift_iv_saturday_shift,
            R.id.widget_shift_iv_sunday_shift,
            R.id.widget_shift_iv_monday_shift,
            R.id.widget_shift_iv_tuesday_shift,
            R.id.widget_shift_iv_wednesday_shift,
            R.id.widget_shift_iv_thursday_shift,
            R.id.widget_shift_iv_friday_shift
    };
    /**
     * Seven shift kinds: three complete shifts, a break, and three two-part combinations, each
     * indexed by position.
     */
    public static final int[] shiftLabelIds = {
            R.string.DayShiftComplete,
            R.string.EveningShiftComplete,
            R.string.NightShiftComplete,
            R.string.BreakeShiftComplete,
            R.string.DayEveningShift,
            R.string.DayNightShift,
            R.string.EveningNightShift
    };
    public final Paint paint = new Paint();
    public AbstractDate[] dayViews;
    public Context context;
    public RemoteViews remoteViews;
    public int columnWidth;
    public int titleTop;
    public int dateTop;
    public int shiftTop;
    public int columnIndex;
    public int rowIndex;
    public float textSize;
    /** The user's background transparency (pref_widgetShift_transparent), applied to the colours. */
    public float transparency;
    public PrefsConfig prayerInfo;

    @Override
    public final void onDisabled(Context context) {
        AnalyticsLogger.logClickEvent("WidgetDisabled", "ShiftWidget", null);
        super.onDisabled(context);
    }

    @Override
    public final void onEnabled(Context context) {
        AnalyticsLogger.logClickEvent("WidgetEnabled", "ShiftWidget", null);
        super.onEnabled(context);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Redraws on every broadcast whatever its action, including enable, disable and update
        // broadcasts, before the base class handles it.
        NotificationHelper manager = NotificationHelper.getInstance();
        NotificationHelper.updateNextPrayer(false);
        WidgetUpdater widgetUpdater = manager.getUpdater();
        widgetUpdater.updateShiftWidgets(AppContextProvider.getAppContext());
        super.onReceive(context, intent);
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager,
                         int[] appWidgetIds) {

        // Repeats the redraw from onReceive, clearing the force flag first so WidgetUpdater is not
        // forced.
        NotificationHelper manager = NotificationHelper.getInstance();
        NotificationHelper.updateNextPrayer(false);
        WidgetUpdater widgetUpdater = manager.getUpdater();
        widgetUpdater.updateShiftWidgets(AppContextProvider.getAppContext());
    }

}
