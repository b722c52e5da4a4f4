/*
 * Builds the display list of occasions for one solar month. buildMonthOccasions loads occasion
 * lists for calendar types 1, 2 and 0 from the repository. It then walks every day of the month,
 * converting each day to types 2 and 0. buildDayOccasions picks the occasions that match each
 * converted date, and addOccasions appends them to the shared occasions field as type-1 models for
 * that solar day. Finally, entries with empty subjects are dropped and the rest are grouped per
 * day into OccasionsShowingModel. The occasions field is replaced on every build, and addOccasions
 * needs it to have been created first.
 */
package unnamed;

import app.calendar2.PackageInstallChecker;

import android.content.Context;
import android.util.Pair;

import com.prilavel.badesaba.R;
import com.prilavel.salnamaoccasion.data.model.OccasionsShowingModel;
import com.prilavel.salnamaoccasion.data.model.EvnotroOccasionModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

public class OccasionsBuilder {
    public final Context context;
    public ArrayList<EvnotroOccasionModel> occasions;
    public final CalendarOccasionRepository repository;

    public OccasionsBuilder(Context context, CalendarOccasionRepository calendarOccasionRepository) {
        this.repository = calendarOccasionRepository;
        this.context = context;
    }

    /**
     * Uses the first list if its first entry's month equals i2, else the second list under the
     * same test, else nothing. The lists are therefore expected to hold a single month each. Each
     * matching subject gets "<br>" appended. Of the matched entries, the last one with a non-null
     * icon supplies the returned icon.
     */
    public static Pair<List<String>, String> buildDayOccasions(AbstractDate.LunarDate lunarDate, int i2, int i3, ArrayList<EvnotroOccasionModel> arrayList, ArrayList<EvnotroOccasionModel> arrayList2, int i4, int[] iArr) {
        ArrayList<EvnotroOccasionModel> arrayList3;
        ArrayList<String> arrayList4 = new ArrayList<>();
        String str = null;
        if (arrayList.size() > 0 && arrayList.get(0).month == i2) {
            arrayList3 = arrayList;
        } else if (arrayList2.size() > 0 && arrayList2.get(0).month == i2) {
            arrayList3 = arrayList2;
        } else {
            arrayList3 = null;
        }
        // entry.day is compared with the 1-based weekday, and the week number is (i3 - 1) / 7 + 1. For
        // day 15 that is 14 / 7 + 1 = 3.
        int i6 = i4 + 1;
        if (arrayList3 != null) {
            for (int i5 = 0; i5 < arrayList3.size(); i5++) {
                EvnotroOccasionModel evnotroOccasionModel = arrayList3.get(i5);
                int weekIndex = evnotroOccasionModel.weekIndex;
                if (weekIndex == -1) {
                    if (evnotroOccasionModel.day == i3) {
                        arrayList4.add(evnotroOccasionModel.subject + "<br>");
                        String str2 = evnotroOccasionModel.eventIcon;
                        if (str2 != null) {
                            str = str2;
                        }
                    }
                } else if (evnotroOccasionModel.day == i6) {
                    int i7 = ((i3 - 1) / 7) + 1;
                    // A "fifth week" occasion falls back to the fourth week when the month has no fifth one.
                    if (weekIndex == 5 && i7 == 4) {
                        Objects.requireNonNull(PackageInstallChecker.getInstance());
                        // Example: on day 24 of a month with 29 days, 24 + 7 = 31 > 29, so a
                        // week-5 occasion is shown in week 4.
                        if (i3 + 7 > PackageInstallChecker.calcDayOffset(lunarDate, iArr, lunarDate.year, i2)) {
                            weekIndex = 4;
                        }
                    }
                    if (weekIndex == i7) {
                        arrayList4.add(evnotroOccasionModel.subject + "<br>");
                        String str3 = evnotroOccasionModel.eventIcon;
                        if (str3 != null) {
                            str = str3;
                        }
                    }
                }
            }
        }
        return new Pair<>(arrayList4, str);
    }

    /**
     * Rolls the month forward and wraps December: (1445, 12) gives (1446, 1) and (1445, 3) gives
     * (1445, 4).
     */
    public static Pair<Integer, Integer> getNextMonth(int i2, int i3) {
        if (i3 >= 12) {
            i2++;
        }
        return new Pair<>(Integer.valueOf(i2), Integer.valueOf(i3 < 12 ? i3 + 1 : 1));
    }

    /**
     * Every subject becomes its own model for solar day i2 of month i3, and all of them share the
     * pair's single icon.
     */
    public final void addOccasions(int i2, int i3, Pair<List<String>, String> pair) {
        Iterator it = ((List) pair.first).iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            EvnotroOccasionModel evnotroOccasionModel = new EvnotroOccasionModel();
            evnotroOccasionModel.day = i2;
            evnotroOccasionModel.month = i3;
            evnotroOccasionModel.calType = 1;
            // Removes the "<br>" markers that buildDayOccasions appended.
            while (str.endsWith("<br>")) {
                str = CommonUtils.trimEnd(4, 0, str);
            }
            evnotroOccasionModel.subject = str;
            evnotroOccasionModel.eventIcon = (String) pair.second;
            this.occasions.add(evnotroOccasionModel);
        }
    }

    /**
     * i2 is the solar year, i3 the solar month, str a category ("-1" for all) and i4 the calendar
     * type that selects the per-day branch below. The next month is also loaded for types 2 and 0
     * because one solar month can span two months of those calendars.
     */
    public final ArrayList<OccasionsShowingModel> buildMonthOccasions(int i2, String str, int i3, int i4) {
        ArrayList<EvnotroOccasionModel> arrayList = new ArrayList<>();
        ArrayList<EvnotroOccasionModel> arrayList2 = new ArrayList<>();
        ArrayList<EvnotroOccasionModel> arrayList3 = new ArrayList<>();
        ArrayList<EvnotroOccasionModel> arrayList4 = new ArrayList<>();
        ArrayList<EvnotroOccasionModel> arrayList5 = new ArrayList<>();
        AdCacheManager instance = AdCacheManager.getInstance(this.context);
        Objects.requireNonNull(PackageInstallChecker.getInstance());
        CalendarDateProvider calendarDateProvider = new CalendarDateProvider(this.context);
        AbstractDate.SolarDate solarDate = new AbstractDate.SolarDate();
        solarDate.year = i2;
        solarDate.month = i3;
        solarDate.day = 1;
        AbstractDate convert = calendarDateProvider.convert(solarDate, 2);
        AbstractDate convert2 = calendarDateProvider.convert(solarDate, 0);
        int dayOfWeek = convert2.getDayOfWeek();
        int[] offsets = AdCacheManager.getInstance(calendarDateProvider.context).getOffsets();
        AbstractDate.LunarDate lunarDate = instance.getLunarDate();
        boolean allCategories = str.equals("-1");
        CalendarOccasionRepository calendarOccasionRepository = this.repository;
        if (allCategories) {
            arrayList = calendarOccasionRepository.getOccasionsForMonth(1, i2, i3, false);
            arrayList2 = calendarOccasionRepository.getOccasionsForMonth(2, convert.year, convert.month, false);
            Pair<Integer, Integer> nextMonth = getNextMonth(convert.year, convert.month);
            arrayList3 = calendarOccasionRepository.getOccasionsForMonth(2, nextMonth.first.intValue(), nextMonth.second.intValue(), false);
            arrayList4 = calendarOccasionRepository.getOccasionsForMonth(0, convert2.year, convert2.month, false);
            Pair<Integer, Integer> nextMonth2 = getNextMonth(convert2.year, convert2.month);
            arrayList5 = calendarOccasionRepository.getOccasionsForMonth(0, nextMonth2.first.intValue(), nextMonth2.second.intValue(), false);
        } else if (i4 == 1) {
            calendarOccasionRepository.getClass();
            arrayList = CalendarOccasionRepository.queryOccasions(i4, i3, str);
        } else if (i4 == 2) {
            calendarOccasionRepository.getClass();
            // The category queries receive only a month, never a year.
            arrayList2 = CalendarOccasionRepository.queryOccasions(i4, convert.month, str);
            Pair<Integer, Integer> nextMonth3 = getNextMonth(convert.year, convert.month);
            calendarOccasionRepository.getClass();
            arrayList3 = CalendarOccasionRepository.queryOccasions(i4, nextMonth3.second.intValue(), str);
        } else if (i4 == 0) {
            calendarOccasionRepository.getClass();
            arrayList4 = CalendarOccasionRepository.queryOccasions(i4, convert2.month, str);
            Pair<Integer, Integer> nextMonth4 = getNextMonth(convert2.year, convert2.month);
            calendarOccasionRepository.getClass();
            arrayList5 = CalendarOccasionRepository.queryOccasions(i4, nextMonth4.second.intValue(), str);
        } else {
            calendarOccasionRepository.getClass();
            ArrayList<EvnotroOccasionModel> queryOccasions = CalendarOccasionRepository.queryOccasions(i4, i3, str);
            calendarOccasionRepository.getClass();
            arrayList2 = CalendarOccasionRepository.queryOccasions(i4, convert.month, str);
            Pair<Integer, Integer> nextMonth5 = getNextMonth(convert.year, convert.month);
            calendarOccasionRepository.getClass();
            arrayList3 = CalendarOccasionRepository.queryOccasions(i4, nextMonth5.second.intValue(), str);
            calendarOccasionRepository.getClass();
            arrayList4 = CalendarOccasionRepository.queryOccasions(i4, convert2.month, str);
            Pair<Integer, Integer> nextMonth6 = getNextMonth(convert2.year, convert2.month);
            calendarOccasionRepository.getClass();
            arrayList = queryOccasions;
            arrayList5 = CalendarOccasionRepository.queryOccasions(i4, nextMonth6.second.intValue(), str);
        }
        // Months 1 to 6 have 31 days and 7 to 12 have 30. Month 12 drops to 29 when
        // isPersianLeapYear is false for i2.
        int i5 = 30;
        if (i3 <= 6) {
            i5 = 31;
        }
        if (i3 == 12 && !CalendarConverter.getInstance().isPersianLeapYear(i2)) {
            i5--;
        }
        this.occasions = new ArrayList<>();
        int i6 = 0;
        // i6 is incremented before use, so days run from 1 to i5 inclusive.
        while (i6 < i5) {
            i6++;
            solarDate.month = i3;
            solarDate.day = i6;
            AbstractDate convert3 = calendarDateProvider.convert(solarDate, 2);
            AbstractDate convert4 = calendarDateProvider.convert(solarDate, 0);
            int i7 = convert3.year;
            int i8 = convert3.month;
            Objects.requireNonNull(PackageInstallChecker.getInstance());
            // The type-2 day is replaced by an adjusted value built from the offsets, and that
            // adjusted day is what is matched against occasions.
            int calcDayOffset = PackageInstallChecker.calcDayOffset(lunarDate, offsets, i7, i8);
            int calcWeekOffset = PackageInstallChecker.calcWeekOffset(convert3.month, convert3.day, calcDayOffset);
            convert3.day = calcWeekOffset;
            // The branch depends only on i4. With category "-1", the lists fetched for other types
            // are used only when i4 is not 0, 1 or 2.
            if (i4 == 1) {
                addOccasions(i6, i3, buildDayOccasions(lunarDate, i3, i6, arrayList, arrayList, dayOfWeek, offsets));
            } else if (i4 == 2) {
                addOccasions(i6, i3, buildDayOccasions(lunarDate, convert3.month, calcWeekOffset, arrayList2, arrayList3, dayOfWeek, offsets));
            } else if (i4 == 0) {
                addOccasions(i6, i3, buildDayOccasions(lunarDate, convert4.month, convert4.day, arrayList4, arrayList5, dayOfWeek, offsets));
            } else {
                addOccasions(i6, i3, buildDayOccasions(lunarDate, convert3.month, calcWeekOffset, arrayList2, arrayList3, dayOfWeek, offsets));
                addOccasions(i6, i3, buildDayOccasions(lunarDate, i3, i6, arrayList, arrayList, dayOfWeek, offsets));
                addOccasions(i6, i3, buildDayOccasions(lunarDate, convert4.month, convert4.day, arrayList4, arrayList5, dayOfWeek, offsets));
            }
            // Starts from the weekday of day 1 (from the type-0 conversion) and advances one step
            // per day, wrapping at 7.
            dayOfWeek = (dayOfWeek + 1) % 7;
        }
        ArrayList<EvnotroOccasionModel> arrayList6 = new ArrayList<>();
        for (int i9 = 0; i9 < this.occasions.size(); i9++) {
            if (this.occasions.get(i9).subject.length() > 0) {
                arrayList6.add(this.occasions.get(i9));
            }
        }
        this.occasions = arrayList6;
        // Insertion order is kept, so days come out in the order they were first seen. A later
        // occasion on the same day is appended to comments, marks the day as EVENT, and replaces
        // the link when its icon is non-empty.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator<EvnotroOccasionModel> it = arrayList6.iterator();
        while (it.hasNext()) {
            EvnotroOccasionModel next = it.next();
            int i10 = next.day;
            Integer valueOf = Integer.valueOf(i10);
            OccasionsShowingModel occasionsShowingModel = (OccasionsShowingModel) linkedHashMap.get(valueOf);
            if (occasionsShowingModel != null) {
                List<String> list = occasionsShowingModel.comments;
                list.add(next.subject);
                occasionsShowingModel.eventType = OccasionsAdapter.ViewType.EVENT;
                occasionsShowingModel.comments = list;
                String str2 = next.eventIcon;
                if (str2 != null && !str2.isEmpty()) {
                    occasionsShowingModel.link = next.eventIcon;
                }
            } else {
                ArrayList arrayList7 = new ArrayList();
                arrayList7.add(next.subject);
                long j2 = next.recordId;
                String str3 = next.calendarId;
                int i11 = next.calType;
                int i12 = next.month;
                String str4 = null;
                try {
                    AbstractDate.SolarDate.companion.getClass();
                    AbstractDate.SolarDate now = AbstractDate.SolarDate.SolarFactory.now();
                    // The day name uses the current solar year rather than i2. Any failure, such
                    // as a bad index, leaves the name null.
                    str4 = this.context.getResources().getStringArray(R.array.DaysName)[new AbstractDate.SolarDate(now.year, i12, i10).getDayOfWeek()];
                } catch (Exception e) {
                }
                linkedHashMap.put(valueOf, new OccasionsShowingModel(j2, str3, i11, i12, i10, arrayList7, str4, next.eventIcon));
            }
        }
        return new ArrayList<>(linkedHashMap.values());
    }
}
