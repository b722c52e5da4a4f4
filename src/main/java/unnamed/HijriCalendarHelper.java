/*
 * Converts Persian solar dates to Hijri lunar dates using per-year lunar data. getMonthInfo builds
 * a RegionData for a solar year, either from the cached current lunar date or from a stored year
 * record. toHijriDate then counts the day of the solar year and walks the lunar month lengths
 * forward from that anchor. The solar month-length table is shared state: addOneDay rewrites its
 * last entry by leap status, and toHijriDate later reads it.
 */
package unnamed;

import android.content.Context;

import app.date.StructIslamicDate;
import app.layout.Region;
import app.lunar.LunarPrefs;
import app.occasion.data.OccasionRepository;
import calendar.occasion.HolidayRepository;
import com.prilavel.calendar.ui.view.weekly.complete.DayInfo;

public class HijriCalendarHelper {
    public final CalendarConverter calendar;
    public final Context context;
    public DayInfo[] cityArray;
    public AbstractDate currentDate;
    public AbstractDate[] dates;
    /**
     * Persian month lengths: six months of 31, five of 30, then the last at 29. Entry 11 is
     * overwritten by addOneDay whenever it handles month 12, and toHijriDate sees that value.
     */
    public final int[] daysInMonth = new int[12];
    /**
     * The solar and lunar holidays of a month.
     */
    public final HolidayRepository locationSource;

    public HijriCalendarHelper(Context context) {
        this.daysInMonth[0] = 31;
        this.daysInMonth[1] = 31;
        this.daysInMonth[2] = 31;
        this.daysInMonth[3] = 31;
        this.daysInMonth[4] = 31;
        this.daysInMonth[5] = 31;
        this.daysInMonth[6] = 30;
        this.daysInMonth[7] = 30;
        this.daysInMonth[8] = 30;
        this.daysInMonth[9] = 30;
        this.daysInMonth[10] = 30;
        this.daysInMonth[11] = 29;
        this.context = context;
        this.locationSource = new HolidayRepository(new OccasionRepository(this.context));
        this.calendar = CalendarConverter.getInstance();
    }

    /**
     * Returns the next Persian day, rolling over month and year. For example, day 29 of month 12
     * in a non-leap year y gives nextDay 30, which exceeds 29, so the result is y+1/1/1.
     */
    public final AbstractDate.SolarDate addOneDay(AbstractDate date) {
        int year = date.year;
        int month = date.month;
        int day = date.day;
        int newDay = 1;
        int nextDay = day + 1;
        int[] daysInMonth = this.daysInMonth;
        if (month == 12) {
            if (this.calendar.isPersianLeapYear(year)) {
                daysInMonth[month - 1] = 30;
            } else {
                daysInMonth[month - 1] = 29;
            }
        }
        if (nextDay > daysInMonth[month - 1]) {
            if (++month > 12) {
                year++;
                month = 1;
            }
        } else {
            newDay = nextDay;
        }
        return new AbstractDate.SolarDate(year, month, newDay);
    }

    /**
     * Builds the lunar anchor for a solar year. count, end and flags hold the Hijri year, month
     * and day that toHijriDate counts from, and values holds the lunar month lengths, starting
     * with the anchor month.
     */
    public final RegionData getMonthInfo(int year) {
        LunarPrefs cache = LunarPrefs.getInstance(this.context);
        int currentYear = cache.getBaseYear();
        AbstractDate.SolarDate solarDate = new AbstractDate.SolarDate(year, 1, 1);
        this.calendar.setFromPersian(solarDate);
        AbstractDate date = this.calendar.toIslamicDate();
        // For the cache's base year, the anchor and month lengths come wholly from the stored
        // lunar date and the cached current days.
        if (year == currentYear) {
            RegionData regionData = new RegionData();
            LunarPrefs currentCache = LunarPrefs.getInstance(this.context);
            StructIslamicDate lunarDate = currentCache.loadLunarDate();
            regionData.start = currentCache.getBaseYear();
            regionData.count = lunarDate.year;
            regionData.end = lunarDate.month;
            regionData.flags = lunarDate.day;
            regionData.values = currentCache.loadCurrentDays();
            return regionData;
        } else {
            // The stored year record: its index, lunar month and day of the year's start, and
            // its month lengths.
            Region record = cache.findYear(year);
            RegionData monthInfo = new RegionData(record.index, record.length, record.flags, record.values);
            monthInfo.count = date.year;
            // Other years take their Hijri year from the converter's date for the first solar day.
            // Month and day are also replaced, unless the year equals monthInfo.start as set from
            // the record.
            if (year != monthInfo.start) {
                monthInfo.end = date.month;
                monthInfo.flags = date.day;
            }
            return monthInfo;
        }
    }

    /**
     * Example: with anchor day 10, month 3, values[0] 29 and values[1] 30, solar 2/5 gives d = 36
     * and d2 = 45 > 29. So d2 = 36 - 20 = 16, the loop stops at values[1], and the result is
     * count/4/16.
     */
    public final AbstractDate.LunarDate toHijriDate(AbstractDate.SolarDate date, RegionData region) {
        int d = date.day;
        // Sums the solar lengths of the full months before date.month, so d is the day of the
        // solar year counted from 1.
        for (int m = 0; m < date.month - 1; m++) {
            d += this.daysInMonth[m];
        }
        int y = region.count;
        int day = region.flags;
        int d2 = d + day - 1;
        int days31 = region.values[0];
        int m2 = region.end;
        if (d2 > days31) {
            d2 = d - ((days31 - day) + 1);
            int m2_curr = 1;
            while (m2_curr < 13) {
                int days = region.values[m2_curr];
                if (d2 <= days) break;
                d2 -= days;
                m2_curr++;
            }
            // Months past 12 move to the next Hijri year and wrap modulo 12, with 0 turned into
            // 12. For example, end 11 plus 3 is 14, giving year count+1 and month 2.
            m2 = m2 + m2_curr;
            if (m2 > 12) {
                y = region.count + 1;
            }
            m2 = m2 % 12;
            if (m2 == 0) m2 = 12;
        }
        return new AbstractDate.LunarDate(y, m2, d2);
    }
}
