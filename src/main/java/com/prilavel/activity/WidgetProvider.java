/*
 * Renders a home-screen widget with the clock, the date in one of three calendars, six daily
 * prayer times with a countdown to the next one, and either the day's events or the user's notes.
 * Day data (dates, prayer times, event and note text, weekday) lives in static fields that
 * initData fills and that are reused until refreshWidget reloads them after a date, time or
 * time-zone broadcast. Each redraw runs applyTheme, updateDate, updateTimeLabels, updateClock and
 * updateEvents on one RemoteViews, and the result is then pushed for the provider's ComponentName.
 * Taps cycle the date mode, events mode or theme, store them in the "widget" preferences and
 * redraw. Each received broadcast also schedules the clock helper and starts UpdateService, while
 * disabling sets UpdateService.stopped and stops the service.
 */
package com.prilavel.activity;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.RemoteViews;

import calendar.CalendarConverter;
import com.callanix.UpdateService;
import com.common.data.EventsDatabase;
import com.common.data.PrayDataProvider;
import com.prilavel.badesaba.R;
import com.prilavel.model.Note;
import com.prilavel.util.LocationProvider;
import com.prilavel.util.PrayData;
import com.prilavel.util.PrayTimeCalculator;

import java.util.Calendar;
import java.util.TimeZone;

public class WidgetProvider extends AppWidgetProvider
{


    /**
     * Identifies this provider, so updateAppWidget replaces the views of all its widget instances
     * at once; initViews sets it.
     */
    private ComponentName widgetName;
    /**
     * The RemoteViews built for the current redraw; it and the other instance fields are set on
     * each entry path, while the day data below is static and outlives the instance.
     */
    private RemoteViews views;
    public static boolean enabled = false;
    /**
     * Year, month (1-based) and day from convert with mode 0, in that index order, which is the
     * layout updateDate reads from all three date arrays; it is also the date given to the
     * prayer-time calculation.
     */
    private static int[] christDate;
    /**
     * Prayer times already passed through toPersianDigits; parseTime reads them, so each must hold
     * a colon. Indices 0, 1, 2, 4, 5 and 7 are displayed; 3 and 6 are not.
     */
    private static String[] prayTimes;
    private static int[] solarDate;
    private static int[] lunarDate;
    /**
     * Built in initData and stored unconverted; updateEvents converts the digits when it displays
     * them.
     */
    private static String eventsText = "";
    private static String notesText = "";
    /**
     * 0 shows eventsText and 1 shows notesText; EventsAction cycles it modulo 2.
     */
    private static int eventsMode = 0;
    /**
     * 0 selects solarDate, 1 lunarDate and 2 christDate; currDateAction cycles it modulo 3.
     */
    private static int dateMode = 0;
    /**
     * Index into every 19-entry theme array in applyTheme and setRemainTime; ThemeAction cycles it
     * modulo 19, so a stored value outside 0..18 would throw ArrayIndexOutOfBoundsException.
     */
    private static int themeIndex = 0;
    /**
     * Raw weekday value from initData; updateDate reduces it modulo 7 and rotates it by one before
     * indexing DaysName.
     */
    private static int dayOfWeek;
    /**
     * Digit strings from resources, indexed 0 to 9 by a digit's value in toPersianDigits; they
     * must be loaded before any text is converted.
     */
    private String[] persianDigits;

    /**
     * Writes the three modes to the private "widget" preferences with a synchronous commit, so a
     * later initData, which reads the same keys with default 0, restores them.
     */
    private static void savePreferences(Context context)
    {
        android.content.SharedPreferences.Editor editor = context.getSharedPreferences("widget", 0).edit();
        editor.putInt("date", dateMode);
        editor.putInt("events", eventsMode);
        editor.putInt("theme", themeIndex);
        editor.commit();
    }

    /**
     * Computes the day's prayer times for christDate and the provider's latitude, longitude and
     * time zone, then converts each entry's digits. christDate and persianDigits must already be
     * set, which initData and its callers ensure.
     */
    private void loadPrayTimes()
    {
        com.prilavel.util.PrayTimeCalculator praytimecalculator = com.prilavel.util.AppGlobals.prayData.prayTimeCalculator;
        prayTimes = com.prilavel.util.PrayTimeCalculator.getPrayTimes(christDate[0], christDate[1], christDate[2], com.prilavel.util.AppGlobals.prayData.prayDataProvider.getLatitude(), com.prilavel.util.AppGlobals.prayData.prayDataProvider.getLongitude(), com.prilavel.util.AppGlobals.prayData.prayDataProvider.getTimeZone(), com.prilavel.util.AppGlobals.prayData.prayDataProvider);
        for (int i = 0; i < prayTimes.length; i++)
            prayTimes[i] = toPersianDigits(prayTimes[i]);

    }

    /**
     * Splits "H:M" at the first colon into hour and minute; without a colon substring(0, -1)
     * throws, and a non-numeric part throws NumberFormatException.
     */
    private static int[] parseTime(String s)
    {
        int ai[] = new int[2];
        int i = s.indexOf(":", 0);
        ai[0] = Integer.parseInt(s.substring(0, i));
        ai[1] = Integer.parseInt(s.substring(i + 1, s.length()));
        return ai;
    }

    /**
     * Draws the clock as the hour, " : " and a zero-padded minute (9:05 gives "9 : 05"). It then
     * highlights the first prayer time still ahead, testing them in day order, and shows the
     * minutes left.
     */
    private void updateClock(Context context, int i, int i1)
    {
        String as[] = {
                context.getResources().getString(R.string.AzanSobh), context.getResources().getString(R.string.ToloeAftab), context.getResources().getString(R.string.AzanZohr), context.getResources().getString(R.string.GhorobeAftab), context.getResources().getString(R.string.AzanMaghreb), context.getResources().getString(R.string.NimeShab)
        };
        String s = (new StringBuilder(String.valueOf(context.getResources().getString(R.string.Ta)))).append(" ").toString();
        String s2;
        String s3;
        long l;
        long remaining;
        if (i1 > 9)
            s2 = (new StringBuilder(String.valueOf(i1))).toString();
        else
            s2 = (new StringBuilder("0")).append(i1).toString();
        s3 = (new StringBuilder(String.valueOf((new StringBuilder(String.valueOf(i))).append(" : ").toString()))).append(s2).toString();
        views.setTextViewText(R.id.tvClock, toPersianDigits(s3));
        // Screen sizes 0 and 1 get the smaller clock font.
        if (com.prilavel.util.AppGlobals.screenSize == 1 || com.prilavel.util.AppGlobals.screenSize == 0)
        {
            views.setFloat(R.id.tvClock, "setTextSize", 50F);
        } else
        {
            views.setFloat(R.id.tvClock, "setTextSize", 60F);
        }
        // Minutes since midnight; every prayer time below is compared on this scale.
        l = i * 60 + i1;
        // Example: at 05:10 l is 310; Fajr at 04:50 gives -20 and is skipped, sunrise at 06:20
        // gives 70, so the sunrise time is colored and the countdown reads "1 : 10". Zero means
        // the moment itself, shown with its bare title and no countdown.
        if ((remaining = minutesUntil(prayTimes[0], l)) >= 0L)
        {
            if (remaining == 0L)
                setRemainTime(context, R.id.tvTimeFajr, as[0], "");
            else
                setRemainTime(context, R.id.tvTimeFajr, (new StringBuilder(String.valueOf(s))).append(as[0]).toString(), formatDuration(remaining));
        } else if ((remaining = minutesUntil(prayTimes[1], l)) >= 0L)
        {
            if (remaining == 0L)
                setRemainTime(context, R.id.tvTimeSunrise, as[1], "");
            else
                setRemainTime(context, R.id.tvTimeSunrise, (new StringBuilder(String.valueOf(s))).append(as[1]).toString(), formatDuration(remaining));
        } else if ((remaining = minutesUntil(prayTimes[2], l)) >= 0L)
        {
            if (remaining == 0L)
                setRemainTime(context, R.id.tvTimeNoon, as[2], "");
            else
                setRemainTime(context, R.id.tvTimeNoon, (new StringBuilder(String.valueOf(s))).append(as[2]).toString(), formatDuration(remaining));
        } else if ((remaining = minutesUntil(prayTimes[4], l)) >= 0L)
        {
            // prayTimes[4] is labeled with the fourth title and prayTimes[5] with the fifth, so
            // index 3 is never a countdown target.
            if (remaining == 0L)
                setRemainTime(context, R.id.tvTimeSunset, as[3], "");
            else
                setRemainTime(context, R.id.tvTimeSunset, (new StringBuilder(String.valueOf(s))).append(as[3]).toString(), formatDuration(remaining));
        } else if ((remaining = minutesUntil(prayTimes[5], l)) >= 0L)
        {
            if (remaining == 0L)
                setRemainTime(context, R.id.tvTimeMaghrib, as[4], "");
            else
                setRemainTime(context, R.id.tvTimeMaghrib, (new StringBuilder(String.valueOf(s))).append(as[4]).toString(), formatDuration(remaining));
        } else
        {
            // Reached once prayTimes[5] has passed, leaving midnight as the last candidate. At
            // 22:00 (l = 1320) with midnight at 00:15, this gives 1440 - 1320 + 15 = 135, shown as
            // "2 : 15".
            int ai[] = parseTime(prayTimes[7]);
            // a midnight before 3:00 belongs to the next day
            if (ai[0] < 3)
                remaining = 1440L - l + (ai[1] + ai[0] * 60);
            else
                remaining = (ai[0] * 60 + ai[1]) - l;
            if (remaining >= 0L)
            {
                if (remaining == 0L)
                    setRemainTime(context, R.id.tvTimeMidnight, as[5], "");
                else
                    setRemainTime(context, R.id.tvTimeMidnight, (new StringBuilder(String.valueOf(s))).append(as[5]).toString(), formatDuration(remaining));
            } else
            {
                // A midnight at or after 3:00 that has already passed leaves no target, so the
                // countdown text is cleared and no time view is highlighted.
                views.setTextViewText(R.id.tvRemainTime, "");
            }
        }
    }

    /**
     * Colors the chosen time view with the theme's highlight color and sets the countdown to the
     * converted duration, a newline, then the title. With an empty duration the text is just a
     * newline and the title, and the title itself is not digit-converted.
     */
    private void setRemainTime(Context context, int i, String s, String s1)
    {
        // 19 entries, indexed by themeIndex in the same theme order as the arrays in applyTheme.
        views.setTextColor(i, context.getResources().getColor(new int[] {
                        R.color.PrayTimeCurr_color, R.color.PrayTimeCurr_color_blue1, R.color.PrayTimeCurr_color_blue2, R.color.PrayTimeCurr_color_blue3, R.color.PrayTimeCurr_color_blue4, R.color.PrayTimeCurr_color_yellow1, R.color.PrayTimeCurr_color_green1, R.color.PrayTimeCurr_color_green2, R.color.PrayTimeCurr_color_white1, R.color.PrayTimeCurr_color_white2, 
                        R.color.PrayTimeCurr_color_white3, R.color.PrayTimeCurr_color_pink1, R.color.PrayTimeCurr_color_pink2, R.color.PrayTimeCurr_color_pink3, R.color.PrayTimeCurr_color_pink4, R.color.PrayTimeCurr_color_red1, R.color.PrayTimeCurr_color_red2, R.color.PrayTimeCurr_color_black1, R.color.PrayTimeCurr_color_orange1
                }[themeIndex]));
        s1 = (new StringBuilder(String.valueOf(toPersianDigits(s1)))).append("\n").append(s).toString();
        views.setTextViewText(R.id.tvRemainTime, s1);
    }

    /**
     * Formats minutes as the hours, " : ", then two-digit minutes: 65 gives "1 : 05" and 600 gives
     * "10 : 00"; the hours are not padded.
     */
    private static String formatDuration(long l)
    {
        long l1 = l % 60L;
        String s = (new StringBuilder(String.valueOf(l / 60L))).append(" : ").toString();
        return (new StringBuilder(String.valueOf(s))).append((new StringBuilder()).append(l1 <= 9L ? (new StringBuilder("0")).append(l1).toString() : Long.valueOf(l1)).toString()).toString();
    }

    /**
     * Replaces each char that Character.isDigit accepts with the persianDigits entry at that
     * digit's value and keeps other chars. Integer.parseInt on the single char gives the value,
     * also for non-ASCII Unicode digits. It throws NullPointerException if persianDigits is not
     * loaded.
     */
    private String toPersianDigits(String s)
    {
        StringBuilder stringbuilder = new StringBuilder();
        char ac[] = s.toCharArray();
        int j = ac.length;
        for (int i = 0; i < j; i++)
        {
            char c = ac[i];
            if (Character.isDigit(c))
                stringbuilder.append(persianDigits[Integer.parseInt((new StringBuilder(String.valueOf(c))).toString())]);
            else
                stringbuilder.append(c);
        }

        return stringbuilder.toString();
    }

    /**
     * Minutes from l to the given time on the same day, negative once the time has passed; 06:20
     * at l = 310 gives 380 - 310 = 70.
     */
    private static long minutesUntil(String s, long l)
    {
        int ai[] = parseTime(s);
        return (ai[0] * 60 + ai[1]) - l;
    }

    /**
     * Shows eventsText for mode 0 and notesText for mode 1 with the matching icon; any other value
     * leaves both views unchanged.
     */
    private void updateEvents()
    {
        switch (eventsMode)
        {
        case 0:
            views.setTextViewText(R.id.tvEvents, toPersianDigits(eventsText));
            views.setImageViewResource(R.id.ivChangeEvents, R.drawable.ic_event);
            break;

        case 1:
            views.setTextViewText(R.id.tvEvents, toPersianDigits(notesText));
            views.setImageViewResource(R.id.ivChangeEvents, R.drawable.ic_note2);
            break;
        }
    }

    /**
     * Fills the six time views with the precomputed strings; these prayTimes indices must match
     * the ones updateClock checks.
     */
    private void updateTimeLabels()
    {
        views.setTextViewText(R.id.tvTimeMidnight, prayTimes[7]);
        views.setTextViewText(R.id.tvTimeMaghrib, prayTimes[5]);
        views.setTextViewText(R.id.tvTimeSunset, prayTimes[4]);
        views.setTextViewText(R.id.tvTimeNoon, prayTimes[2]);
        views.setTextViewText(R.id.tvTimeSunrise, prayTimes[1]);
        views.setTextViewText(R.id.tvTimeFajr, prayTimes[0]);
    }

    private void updateDate(Context context)
    {
        String as[] = context.getResources().getStringArray(R.array.DaysName);
        // Turns the stored weekday into a DaysName index: reduce modulo 7, then 6 wraps to 0 and
        // the others move up by one, so 13 gives 0 and 2 gives 3.
        int j = dayOfWeek % 7;
        if (j == 6)
            j = 0;
        else
            j++;
        String s;
        // Builds weekday, day, month name and year from the array chosen by dateMode; month values
        // are 1-based, hence the -1 index.
        switch (dateMode)
        {
        case 0:
            s = as[j] + "  " + solarDate[2] + "  " + context.getResources().getStringArray(R.array.solarMonthName)[-1 + solarDate[1]] + "  " + solarDate[0];
            break;

        case 1:
            s = as[j] + "  " + lunarDate[2] + "  " + context.getResources().getStringArray(R.array.lunarMonthName)[-1 + lunarDate[1]] + "  " + lunarDate[0];
            break;

        case 2:
            s = as[j] + "  " + christDate[2] + "  " + context.getResources().getStringArray(R.array.christMonthNameFarsi)[-1 + christDate[1]] + "  " + christDate[0];
            break;

        default:
            s = "";
            break;
        }
        views.setTextViewText(R.id.tvCurrentDateSolar, toPersianDigits(s));
        // The icon follows the same mode; a mode outside 0..2 sets no icon.
        switch (dateMode)
        {
        case 0:
            views.setImageViewResource(R.id.ivChangeDate, R.drawable.ic_solar);
            break;

        case 1:
            views.setImageViewResource(R.id.ivChangeDate, R.drawable.ic_lunar);
            break;

        case 2:
            views.setImageViewResource(R.id.ivChangeDate, R.drawable.ic_christ);
            break;
        }
    }

    /**
     * Reads the hour of day (Calendar field 11, 0 to 23) and the minute (field 12) in the default
     * time zone.
     */
    private static int[] currentTime()
    {
        int ai[] = new int[2];
        java.util.Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(TimeZone.getDefault().getID()));
        ai[0] = calendar.get(11);
        ai[1] = calendar.get(12);
        return ai;
    }

    /**
     * Redraws onto the given RemoteViews from cached day data and loads that data only while
     * solarDate is still null. It does not push the result, so the caller must call
     * updateAppWidget. applyTheme runs before updateClock because setRemainTime then overrides one
     * time view's color.
     */
    public final void updateWidget(Context context, RemoteViews remoteviews)
    {
        int ai[] = currentTime();
        views = remoteviews;
        persianDigits = context.getResources().getStringArray(R.array.persianDigits);
        if (solarDate == null)
            initData(context);
        applyTheme(context);
        updateDate(context);
        updateTimeLabels();
        updateClock(context, ai[0], ai[1]);
        updateEvents();
    }

    /**
     * Fills all static day data. The steps are ordered: loadPrayTimes needs christDate and the
     * pray data provider set above it.
     */
    private void initData(Context context)
    {
        (new com.prilavel.util.DatabaseInstaller(context)).install();
        // Creates each shared prayer-data helper only if it is missing, so existing ones in
        // AppGlobals are reused.
        if (com.prilavel.util.AppGlobals.prayData == null)
            com.prilavel.util.AppGlobals.prayData = new PrayData();
        if (com.prilavel.util.AppGlobals.prayData.prayTimeCalculator == null)
            com.prilavel.util.AppGlobals.prayData.prayTimeCalculator = new PrayTimeCalculator();
        if (com.prilavel.util.AppGlobals.prayData.locationProvider == null)
            com.prilavel.util.AppGlobals.prayData.locationProvider = new LocationProvider(context);
        if (com.prilavel.util.AppGlobals.prayData.prayDataProvider == null)
            com.prilavel.util.AppGlobals.prayData.prayDataProvider = new PrayDataProvider(context);
        CalendarConverter calendarconverter = new CalendarConverter();
        calendarconverter.dateOffset = com.prilavel.util.AppGlobals.dateOffset;
        calendarconverter.computeToday();
        int j = calendarconverter.day;
        int ai[] = calendarconverter.getFirstWeek();
        // index of the first filled cell in the month's first week
        byte byte1 = 0;
        while (ai[byte1] == 0)
            byte1++;
        // With a first week of [0, 0, 1, ...] the loop stops at 2, and day 10 gives dayOfWeek 11.
        // The loop needs a nonzero cell in that row.
        dayOfWeek = (j + byte1) - 1;
        solarDate = new int[3];
        solarDate[0] = calendarconverter.year;
        solarDate[1] = calendarconverter.month;
        solarDate[2] = calendarconverter.day;
        // convert takes the solar month and day and a mode number; the result is used as year,
        // month, day.
        christDate = calendarconverter.convert(solarDate[1], solarDate[2], 0);
        lunarDate = calendarconverter.convert(solarDate[1], solarDate[2], 2);
        PrayTimeCalculator praytimecalculator = com.prilavel.util.AppGlobals.prayData.prayTimeCalculator;
        int i = solarDate[1];
        j = solarDate[2];
        int lunarMonth = lunarDate[1];
        int lunarDay = lunarDate[2];
        // Next solar day, used only for the lunar day passed to getEvents.
        int nextMonth = solarDate[1];
        int nextDay = solarDate[2] + 1;
        // the first six solar months have 31 days, the others 30
        if (nextMonth <= 6 ? nextDay > 31 : nextDay > 30)
        {
            nextMonth++;
            nextDay = 1;
        }
        // Past the last month the date is clamped to 12/30 instead of rolling the year, so on
        // 12/30 the next-day lookup uses today again.
        if (nextMonth > 12)
        {
            nextDay = 30;
            nextMonth = 12;
        }
        // The fifth argument is tomorrow's lunar day number, index 2 of the converted array.
        eventsText = com.prilavel.util.PrayTimeCalculator.getEvents(i, j, lunarMonth, lunarDay, calendarconverter.convert(nextMonth, nextDay, 2)[2]);
        int month = solarDate[1];
        int day = solarDate[2];
        String s = "";
        EventsDatabase eventsdatabase = new EventsDatabase(context);
        eventsdatabase.open();
        Note anote[] = eventsdatabase.getNotes(month, day);
        eventsdatabase.close();
        // Today's note titles are joined with "-"; with no notes, notesText becomes the empty
        // string.
        if (anote.length > 0)
        {
            s = anote[0].title;
            for (int i1 = 1; i1 < anote.length; i1++)
                s = (new StringBuilder(String.valueOf(s))).append("-").append(anote[i1].title).toString();

        }
        notesText = s;
        loadPrayTimes();
        // Modes are read last, with default 0. Because refreshWidget runs initData again each
        // time, values saved by savePreferences survive every reload.
        SharedPreferences sharedpreferences = context.getSharedPreferences("widget", 0);
        dateMode = sharedpreferences.getInt("date", 0);
        eventsMode = sharedpreferences.getInt("events", 0);
        themeIndex = sharedpreferences.getInt("theme", 0);
    }

    /**
     * Full rebuild used on enable and on date, time or time-zone broadcasts: fresh views, reloaded
     * day data, every section drawn, then pushed for each instance of this provider.
     */
    private void refreshWidget(Context context)
    {
        int ai[] = currentTime();
        initViews(context);
        initData(context);
        applyTheme(context);
        updateDate(context);
        updateTimeLabels();
        updateClock(context, ai[0], ai[1]);
        updateEvents();
        AppWidgetManager.getInstance(context).updateAppWidget(widgetName, views);
    }

    /**
     * A new RemoteViews from the layout each time, so every property must be set again, which is
     * why applyTheme always follows.
     */
    private void initViews(Context context)
    {
        views = new RemoteViews(context.getPackageName(), R.layout.widget_layout);
        widgetName = new ComponentName(context, WidgetProvider.class);
        persianDigits = context.getResources().getStringArray(R.array.persianDigits);
    }

    /**
     * Applies themeIndex to the widget background, the clock panel, the date and events text, the
     * countdown and clock text, and each of the six time and title views. All theme arrays hold 19
     * entries in the same theme order.
     */
    private void applyTheme(Context context)
    {
        int ai[] = {
                R.id.tvTimeMidnightTitle, R.id.tvTimeMaghribTitle, R.id.tvTimeSunsetTitle, R.id.tvTimeNoonTitle, R.id.tvTimeSunriseTitle, R.id.tvTimeFajrTitle
        };
        int ai1[] = {
                R.id.tvTimeMidnight, R.id.tvTimeMaghrib, R.id.tvTimeSunset, R.id.tvTimeNoon, R.id.tvTimeSunrise, R.id.tvTimeFajr
        };
        int ai2[] = {
                R.color.CurrentDate_color, R.color.CurrentDate_color_blue1, R.color.CurrentDate_color_blue2, R.color.CurrentDate_color_blue3, R.color.CurrentDate_color_blue4, R.color.CurrentDate_color_yellow1, R.color.CurrentDate_color_green1, R.color.CurrentDate_color_green2, R.color.CurrentDate_color_white1, R.color.CurrentDate_color_white2, 
                R.color.CurrentDate_color_white3, R.color.CurrentDate_color_pink1, R.color.CurrentDate_color_pink2, R.color.CurrentDate_color_pink3, R.color.CurrentDate_color_pink4, R.color.CurrentDate_color_red1, R.color.CurrentDate_color_red2, R.color.CurrentDate_color_black1, R.color.CurrentDate_color_orange1
        };
        int ai3[] = {
                R.drawable.corner, R.drawable.corner_blue1, R.drawable.corner_blue2, R.drawable.corner_blue3, R.drawable.corner_blue4, R.drawable.corner_yellow1, R.drawable.corner_green1, R.drawable.corner_green2, R.drawable.corner_white1, R.drawable.corner_white2, 
                R.drawable.corner_white3, R.drawable.corner_pink1, R.drawable.corner_pink2, R.drawable.corner_pink3, R.drawable.corner_pink4, R.drawable.corner_red1, R.drawable.corner_red2, R.drawable.corner_black1, R.drawable.corner_orange1
        };
        views.setInt(R.id.calendarView, "setBackgroundResource", new int[] {
                R.drawable.widget_shape, R.drawable.widget_shape_blue1, R.drawable.widget_shape_blue2, R.drawable.widget_shape_blue3, R.drawable.widget_shape_blue4, R.drawable.widget_shape_yellow1, R.drawable.widget_shape_green1, R.drawable.widget_shape_green2, R.drawable.widget_shape_white1, R.drawable.widget_shape_white2, 
                R.drawable.widget_shape_white3, R.drawable.widget_shape_pink1, R.drawable.widget_shape_pink2, R.drawable.widget_shape_pink3, R.drawable.widget_shape_pink4, R.drawable.widget_shape_red1, R.drawable.widget_shape_red2, R.drawable.widget_shape_black1, R.drawable.widget_shape_orange1
        }[themeIndex]);
        views.setInt(R.id.llClock, "setBackgroundResource", new int[] {
                R.drawable.clock_time_shape, R.drawable.clock_time_shape_blue1, R.drawable.clock_time_shape_blue2, R.drawable.clock_time_shape_blue3, R.drawable.clock_time_shape_blue4, R.drawable.clock_time_shape_yellow1, R.drawable.clock_time_shape_green1, R.drawable.clock_time_shape_green2, R.drawable.clock_time_shape_white1, R.drawable.clock_time_shape_white2, 
                R.drawable.clock_time_shape_white3, R.drawable.clock_time_shape_pink1, R.drawable.clock_time_shape_pink2, R.drawable.clock_time_shape_pink3, R.drawable.clock_time_shape_pink4, R.drawable.clock_time_shape_red1, R.drawable.clock_time_shape_red2, R.drawable.clock_time_shape_black1, R.drawable.clock_time_shape_orange1
        }[themeIndex]);
        views.setTextColor(R.id.tvCurrentDateSolar, context.getResources().getColor(ai2[themeIndex]));
        views.setTextColor(R.id.tvEvents, context.getResources().getColor(ai2[themeIndex]));
        int i = context.getResources().getColor(new int[] {
                R.color.ClockTime_color, R.color.ClockTime_color_blue1, R.color.ClockTime_color_blue2, R.color.ClockTime_color_blue3, R.color.ClockTime_color_blue4, R.color.ClockTime_color_yellow1, R.color.ClockTime_color_green1, R.color.ClockTime_color_green2, R.color.ClockTime_color_white1, R.color.ClockTime_color_white2, 
                R.color.ClockTime_color_white3, R.color.ClockTime_color_pink1, R.color.ClockTime_color_pink2, R.color.ClockTime_color_pink3, R.color.ClockTime_color_pink4, R.color.ClockTime_color_red1, R.color.ClockTime_color_red2, R.color.ClockTime_color_black1, R.color.ClockTime_color_orange1
        }[themeIndex]);
        views.setTextColor(R.id.tvRemainTime, i);
        views.setTextColor(R.id.tvClock, i);
        // Title and time arrays are paired by position, so both must list the same six times in
        // the same order.
        for (int j = 0; j < ai1.length; j++)
        {
            views.setInt(ai1[j], "setBackgroundResource", ai3[themeIndex]);
            views.setTextColor(ai1[j], i);
            views.setInt(ai[j], "setBackgroundResource", ai3[themeIndex]);
            views.setTextColor(ai[j], i);
        }
    }

    /**
     * Draws at once, then clears stopped before starting UpdateService so its onDestroy will start
     * it again.
     */
    public void onEnabled(Context context)
    {
        refreshWidget(context);
        com.callanix.ClockHelper.schedule();
        UpdateService.stopped = false;
        context.startService(new Intent(context, com.callanix.UpdateService.class));
        super.onEnabled(context);
    }

    public void onDisabled(Context context)
    {
        // Set before stopService so UpdateService.onDestroy sees the flag and does not restart
        // itself.
        UpdateService.stopped = true;
        context.stopService(new Intent(context, com.callanix.UpdateService.class));
        super.onDisabled(context);
    }

    /**
     * Does not redraw; it only schedules the clock helper and makes sure UpdateService is running.
     */
    public void onUpdate(Context context, AppWidgetManager appwidgetmanager, int ai[])
    {
        com.callanix.ClockHelper.schedule();
        context.startService(new Intent(context, com.callanix.UpdateService.class));
    }

    public void onReceive(Context context, Intent intent)
    {
        String s = intent.getAction();
        // Date, time and time-zone changes make the cached day data stale, so they go to
        // refreshWidget. Other actions are matched case-insensitively against the three tap
        // actions.
        if (!s.equalsIgnoreCase("android.intent.action.DATE_CHANGED") && !s.equalsIgnoreCase("android.intent.action.TIME_SET") && !s.equalsIgnoreCase("android.intent.action.TIMEZONE_CHANGED"))
        {
            if (s.equalsIgnoreCase("currDateAction"))
            {
                initViews(context);
                if (solarDate == null)
                    initData(context);
                applyTheme(context);
                // Cycles 0, 1, 2, 0 and is saved before the redraw, so a reload from initData
                // keeps the choice.
                dateMode = (dateMode + 1) % 3;
                savePreferences(context);
                updateWidget(context, views);
                AppWidgetManager.getInstance(context).updateAppWidget(widgetName, views);
            } else
            if (s.equalsIgnoreCase("EventsAction"))
            {
                initViews(context);
                if (solarDate == null)
                    initData(context);
                applyTheme(context);
                // Toggles between events and notes.
                eventsMode = (eventsMode + 1) % 2;
                savePreferences(context);
                updateWidget(context, views);
                AppWidgetManager.getInstance(context).updateAppWidget(widgetName, views);
            } else
            if (s.equalsIgnoreCase("ThemeAction"))
            {
                initViews(context);
                if (solarDate == null)
                    initData(context);
                // Cycles through the 19 themes; applyTheme runs after the change so the new colors
                // are set.
                themeIndex = (themeIndex + 1) % 19;
                savePreferences(context);
                applyTheme(context);
                updateWidget(context, views);
                AppWidgetManager.getInstance(context).updateAppWidget(widgetName, views);
            }
        } else
        {
            refreshWidget(context);
        }
        // Each broadcast, including unrecognized ones, reschedules the clock helper and starts
        // UpdateService. super.onReceive then dispatches the standard widget callbacks such as
        // onUpdate, onEnabled and onDisabled.
        com.callanix.ClockHelper.schedule();
        context.startService(new Intent(context, com.callanix.UpdateService.class));
        super.onReceive(context, intent);
    }
}
