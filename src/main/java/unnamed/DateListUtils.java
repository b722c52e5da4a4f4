/*
 * Builds lists of solar dates that repeat from a start date by whole months or by one or two
 * weeks, forwards or backwards, and measures day distances between dates. Month steps change the
 * year and month fields directly, clamping day 30 or 31 where the target month is shorter. Week
 * steps convert to Gregorian, move a millisecond time and convert back through the shared
 * CalendarConverter instance. toMillis turns a date's fields into local midnight, and the day
 * counts divide millisecond differences by one day.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Calendar;

public class DateListUtils {

    /**
     * Returns sizeDates dates: the start date, then each later date jump months after the one
     * before it. It changes dateSolarCurrent in place, leaving it on the last date produced, so
     * callers that still need the start date must pass a copy. The month wraps past 12 by
     * subtracting 12 once per step.
     */
    public static ArrayList forwardMonthDates(AbstractDate.SolarDate dateSolarCurrent, int sizeDates, int jump) {
        ArrayList<AbstractDate> dates = new ArrayList<>();

        //add current date
        dates.add(new AbstractDate.SolarDate(dateSolarCurrent.year, dateSolarCurrent.month, dateSolarCurrent.day));

        // Days up to 29 exist in every solar month, so they are copied unchanged. The three
        // branches exclude each other because the loops change only month and year, never day.
        if (dateSolarCurrent.day <= 29) {
            for (int i = 0; i < sizeDates - 1; i++) {
                dateSolarCurrent.month += +jump;
                if (dateSolarCurrent.month > 12) {
                    dateSolarCurrent.month -= 12;
                    dateSolarCurrent.year++;
                }
                dates.add(new AbstractDate.SolarDate(dateSolarCurrent.year, dateSolarCurrent.month, dateSolarCurrent.day));
            }
        }
        // Day 30 is clamped to 29 only in month 12 of a year that isPersianLeapYear rejects.
        // Example: day 30 of month 11 with jump 1 gives day 30 of month 12 in a leap year, and day
        // 29 otherwise.
        if (dateSolarCurrent.day == 30) {
            for (int i = 0; i < sizeDates - 1; i++) {
                dateSolarCurrent.month += +jump;
                if (dateSolarCurrent.month > 12) {
                    dateSolarCurrent.month -= 12;
                    dateSolarCurrent.year++;
                }

                CalendarConverter calendarConverter = CalendarConverter.getInstance();
                if ((dateSolarCurrent.month == 12)
                        & !calendarConverter.isPersianLeapYear(dateSolarCurrent.year)) {
                    dates.add(new AbstractDate.SolarDate(dateSolarCurrent.year, dateSolarCurrent.month, 29));
                } else {
                    dates.add(new AbstractDate.SolarDate(dateSolarCurrent.year, dateSolarCurrent.month, dateSolarCurrent.day));
                }
            }
        }
        // Months above 6 get day 30 instead of 31, and month 12 of a non-leap year gets day 29.
        // Example: day 31 of month 6 with jump 1 gives day 30 of month 7.
        if (dateSolarCurrent.day == 31) {
            for (int i = 0; i < sizeDates - 1; i++) {
                dateSolarCurrent.month += +jump;
                if (dateSolarCurrent.month > 12) {
                    dateSolarCurrent.month -= 12;
                    dateSolarCurrent.year++;
                }

                if (dateSolarCurrent.month == 12
                        && !CalendarConverter.getInstance().isPersianLeapYear(dateSolarCurrent.year)) {
                    dates.add(new AbstractDate.SolarDate(dateSolarCurrent.year, dateSolarCurrent.month, 29));
                } else if (!(dateSolarCurrent.month > 12) && dateSolarCurrent.month > 6) {

                    dates.add(new AbstractDate.SolarDate(dateSolarCurrent.year, dateSolarCurrent.month, 30));
                } else {
                    dates.add(new AbstractDate.SolarDate(dateSolarCurrent.year, dateSolarCurrent.month, dateSolarCurrent.day));
                }
            }
        }
        return dates;
    }

    /**
     * Works like forwardMonthDates but backwards. It steps local copies of year and month, so the
     * argument is left unchanged. A month of 0 or below wraps by adding 12 and taking the previous
     * year. Example: month 2 with jump 3 gives month 11 of the year before.
     */
    public static ArrayList backwardMonthDates(AbstractDate dateSolarCurrent, int sizeDates, int jump) {
        ArrayList<AbstractDate> dates = new ArrayList<>();
        int year = dateSolarCurrent.year;
        int month = dateSolarCurrent.month;

        //add current date
        dates.add(new AbstractDate.SolarDate(dateSolarCurrent.year, dateSolarCurrent.month, dateSolarCurrent.day));

        if (dateSolarCurrent.day <= 29) {
            for (int i = sizeDates; i > 1; i--) {
                month -= jump;
                if (month <= 0) {
                    month += 12;
                    year--;
                }
                dates.add(new AbstractDate.SolarDate(year, month, dateSolarCurrent.day));
            }
        }
        // Same clamp as forwardMonthDates: day 30 becomes 29 in month 12 of a non-leap year.
        if (dateSolarCurrent.day == 30) {
            for (int i = sizeDates; i > 1; i--) {

                month -= jump;
                if (month <= 0) {
                    month += 12;
                    year--;
                }
                CalendarConverter calendarConverter = CalendarConverter.getInstance();
                if ((month == 12)
                        & !calendarConverter.isPersianLeapYear(year)) {
                    dates.add(new AbstractDate.SolarDate(year, month, 29));
                } else {
                    dates.add(new AbstractDate.SolarDate(year, month, dateSolarCurrent.day));
                }

            }
        }
        if (dateSolarCurrent.day == 31) {
            for (int i = sizeDates; i > 1; i--) {

                month -= jump;
                if (month <= 0) {
                    month += 12;
                    year--;
                }
                if (month == 12
                        && !CalendarConverter.getInstance().isPersianLeapYear(year)) {
                    dates.add(new AbstractDate.SolarDate(year, month, 29));
                } else if (!(month > 12) && month > 6) {
                    dates.add(new AbstractDate.SolarDate(year, month, 30));
                } else {
                    dates.add(new AbstractDate.SolarDate(year, month, dateSolarCurrent.day));
                }
            }
        }
        return dates;
    }

    /**
     * @param selectedDateSolar Solar Date selected
     * @param sizeDates         Number of dates in the list
     * @param typeDate          13 and 14 step by one and two weeks, 1 to 6 step by that many months
     * @return Dates going backward from the selected date, or null for an unknown type
     */
    public static ArrayList createListBackwardDates(AbstractDate selectedDateSolar, int sizeDates, int typeDate) {
        ArrayList<AbstractDate> list;

        // Week types pass typeDate through so backwardWeekDates can choose the step. Month types 1
        // to 6 pass it as the number of months per step.
        switch (typeDate) {
            case 13:
            case 14:
                list = backwardWeekDates(selectedDateSolar, sizeDates, typeDate);
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                list = backwardMonthDates(selectedDateSolar, sizeDates, typeDate);
                break;
            default:
                list = null;
                break;
        }
        return list;
    }

    /**
     * Returns sizeDates dates. The first is selectedDateSolar itself, not a copy, followed by
     * dates stepped back one week for 13 or two weeks for 14. The start date becomes Gregorian
     * local midnight, and each step subtracts a fixed number of milliseconds.
     * createListBackwardDates calls it only with 13 or 14.
     */
    public static ArrayList backwardWeekDates(AbstractDate selectedDateSolar, int sizeDates, int typeDate) {
        ArrayList<AbstractDate> list = new ArrayList<>();
        AbstractDate currentDateSolar;
        list.add(selectedDateSolar);
        long time;
        currentDateSolar = selectedDateSolar;

        CalendarConverter calendarConverter = CalendarConverter.getInstance();
        // The shared converter's input is set right before each read, because the same instance
        // serves every conversion in this method.
        calendarConverter.setFromPersian(currentDateSolar);
        AbstractDate.GregorianDate currentDateGr = calendarConverter.toGregorianDate();

        time = toMillis(currentDateGr);
        Calendar cal;
        for (int i = sizeDates; i > 1; i--) {
            switch (typeDate) {
                case 13:
                    //one week
                    time = time - 604800000;
                    break;
                case 14:
                    //two weeks
                    time = time - 1209600000;
                    break;
            }
            //half a day later
            long shiftedTime = time + 43200000;
            cal = Calendar.getInstance();
            cal.setTimeInMillis(shiftedTime);
            currentDateGr = new AbstractDate.GregorianDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH));
            calendarConverter.setFromGregorian(currentDateGr);
            currentDateSolar = calendarConverter.toPersianDate();
            list.add(currentDateSolar);
        }
        return list;
    }

    /**
     * Works like backwardWeekDates but forwards, adding copies so the argument is left unchanged.
     * With any typeDate other than 13 or 14 the time never moves, so the start date repeats
     * sizeDates times.
     */
    public static ArrayList forwardWeekDates(AbstractDate.SolarDate dateSolarCurrent, int sizeDates, int typeDate) {
        ArrayList<AbstractDate> dates = new ArrayList<>();
        AbstractDate.GregorianDate currentDateGr;

        //add current date
        dates.add(new AbstractDate.SolarDate(dateSolarCurrent.year, dateSolarCurrent.month, dateSolarCurrent.day));

        long time = 0;
        CalendarConverter calendarConverter = CalendarConverter.getInstance();

        calendarConverter.setFromPersian(dateSolarCurrent);
        currentDateGr = calendarConverter.toGregorianDate();
        time = toMillis(currentDateGr);

        for (int i = 0; i < sizeDates - 1; i++) {
            switch (typeDate) {
                case 13:
                    time = time + 604800000;
                    break;
                case 14:
                    time = time + 1209600000;
                    break;
            }
            //one hour later
            long shiftedTime = time + 3600000;
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(shiftedTime);
            currentDateGr = new AbstractDate.GregorianDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH));
            calendarConverter.setFromGregorian(currentDateGr);
            AbstractDate currentDateSolar = calendarConverter.toPersianDate();
            dates.add(new AbstractDate.SolarDate(currentDateSolar.year, currentDateSolar.month, currentDateSolar.day));
        }

        return dates;
    }

    /**
     * Returns local-time midnight for the given fields. Seconds and milliseconds keep the values
     * Calendar.getInstance took from the current time, because this set call does not clear them.
     */
    public static long toMillis(AbstractDate dateGr) {
        Calendar cal = Calendar.getInstance();

        cal.set(dateGr.year, dateGr.month - 1, dateGr.day, 0, 0);
        return cal.getTimeInMillis();
    }

    /**
     * Positive when the selected date is after today; rounded to the nearest whole day. Today's date
     * comes from CalendarDateProvider.getDate(0) and goes straight to toMillis, while the
     * selected date is converted to Gregorian first.
     */
    public static long daysFromToday(AbstractDate.SolarDate dateSolarSelected, Context context) {
        AbstractDate currentDateSolar = new CalendarDateProvider(context).getDate(0);
        CalendarConverter calendarConverter = CalendarConverter.getInstance();
        long currentDateTime = toMillis(currentDateSolar);
        calendarConverter.setFromPersian(dateSolarSelected);
        long selectedDateTime = toMillis(calendarConverter.toGregorianDate());
        long timeDifference = selectedDateTime - currentDateTime;
        return Math.round(timeDifference / (1000.0 * 60 * 60 * 24));
    }

    /**
     * Whole days from firstDate to lastDate, negative when lastDate is earlier. Example: day 1 to
     * day 10 of the same month gives 9. setFromPersian is called again before each toGregorianDate
     * because one converter serves both dates.
     */
    public static long daysBetween(AbstractDate firstDate, AbstractDate lastDate) {
        CalendarConverter calendarConverter = CalendarConverter.getInstance();

        calendarConverter.setFromPersian(firstDate);
        long firstDateTime = toMillis(calendarConverter.toGregorianDate());

        calendarConverter.setFromPersian(lastDate);
        long selectedDateTime = toMillis(calendarConverter.toGregorianDate());

        long timeDifference = selectedDateTime - firstDateTime;

        return Math.round(timeDifference / (1000.0 * 60 * 60 * 24));
    }

}
