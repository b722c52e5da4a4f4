/*
 * Formats solar-calendar dates as text, using the localized month and weekday name arrays from
 * resources. formatSolarDate produces "day monthName year". formatEventDetailDate takes a date and
 * a time from a pair and fills the event_detail_date_format string with them.
 */
package unnamed;

import app.date.TimeOfDay;

import android.content.Context;
import android.content.res.Resources;

import kotlin.Pair;

import com.prilavel.badesaba.R;

public abstract class DateFormatter {
    public static final String formatSolarDate(AbstractDate.SolarDate date, Context context) {
        // month is 1-based, so month 3 picks index 2; for example day 5, month 3, year 1402 gives
        // "5 <third month name> 1402".
        return date.day + " " + context.getResources().getStringArray(R.array.solarMonthName)[date.month - 1] + " " + date.year;
    }

    public static final String formatEventDetailDate(Context context, Pair paymentResult) {
        Resources resources = context.getResources();
        String[] weekDaysName = context.getResources().getStringArray(R.array.DaysName);
        // first must be a DateInfo and second a TimeOfDay, otherwise a ClassCastException is
        // thrown.
        AbstractDate.SolarDate calendarDate = (AbstractDate.SolarDate) paymentResult.getFirst();
        // getDayOfWeek indexes DaysName directly, so its result must be a 0-based position in that
        // array.
        String weekDay = weekDaysName[calendarDate.getDayOfWeek()];
        Integer dayOfMonth = calendarDate.day;
        String monthName = context.getResources().getStringArray(R.array.solarMonthName)[calendarDate.month - 1];
        TimeOfDay prayTime = (TimeOfDay) paymentResult.getSecond();
        return resources.getString(R.string.event_detail_date_format, weekDay, dayOfMonth, monthName, Integer.valueOf(prayTime.hour), Integer.valueOf(prayTime.minute));
    }
}
