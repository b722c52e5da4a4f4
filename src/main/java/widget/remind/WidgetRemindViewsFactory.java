/*
 * Supplies the rows of a home-screen list widget. onDataSetChanged reads a day offset from
 * preferences and converts that day to a Persian date. It then loads that day's events into a
 * static list. getCount and getViewAt read from that list, and each row gets colors and text size
 * from preferences. Each row also gets a fill-in intent carrying its position and event id.
 */
package widget.remind;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;

import com.prilavel.badesaba.R;

import calendar.conversion.CalendarConverter;
import app.date.StructDate;
import app.date.StructDay;
import app.events3.EventRepository;
import app.model2.Event;

public final class WidgetRemindViewsFactory implements RemoteViewsService.RemoteViewsFactory {
    /**
     * Static, so every factory instance shares the list last loaded by onDataSetChanged.
     */
    public static ArrayList items = new ArrayList();
    public final Context context;
    public int textColor;
    public int separatorColor;
    public int textSize;
    public final SharedPreferences prefs;

    public WidgetRemindViewsFactory(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences("WidgetRemindSettings", 0);
    }

    /**
     * Returns three dates for today shifted by i days: the Gregorian date, its Persian conversion,
     * and a StructDay built only from the weekday number.
     */
    public static StructDate[] getDateInfos(int i) {
        GregorianCalendar gregorianCalendar = new GregorianCalendar();
        gregorianCalendar.add(Calendar.DATE, i);
        StructDate structDate = new StructDay();
        // Calendar months start at zero, so adding one makes January 1.
        structDate.month = gregorianCalendar.get(Calendar.MONTH) + 1;
        structDate.year = gregorianCalendar.get(Calendar.YEAR);
        structDate.day = gregorianCalendar.get(Calendar.DAY_OF_MONTH);
        // DAY_OF_WEEK runs from Sunday as 1 to Saturday as 7, so the modulo maps Saturday to 0,
        // Sunday to 1 and Friday to 6.
        int i2 = (gregorianCalendar.get(Calendar.DAY_OF_WEEK) % 7);
        CalendarConverter calendarConverter = CalendarConverter.getInstance();
        calendarConverter.setGregorianDate(structDate);
        StructDate persianDate = calendarConverter.toPersianDate();
        StructDate structDate2 = new StructDay(i2, i2, i2);
        return new StructDate[]{structDate, persianDate, structDate2};
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final RemoteViews getLoadingView() {
        return null;
    }

    @Override
    public final RemoteViews getViewAt(int i) {
        // Uses the same layout id as the settings adapter's preview rows.
        RemoteViews remoteViews = new RemoteViews(this.context.getPackageName(), 2131558835);
        int color = this.context.getResources().getColor(2131101275);
        SharedPreferences preferences = this.prefs;
        // Settings are read again for every row, so a preference change shows the next time rows
        // are rebuilt; each setting falls back to a resource value.
        this.textColor = preferences.getInt("pref_widgetRemind_text_color", color);
        this.separatorColor = preferences.getInt("pref_widgetRemind_sep_color", this.context.getResources().getColor(2131101276));
        this.textSize = preferences.getInt("pref_widgetRemind_text_size", this.context.getResources().getInteger(2131427403));
        Bundle bundle = new Bundle();
        bundle.putInt("com.prilavel.widget.widgetremind.STRUCT_NUM", i);
        // Index i must be below the size of items; the position and the event id travel as extras
        // to whoever handles the click.
        bundle.putLong("com.prilavel.widget.widgetremind.STRUCT_ID", ((Event) items.get(i)).id);
        Intent intent = new Intent();
        intent.setAction("com.prilavel.widget.widgetremind.CLICK_ITEM");
        intent.putExtras(bundle);
        // The fill-in intent is merged into the list's click template intent, so each row reports
        // its own event.
        remoteViews.setOnClickFillInIntent(R.id.remindWidget_list_item, intent);
        remoteViews.setTextViewText(R.id.remindWidget_item_content, ((Event) items.get(i)).title);
        remoteViews.setTextColor(R.id.remindWidget_item_content, this.textColor);
        remoteViews.setInt(R.id.remindWidget_item_separator, "setBackgroundColor", this.separatorColor);
        // The stored integer size is widened to a float for setTextSize.
        remoteViews.setFloat(R.id.remindWidget_item_content, "setTextSize", this.textSize);
        return remoteViews;
    }

    @Override
    public final int getViewTypeCount() {
        return 1;
    }

    @Override
    public final boolean hasStableIds() {
        return true;
    }

    @Override
    public final void onCreate() {
    }

    @Override
    public final void onDataSetChanged() {
        // Only the Persian date at index 1 is used; the preference holds the day offset from
        // today, and 0 means today.
        StructDate structDate = getDateInfos(this.prefs.getInt("pref_widgetRemind_change_day", 0))[1];
        // Replaces the shared list as a whole, so getCount and getViewAt see the new day's events
        // once this returns.
        items = new EventRepository(this.context).searchByDate("", structDate.toDay());
    }

    @Override
    public final void onDestroy() {
    }
}
