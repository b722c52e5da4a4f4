package app.lunar;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.calendar.CalendarController;
import app.calendar.WeeklyCalendarEngine;
import app.data.TaggedValue;
import app.layout.Region;
import app.location3.AppSettings;
import app.multi.EventChannel;
import app.notification4.NotificationHelper;
import calendar.bridge.CalendarDateConverter;
import calendar2.MonthCalendar;
import calendar2.PersianCalendar;

/**
 * The lunar year table's replacing writes: a server update (applyUpdate) and storing a whole table
 * (saveYears), which reset the calendars and notifications built on the old table. LunarPrefs
 * keeps the table's reads, which the dates use.
 */
public final class LunarTableUpdater {
    public final LunarPrefs lunarPrefs;

    public LunarTableUpdater(LunarPrefs lunarPrefs) {
        this.lunarPrefs = lunarPrefs;
    }

    public boolean applyUpdate(String[] items, AppSettings LOCATION) {
        int lastId = LOCATION.prefs.getInt("ID_UPDATE_CAL", 1);
        int newId = Integer.parseInt(items[0]);
        // An equal id is applied again, and a lower id is rejected with false. The new id is
        // committed before any record is parsed, so a record that fails to parse still leaves the
        // id stored.
        if(newId >= lastId) {
            SharedPreferences.Editor editor = LOCATION.prefs.edit();
            editor.putInt("ID_UPDATE_CAL", newId);
            editor.commit();


            Region[] defaults = LunarPrefs.defaultYears();
            List<Region> tmp = new ArrayList<>();
            // items[0] is the update id; each following record holds 16 values
            int pca = items.length / 16;
            int pcav = 1;
            for(int r = 0; r < pca; r++) {
                Region item = new Region();

                item.values = new int[13];
                for(int i = 0; i < 13; i++) {
                    item.values[i] = Integer.parseInt(items[pcav]);
                    pcav++;
                }
                item.length = Integer.parseInt(items[pcav]);
                pcav++;
                item.flags = Integer.parseInt(items[pcav]);
                pcav++;
                item.index = Integer.parseInt(items[pcav]);
                pcav++;

                tmp.add(item);
            }
            // keep the built-in years that the update does not replace
            List<Region> list = new ArrayList<>(tmp);
            // A built-in year is kept only when no update record has the same index; count
            // reaching tmp.size() means the inner loop never broke. Duplicate indexes within the
            // update are all kept.
            for(int q = 0; q < defaults.length; q++) {
                int count = 0;
                for (Region value : tmp) {
                    if (defaults[q].index == value.index) {
                        break;
                    }
                    count++;
                }
                if(count == tmp.size())
                    list.add(defaults[q]);
            }
            // Ordering matters because findYear falls back to the second stored record: by year, as
            // defaultYears lists them.
            Collections.sort(list, (first, second) -> Integer.compare(first.index, second.index));

            Region[] finals = list.toArray(new Region[0]);
            // This also stores the table, resets the current year and clears the cached calendar
            // instances.
            saveYears(finals);
            return true;
        }
        return false;
    }

    public void saveYears(Region[] dates) {
        // lunarDays must be stored before setCurrentYear, because findYear reads it back. apply()
        // updates the in-memory preferences at once, so that read sees the new table.
        SharedPreferences.Editor editor = lunarPrefs.prefs.edit();
        String days = LunarPrefs.encodeYears(dates);
        editor.putString("lunarDays", days);
        editor.apply();

        lunarPrefs.setCurrentYear(new CalendarDateConverter(lunarPrefs.context).getWeekRange(1).year);

        // These are cleared only after the new table and current year are stored.
        WeeklyCalendarEngine.Companion.setInstance(null);
        CalendarController.Companion.setInstance(null);
        PersianCalendar.Companion.setInstance(null);
        MonthCalendar.Companion.setInstance(null);
        EventChannel.getDefault().post(new TaggedValue("day-change", "day-change"));
        NotificationHelper.getInstance().resetAll(false);
    }
}
