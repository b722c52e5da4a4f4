/*
 * Fills one PrefsConfig with today's display data: solar, lunar and Gregorian dates, matching the
 * month-name arrays used for each; the weekday; occasion text; the titles of events on that day;
 * and a list of time strings with their minute-of-day values. Every text passes through
 * localizeDigits with the R.array.persianDigits array. The same PrefsConfig instance is mutated
 * and returned on every buildData call, so earlier results see later changes.
 */
package unnamed;

import app.location3.AppSettings;
import app.model2.Event;
import app.date.StructDay;
import app.events3.EventRepository;
import app.sound2.PrayerUtil;

import app.date.TimeOfDay;
import app.di4.AppContextProvider;

import android.content.Context;

import com.prilavel.badesaba.R;

import java.util.ArrayList;

public class CalendarDataBuilder {
    public final Context appContext;
    public final PrefsConfig data;
    public AppSettings settings;

    /**
     * The single PrefsConfig created here is reused by every buildData call.
     */
    public CalendarDataBuilder() {
        this.appContext = AppContextProvider.getAppContext();
        this.data = new PrefsConfig();
    }

    /**
     * Splits at the first colon, so "05:42" gives hours 5 and minutes 42. A string with no colon
     * makes substring(0, -1) throw. Integer.parseInt accepts any Unicode decimal digit, which lets
     * it read the digit-localized strings passed to it below.
     */
    public static TimeOfDay parseTime(String time) {
        int indexOf = time.indexOf(":", 0);
        TimeOfDay prayTime = new TimeOfDay();
        prayTime.hour = Integer.parseInt(time.substring(0, indexOf));
        prayTime.minute = Integer.parseInt(time.substring(indexOf + 1, time.length()));
        return prayTime;
    }

    public final PrefsConfig buildData() {
        Context context = this.appContext;
        String[] stringArray = context.getResources().getStringArray(R.array.persianDigits);
        PrefsConfig prefsConfig = this.data;
        prefsConfig.names = stringArray;
        this.settings = AppSettings.getInstance(context);

        CalendarDateProvider calendarDateProvider = new CalendarDateProvider(context);
        AbstractDate nowiDate = calendarDateProvider.getDate(1);
        AbstractDate hijriDate = calendarDateProvider.getDate(2);
        AbstractDate miladiDate = calendarDateProvider.getDate(0);
        // mode is the weekday index from the Gregorian date and later indexes R.array.DaysName, so
        // it must fall within that array.
        prefsConfig.mode = miladiDate.getDayOfWeek();
        prefsConfig.primary = nowiDate;
        prefsConfig.tertiary = miladiDate;
        prefsConfig.secondary = hijriDate;
        new OccasionDescriptionBuilder();
        prefsConfig.prefix = OccasionDescriptionBuilder.buildDescription(this.appContext, prefsConfig.primary, prefsConfig.secondary, prefsConfig.tertiary, prefsConfig.mode, false);
        new OccasionDescriptionBuilder();
        OccasionDescriptionBuilder.buildDescription(this.appContext, prefsConfig.primary, prefsConfig.secondary, prefsConfig.tertiary, prefsConfig.mode, true);
        new WidgetAlarmUtils();
        prefsConfig.prefix = WidgetAlarmUtils.localizeDigits(prefsConfig.prefix, prefsConfig.names);
        AbstractDate gregorian = prefsConfig.primary.toGregorian();
        ArrayList eventsOnDate = new EventRepository(context).searchByDate("",
                new StructDay(gregorian.year, gregorian.month, gregorian.day));
        StringBuilder sb = new StringBuilder();
        // Titles are joined with "-", so ["A", "B", "C"] becomes "A-B-C". No events leaves suffix
        // as an empty string.
        if (!eventsOnDate.isEmpty()) {
            sb = new StringBuilder(((Event) eventsOnDate.get(0)).title);
            for (int i = 1; i < eventsOnDate.size(); i++) {
                sb.append("-");
                sb.append(((Event) eventsOnDate.get(i)).title);
            }
        }
        new WidgetAlarmUtils();
        prefsConfig.suffix = WidgetAlarmUtils.localizeDigits(sb.toString(), prefsConfig.names);
        prefsConfig.label = context.getResources().getStringArray(R.array.DaysName)[prefsConfig.mode];
        String[] stringArray2 = context.getResources().getStringArray(R.array.solarMonthName);
        // Months are 1-based, hence the -1. For example, year 1403, month 1, day 5 gives "1403
        // <first month name> 5" before digit localization.
        String solarText = prefsConfig.primary.year + " " + stringArray2[prefsConfig.primary.month - 1] + " " + prefsConfig.primary.day;
        prefsConfig.title = solarText;
        new WidgetAlarmUtils();
        prefsConfig.title = WidgetAlarmUtils.localizeDigits(solarText, prefsConfig.names);
        String[] stringArray3 = context.getResources().getStringArray(R.array.lunarMonthName);
        String lunarText = prefsConfig.secondary.year + " " + stringArray3[prefsConfig.secondary.month - 1] + " " + prefsConfig.secondary.day;
        prefsConfig.subtitle = lunarText;
        new WidgetAlarmUtils();
        prefsConfig.subtitle = WidgetAlarmUtils.localizeDigits(lunarText, prefsConfig.names);
        String[] stringArray4 = context.getResources().getStringArray(R.array.christMonthNameFarsi);
        String gregorianText = prefsConfig.tertiary.year + " " + stringArray4[prefsConfig.tertiary.month - 1] + " " + prefsConfig.tertiary.day;
        prefsConfig.hint = gregorianText;
        new WidgetAlarmUtils();
        prefsConfig.hint = WidgetAlarmUtils.localizeDigits(gregorianText, prefsConfig.names);
        AbstractDate abstractDate = prefsConfig.tertiary;
        abstractDate.getClass();
        // The times are computed for a copy of the Gregorian date at the stored longitude and
        // latitude. Each result is localized in place below.
        prefsConfig.values = PrayerUtil.getPrayTimes(context, AbstractDate.copy(abstractDate, 0, 0, 0, null, null, 31), this.settings.getLongitude(), this.settings.getLatitude());
        for (int index = 0; index < prefsConfig.values.length; index++) {
            new WidgetAlarmUtils();
            prefsConfig.values[index] = WidgetAlarmUtils.localizeDigits(prefsConfig.values[index], prefsConfig.names);
        }
        // colors holds minutes since midnight for each time, so "13:05" gives 13*60+5 = 785.
        prefsConfig.colors = new int[prefsConfig.values.length];
        for (int timeIndex = 0; timeIndex < prefsConfig.values.length; timeIndex++) {
            int[] minutesOfDay = prefsConfig.colors;
            TimeOfDay parseTime = parseTime(prefsConfig.values[timeIndex]);
            minutesOfDay[timeIndex] = (parseTime.hour * 60) + parseTime.minute;
        }
        // Index 7 is read, so computeTimes must return at least eight entries or this line throws.
        prefsConfig.startLayout = parseTime(prefsConfig.values[0]);
        prefsConfig.endLayout = parseTime(prefsConfig.values[7]);
        return prefsConfig;
    }
}
