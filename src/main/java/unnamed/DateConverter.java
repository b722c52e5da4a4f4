/*
 * Converts dates between the SolarDate and LunarDate models using per-year RegionData loaded
 * through AdCacheManager. Each method returns null when no region record exists for the year.
 * computeDate also stores the computed startYear on the region record, and toEventDate reads it
 * from there when it is not zero.
 */
package unnamed;

public abstract class DateConverter {
    /**
     * regionCode is used as the solar year. It selects the region record, starts the day walk and
     * becomes the result year.
     */
    public static final DateModels.SolarDate computeDate(DateModels.LunarDate lunarDate, int regionCode) {
        MainApplication2.Companion.getClass();
        AdCacheManager manager = AdCacheManager.getInstance(MainApplication2.Companion.getAppContext());
        RegionData regionData = manager.getRegion(regionCode);
        if (regionData == null || regionData.year != regionCode) {
            return null;
        }
        CalendarConverter calendarConverter = new CalendarConverter();
        // Converts 1 January of the solar year and caches the resulting year as the region's
        // startYear.
        calendarConverter.setDate(new DateModels.SolarDate(regionData.year, 1, 1, null, null, 24, null));
        int year = calendarConverter.getResult().year;
        regionData.startYear = year;
        int[] monthLengths = regionData.monthLengths;
        int month = regionData.startMonth;
        int day = regionData.startDay;
        int dayCount = 0;
        int monthIndex = 0;
        int iteration = 0;
        // Count the days from the region's start date up to the given date
        do {
            int targetYear = lunarDate.year;
            if (year >= targetYear) {
                if (year != targetYear) {
                    break;
                }
                int targetMonth = lunarDate.month;
                if (month >= targetMonth && (month != targetMonth || day >= lunarDate.day)) {
                    break;
                }
            }
            day++;
            if (day > monthLengths[monthIndex]) {
                month++;
                monthIndex++;
                if (month > 12) {
                    year++;
                    month = 1;
                }
                if (monthIndex >= monthLengths.length) {
                    monthIndex = 0;
                }
                day = 1;
            }
            dayCount++;
        } while (++iteration <= 800);
        // Walk the counted days forward from the first day of the year
        outer:
        while (true) {
            int resultMonth = 1;
            int resultDay = 1;
            while (dayCount > 0) {
                DateModels.SolarDate.companion.getClass();
                // Days left in the current month, counting the current day. For example, with 31
                // days and day 1 this is 31, so dayCount 40 becomes 9 in month 2, and the result
                // is day 10 of month 2 if that month has more than 9 days.
                int remaining = DateModels.SolarDate.SolarFactory.daysInMonth(regionCode, resultMonth) - resultDay + 1;
                if (dayCount >= remaining) {
                    dayCount -= remaining;
                    if (++resultMonth > 12) {
                        // Past month 12 the walk moves to the next year and restarts from month 1,
                        // day 1 with the remaining count.
                        regionCode++;
                        continue outer;
                    }
                    resultDay = 1;
                    continue;
                }
                resultDay += dayCount;
                dayCount = 0;
            }
            return new DateModels.SolarDate(regionCode, resultMonth, resultDay, lunarDate.hour, lunarDate.minute);
        }
    }

    /**
     * Does the opposite mapping: the solar day of the year is counted from the region's startMonth
     * and startDay, stepping through monthLengths.
     */
    public static final DateModels.LunarDate toEventDate(DateModels.SolarDate solarDate) {
        MainApplication2.Companion.getClass();
        AdCacheManager manager = AdCacheManager.getInstance(MainApplication2.Companion.getAppContext());
        RegionData regionData = manager.getRegion(solarDate.year);
        if (regionData == null || regionData.year != solarDate.year) {
            return null;
        }
        // dayOfYear is 1-based: the day plus the lengths of all earlier months of that year.
        int dayOfYear = solarDate.day;
        int month = solarDate.month;
        for (int m = 1; m < month; m++) {
            DateModels.SolarDate.SolarFactory factory = DateModels.SolarDate.companion;
            int year = solarDate.year;
            factory.getClass();
            dayOfYear += DateModels.SolarDate.SolarFactory.daysInMonth(year, m);
        }
        int[] monthLengths = regionData.monthLengths;
        int resultYear = regionData.startYear;
        // A zero startYear means computeDate has not cached one yet, so the year is worked out
        // here.
        if (resultYear == 0) {
            CalendarConverter calendarConverter = CalendarConverter.getInstance();
            calendarConverter.setDate(new DateModels.SolarDate(solarDate.year, 1, 1, null, null, 24, null));
            resultYear = calendarConverter.getResult().year;
        }
        int resultMonth = regionData.startMonth;
        int firstMonthLength = monthLengths[0];
        int startDay = regionData.startDay;
        // Example: startDay 20 in a 30-day first month leaves 11 days. dayOfYear 5 gives day 24 of
        // startMonth, and dayOfYear 15 gives day 4 of the next month.
        int daysLeftInFirstMonth = firstMonthLength - startDay + 1;
        int resultDay;
        if (dayOfYear > daysLeftInFirstMonth) {
            resultDay = dayOfYear - daysLeftInFirstMonth;
            int index;
            for (index = 1; index < monthLengths.length; index++) {
                int length = monthLengths[index];
                if (resultDay <= length) {
                    break;
                }
                resultDay -= length;
            }
            // Month numbers past 12 wrap back to 1 and add one to the year. This assumes the walk
            // crosses at most one year end.
            int monthNumber = regionData.startMonth + index;
            if (monthNumber > 12) {
                resultYear++;
            }
            resultMonth = (monthNumber - 1) % 12 + 1;
        } else {
            resultDay = startDay + dayOfYear - 1;
        }
        return new DateModels.LunarDate(resultYear, resultMonth, resultDay, solarDate.hour, solarDate.minute);
    }
}
