/*
 * Stores and reads lunar calendar settings in the app's default SharedPreferences, keeping every
 * table and date as comma-separated integer strings. A built-in table of yearly records is the
 * default whenever no table is stored. findYear decodes the stored table under lunarDays in
 * 16-field records. setCurrentYear copies a chosen record's 13 values to lunarCurrDays, where
 * loadCurrentDays reads them back. The lunar date is written and read as year, month and day under
 * lunarDate, and instances are shared through a weakly held singleton that is rebuilt once the
 * previous one is collected.
 */
package app.lunar;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.date.StructDate;
import app.date.StructIslamicDate;
import app.layout.Region;

public final class LunarPrefs {
    /**
     * Held weakly so the cached instance, and the Context it keeps, can be garbage collected;
     * getInstance builds a new one when get() returns null.
     */
    public static WeakReference<LunarPrefs> instance;

    public final Context context;
    public final SharedPreferences prefs;

    public LunarPrefs(Context context) {
        this.context = context;
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Synchronized so that two threads racing on a cleared reference don't each build and store
     * their own instance. The Context argument is used only when a new instance is built, so later
     * calls keep the first caller's Context while that instance lives.
     */
    public static synchronized LunarPrefs getInstance(Context context) {
        LunarPrefs p = instance == null ? null : instance.get();
        if(p == null) {
            p = new LunarPrefs(context);
            instance = new WeakReference<>(p);
        }
        return p;
    }

    public int[] loadCurrentDays() {
        Region[] items = defaultYears();

        // The array comes from a freshly built default table, so overwriting its entries below
        // changes no shared data.
        int[] currDays = items[0].values;
        StringBuilder buff = new StringBuilder();
        for (int value : currDays) {
            buff.append(value);
            buff.append(",");
        }
        // The default ends with a comma, just as setCurrentYear writes it; split drops the
        // trailing empty string, so 13 numbers give 13 fields.
        String u = buff.toString();
        String currDaysStr = prefs.getString("lunarCurrDays", u);
        String[] a = currDaysStr.split(",");
        // Only as many fields as the default has (13) are read. A stored string with fewer numbers
        // throws ArrayIndexOutOfBoundsException, and a non-numeric field throws
        // NumberFormatException.
        for (int i = 0; i < currDays.length; i++) {
            currDays[i] = Integer.parseInt(a[i]);
        }

        return currDays;
    }



    /**
     * Parses lunarDate as year, month and day in that order, the form saveLunarDate writes; with
     * nothing stored the result is 1436, 5, 30.
     */
    public StructIslamicDate loadLunarDate() {
        int[] dt = {1436, 5, 30};

        String tmp = prefs.getString("lunarDate", "1436,5,30");
        String[] tmp1 = tmp.split(",");
        for (int i = 0; i < 3; i++) {
            dt[i] = Integer.parseInt(tmp1[i]);
        }
        return new StructIslamicDate(dt[0], dt[1], dt[2]);
    }


    public Region findYear(int year) {
        Region[] items = defaultYears();
        String days = encodeYears(items);
        // Falls back to the whole built-in table as encodeYears writes it, so without a stored
        // table the search runs over the defaults.
        String daysStr = prefs.getString("lunarDays", days);

        String[] a = daysStr.split(",");
        List<Region> tmp = new ArrayList<>();

        int p = 0;
        // Each record takes 16 fields, so the 42 built-in records give 672 fields and 42 records;
        // fields left over past a multiple of 16 are ignored.
        int pca = a.length / 16;
        for(int r = 0; r < pca; r++) {
            Region item = new Region();

            item.values = new int[13];
            for(int i = 0; i < item.values.length; i++) {
                item.values[i] = Integer.parseInt(a[p]);
                p++;
            }
            // The three fields after the 13 values follow encodeYears' order: length, flags, then
            // index.
            item.length = Integer.parseInt(a[p]);
            p++;
            item.flags = Integer.parseInt(a[p]);
            p++;
            item.index = Integer.parseInt(a[p]);
            p++;

            tmp.add(item);
        }
        Region[] finals = tmp.toArray(new Region[0]);
        // A year with no matching index yields the second record, so callers must compare index to
        // tell a miss from a hit; the table needs at least two records or this line throws.
        Region item = finals[1];
        for (Region value : finals) {
            // The first match wins if several records share an index.
            if (value.index == year) {
                item = value;
                break;
            }
        }
        return item;
    }

    public int getBaseYear() {
        // Kept as an int, unlike the string entries, and read as 1000 when unset.
        return prefs.getInt("solarBaseYear", 1000);
    }

    public void setCurrentYear(int year) {
        // The found record's values are written in the comma-terminated form loadCurrentDays
        // parses, even when the year was missing and the fallback record came back.
        Region item = findYear(year);
        int[] currDays = item.values;
        StringBuilder buff = new StringBuilder();
        for (int value : currDays) {
            buff.append(value);
            buff.append(",");
        }
        String u = buff.toString();

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("lunarCurrDays", u);
        editor.apply();

        // The stored date is rewritten only on a real match.
        if(item.index == year) {
            StructDate lunar = loadLunarDate();
            // copyWith gets the stored year, then the record's length and flags, with the time
            // zone and cached millis carried over; the result's year, month and day replace what
            // loadLunarDate read.
            lunar = lunar.copyWith(lunar.year, item.length, item.flags, lunar.getTimeZone(), lunar.getCachedMillis());
            saveLunarDate(lunar.year, lunar.month, lunar.day);
        }
    }

    public void saveChristDate(int year, int month, int day) {
        // Stored without a trailing comma, in the same y,m,d form as lunarDate; nothing in this
        // class reads christDate back.
        String date = year + "," + month + "," + day;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("christDate", date);
        editor.apply();
    }


    public void saveLunarDate(int year, int month, int day) {
        // Written in the exact order loadLunarDate parses; apply() updates the in-memory
        // preferences at once and persists in the background.
        String date = year + "," + month + "," + day;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("lunarDate", date);
        editor.apply();
    }


    /**
     * Each record becomes 16 comma-terminated fields in the order findYear and
     * LunarTableUpdater.applyUpdate parse: 13 values, then length, flags and index. One record
     * gives 16 numbers and 16 commas, and an empty array gives an empty string.
     */
    public static String encodeYears(Region[] years) {
        StringBuilder buff = new StringBuilder();
        for (Region year : years) {
            // Writes every entry of values, while the parsers read exactly 13, so a record with
            // another count would shift every later field.
            for (int k = 0; k < year.values.length; k++) {
                buff.append(year.values[k]);
                buff.append(",");
            }
            buff.append(year.length);
            buff.append(",");
            buff.append(year.flags);
            buff.append(",");
            buff.append(year.index);
            buff.append(",");
        }
        return buff.toString();
    }


    /**
     * Builds a new list and new arrays on every call, which lets loadCurrentDays overwrite the
     * first record's values. The table holds 42 records, each with 13 month entries.
     */
    public static Region[] defaultYears() {
        List<Region> item = new ArrayList<>();


        item.add(new Region(1364, 6, 28, new int[]{29, 30, 30, 29, 30, 29, 30, 29, 29, 30, 29, 30, 29}));
        item.add(new Region(1365, 7, 10, new int[]{30, 30, 29, 30, 29, 30, 30, 29, 30, 29, 29, 30, 29}));
        item.add(new Region(1366, 7, 20, new int[]{29, 30, 29, 30, 30, 29, 30, 30, 29, 30, 29, 29, 30}));
        item.add(new Region(1367, 8, 2, new int[]{29, 29, 30, 30, 29, 30, 30, 30, 29, 29, 30, 29, 30}));
        item.add(new Region(1368, 8, 13, new int[]{30, 29, 29, 30, 30, 29, 30, 30, 29, 30, 29, 30, 29}));
        item.add(new Region(1369, 8, 23, new int[]{29, 30, 29, 29, 30, 30, 30, 29, 30, 29, 30, 29, 30}));
        item.add(new Region(1370, 9, 4, new int[]{29, 30, 29, 29, 30, 30, 29, 30, 29, 30, 29, 30, 29}));
        item.add(new Region(1371, 9, 16, new int[]{29, 30, 30, 29, 30, 29, 30, 29, 29, 30, 29, 30, 29}));
        item.add(new Region(1372, 9, 27, new int[]{29, 30, 30, 30, 29, 30, 29, 29, 30, 29, 30, 29, 29}));
        item.add(new Region(1373, 10, 9, new int[]{30, 30, 30, 30, 30, 29, 29, 29, 30, 29, 29, 29, 30}));
        item.add(new Region(1374, 10, 20, new int[]{30, 30, 30, 30, 30, 29, 30, 29, 29, 30, 29, 29, 30}));
        item.add(new Region(1375, 10, 30, new int[]{30, 30, 29, 30, 30, 30, 29, 29, 30, 29, 30, 29, 30}));
        item.add(new Region(1376, 11, 11, new int[]{29, 29, 30, 30, 29, 30, 30, 29, 30, 29, 29, 30, 30}));
        item.add(new Region(1377, 11, 22, new int[]{30, 29, 29, 30, 29, 30, 29, 30, 30, 29, 29, 30, 30}));
        item.add(new Region(1378, 12, 3, new int[]{30, 29, 29, 30, 29, 30, 29, 30, 30, 29, 30, 30, 29}));
        item.add(new Region(1379, 12, 13, new int[]{29, 30, 29, 29, 30, 29, 29, 30, 30, 29, 30, 30, 30}));
        item.add(new Region(1380, 12, 25, new int[]{30, 29, 30, 29, 29, 30, 29, 29, 30, 29, 30, 30, 30}));
        item.add(new Region(1381, 1, 6, new int[]{29, 30, 30, 29, 29, 30, 29, 30, 29, 30, 29, 30, 30}));
        item.add(new Region(1382, 1, 17, new int[]{30, 29, 30, 29, 30, 29, 30, 29, 30, 29, 30, 29, 30}));
        item.add(new Region(1383, 1, 28, new int[]{30, 29, 30, 30, 29, 30, 30, 29, 29, 30, 29, 30, 29}));
        item.add(new Region(1384, 2, 10, new int[]{29, 30, 29, 30, 30, 30, 29, 30, 30, 29, 29, 30, 29}));
        item.add(new Region(1385, 2, 20, new int[]{29, 29, 30, 29, 30, 30, 30, 29, 30, 29, 30, 29, 30}));
        item.add(new Region(1386, 3, 1, new int[]{29, 29, 29, 30, 30, 29, 30, 30, 30, 29, 30, 29, 30}));
        item.add(new Region(1387, 3, 12, new int[]{30, 29, 29, 29, 30, 30, 29, 30, 30, 29, 30, 30, 29}));
        item.add(new Region(1388, 3, 23, new int[]{29, 29, 30, 29, 30, 29, 29, 30, 30, 29, 30, 30, 29}));
        item.add(new Region(1389, 4, 5, new int[]{30, 29, 30, 29, 30, 29, 29, 30, 29, 30, 30, 29, 30}));
        item.add(new Region(1390, 4, 16, new int[]{30, 30, 30, 29, 29, 30, 29, 30, 29, 29, 30, 29, 30}));
        item.add(new Region(1391, 4, 27, new int[]{30, 30, 30, 29, 30, 29, 30, 29, 30, 29, 29, 30, 29}));
        item.add(new Region(1392, 5, 9, new int[]{30, 30, 29, 30, 30, 29, 30, 29, 29, 30, 29, 30, 29}));
        item.add(new Region(1393, 5, 19, new int[]{29, 30, 29, 30, 30, 30, 29, 30, 29, 30, 29, 29, 30}));
        item.add(new Region(1394, 5, 30, new int[]{30, 29, 30, 29, 30, 29, 30, 30, 29, 30, 30, 29, 30}));
        item.add(new Region(1395, 6, 10, new int[]{29, 29, 30, 29, 29, 30, 30, 29, 30, 30, 30, 29, 30}));
        item.add(new Region(1396, 6, 22, new int[]{30, 29, 29, 30, 29, 29, 30, 29, 30, 30, 30, 30, 29}));
        item.add(new Region(1397, 7, 3, new int[]{30, 29, 29, 30, 29, 29, 30, 29, 30, 30, 30, 29, 30}));
        item.add(new Region(1398, 7, 14, new int[]{30, 30, 29, 29, 30, 29, 29, 30, 29, 30, 30, 29, 30}));
        item.add(new Region(1399, 7, 25, new int[]{30, 30, 29, 30, 29, 30, 29, 29, 30, 29, 30, 29, 30}));
        item.add(new Region(1400, 8, 7, new int[]{30, 29, 30, 30, 29, 29, 30, 30, 29, 29, 30, 29, 30}));
        item.add(new Region(1401, 8, 18, new int[]{30, 30, 29, 30, 29, 30, 30, 29, 30, 29, 29, 30, 29}));
        item.add(new Region(1402, 8, 28, new int[]{29, 30, 29, 30, 29, 30, 30, 30, 29, 30, 29, 29, 30}));
        item.add(new Region(1403, 9, 9, new int[]{29, 30, 29, 29, 30, 30, 30, 29, 30, 30, 29, 30, 29}));
        item.add(new Region(1404, 9, 20, new int[]{29, 29, 29, 30, 29, 30, 30, 29, 30, 30, 30, 29, 30}));
        item.add(new Region(1405, 10, 1, new int[]{29, 29, 29, 30, 29, 30, 29, 30, 30, 30, 29, 30, 30}));


        return item.toArray(new Region[0]);
    }


}
