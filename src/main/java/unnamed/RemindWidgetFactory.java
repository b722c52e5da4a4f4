/*
 * Supplies the rows of a reminder-list home-screen widget. onDataSetChanged picks a day from a
 * stored offset, round-trips it through the Persian calendar and loads that day's events into the
 * static items list. getCount and getViewAt then read that list, and each row is styled from
 * SharedPreferences and given a click intent carrying its position and event id.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.prilavel.badesaba.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;

import app.date.StructDay;
import app.events3.EventRepository;
import app.model2.Event;

public class RemindWidgetFactory implements RemoteViewsService.RemoteViewsFactory {
    /**
     * Static, so every factory instance shares one list. onDataSetChanged replaces the list rather
     * than adding to it.
     */
    public static ArrayList items = new ArrayList<>();
    public final Context context;
    public int separatorColor;
    public final SharedPreferences prefs;
    public int textColor;
    public int textSize;

    public RemindWidgetFactory(Context context) {
        this.context = context;
        this.prefs = this.context.getSharedPreferences("WidgetRemindSettings", Context.MODE_PRIVATE);
    }

    /**
     * Returns today shifted by dayOffset days as a Gregorian date, the matching Persian date, and
     * a date whose three fields all hold the weekday.
     */
    public static AbstractDate[] buildDates(int dayOffset) {
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.add(Calendar.DAY_OF_MONTH, dayOffset);
        AbstractDate date = new AbstractDate.GregorianDate();
        // Calendar fields 2, 1 and 5 are month, year and day of month. Months are zero-based,
        // hence the + 1.
        date.month = calendar.get(Calendar.MONTH) + 1;
        date.year = calendar.get(Calendar.YEAR);
        date.day = calendar.get(Calendar.DAY_OF_MONTH);
        // Day-of-week runs from 1 (Sunday) to 7 (Saturday), so the modulo maps Saturday to 0 and
        // leaves Sunday to Friday as 1 to 6.
        int weekDay = calendar.get(Calendar.DAY_OF_WEEK) % 7;
        CalendarConverter converter = CalendarConverter.getInstance();
        converter.setFromGregorian(date);
        AbstractDate persianDate = converter.toPersianDate();
        return new AbstractDate[]{date, persianDate, new AbstractDate.GregorianDate(weekDay, weekDay, weekDay)};
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final long getItemId(int position) {
        return (long)position;
    }

    @Override
    public final RemoteViews getLoadingView() {
        return null;
    }

    @Override
    public final RemoteViews getViewAt(int position) {
        Context context = this.context;
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.item_widget_list);
        int defaultValue = context.getResources().getColor(R.color.widget_item_text);
        SharedPreferences prefs = this.prefs;
        // Colours and text size are re-read for every row, so preference changes appear on the
        // next redraw without recreating the factory.
        this.textColor = prefs.getInt("pref_widgetRemind_text_color", defaultValue);
        defaultValue = context.getResources().getColor(R.color.widget_list_seperator);
        this.separatorColor = prefs.getInt("pref_widgetRemind_sep_color", defaultValue);
        defaultValue = context.getResources().getInteger(R.integer.widgetTextSizeLabel);
        this.textSize = prefs.getInt("pref_widgetRemind_text_size", defaultValue);
        Bundle extras = new Bundle();
        extras.putInt("com.prilavel.widget.widgetremind.STRUCT_NUM", position);
        extras.putLong("com.prilavel.widget.widgetremind.STRUCT_ID", ((Event) items.get(position)).id);
        Intent fillInIntent = new Intent();
        fillInIntent.setAction("com.prilavel.widget.widgetremind.CLICK_ITEM");
        fillInIntent.putExtras(extras);
        // The fill-in intent is merged into the list's pending-intent template, so a click reports
        // this row's position and event id.
        views.setOnClickFillInIntent(R.id.list_item_rl, fillInIntent);
        views.setTextViewText(R.id.title_tv, ((Event) items.get(position)).title);
        views.setTextColor(R.id.title_tv, this.textColor);
        views.setInt(R.id.item_seperator_tv, "setBackgroundColor", this.separatorColor);
        views.setFloat(R.id.title_tv, "setTextSize", (float)this.textSize);
        return views;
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
        SharedPreferences prefs = this.prefs;
        // Element 1 is the Persian date, converted back to Gregorian for the query. An offset of
        // 1, for example, shifts the day forward by one.
        AbstractDate gregorian = buildDates(prefs.getInt("pref_widgetRemind_change_day", 0))[1].toGregorian();
        items = new EventRepository(this.context).searchByDate("",
                new StructDay(gregorian.year, gregorian.month, gregorian.day));
    }

    @Override
    public final void onDestroy() {
    }
}
