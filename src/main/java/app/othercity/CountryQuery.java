/*
 * Runs lookups on a SQLite handle that the caller supplies. One method maps a city id to its
 * reference pair, and the other two list country ids and English names, both sorted by EN_Name so
 * that their positions correspond for distinct names. Each method closes its cursor before
 * returning.
 */
package app.othercity;

import app.text.StringUtils;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class CountryQuery {
    /**
     * This class has no open method, so the field must be assigned before any query; otherwise the
     * query calls throw NullPointerException.
     */
    public SQLiteDatabase database;

    /**
     * Returns {REFERENCES_TO_Main_ID, MainID} of the first matching city. With no match, {1, 1}.
     */
    public final int[] loadCityRefs(int mainId) {
        int[] cityArr = {1, 1};
        String[] cols = {"MainID", "REFERENCES_TO_Main_ID"};
        String selection = StringUtils.concatInt("MainID=", mainId);
        Cursor cursor = this.database.query("TABLE_NAME_FCITY", cols, selection, null, null, null, null);
        // moveToFirst returns false when no row matches, so the defaults stay in place.
        if (cursor.moveToFirst()) {
            cityArr[0] = cursor.getInt(cursor.getColumnIndex("REFERENCES_TO_Main_ID"));
            cityArr[1] = cursor.getInt(cursor.getColumnIndex("MainID"));
        }
        cursor.close();
        return cityArr;
    }

    public final int[] loadCountryIds() {
        Cursor cursor = this.database.query("TABLE_NAME_COUNTRY", new String[]{"MainID", "EN_Name"}, null, null, null, null, "EN_Name COLLATE UNICODE");
        int count = cursor.getCount();
        int[] countries = new int[count];
        cursor.moveToFirst();
        for (int i = 0; i < count; i++) {
            countries[i] = cursor.getInt(cursor.getColumnIndex("MainID"));
            cursor.moveToNext();
        }
        cursor.close();
        return countries;
    }

    public final String[] loadCountryNames() {
        // Only EN_Name is selected, so these names lack the FA_Name part that CityDb adds.
        Cursor cursor = this.database.query("TABLE_NAME_COUNTRY", new String[]{"EN_Name"}, null, null, null, null, "EN_Name COLLATE UNICODE");
        int count = cursor.getCount();
        String[] countries = new String[count];
        cursor.moveToFirst();
        for (int i = 0; i < count; i++) {
            countries[i] = cursor.getString(cursor.getColumnIndex("EN_Name"));
            cursor.moveToNext();
        }
        cursor.close();
        return countries;
    }
}
