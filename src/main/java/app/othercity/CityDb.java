/*
 * Reads city and country records from the downloaded SQLite database. open must run first to set
 * the handle, and after that each load method runs one query, copies the rows into an array and
 * closes its cursor. Cities come from TABLE_NAME_FCITY, and countries come from TABLE_NAME_COUNTRY
 * sorted by FA_Name.
 */
package app.othercity;

import app.text.StringUtils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import places.PlaceCoordinates;

import app.database2.AssetDatabase;
import app.database2.DlDatabase;

public final class CityDb {
    public SQLiteDatabase database;

    /**
     * Builds one PlaceCoordinates per city row, with the id taken from MainID and latitude and
     * longitude kept as raw blobs; an empty table gives an empty array because count is zero.
     */
    public final PlaceCoordinates[] loadCityCoords() {
        String[] cols = {"LAT_COORD", "LON_COORD", "City_FA_Name", "MainID"};
        Cursor cursor = this.database.query("TABLE_NAME_FCITY", cols, null, null, null, null, null);
        cursor.moveToFirst();
        int count = cursor.getCount();
        PlaceCoordinates[] cities = new PlaceCoordinates[count];
        for (int i = 0; i < count; i++) {
            cities[i] = new PlaceCoordinates(0);
            byte[] blob = cursor.getBlob(cursor.getColumnIndex("LAT_COORD"));
            byte[] blob2 = cursor.getBlob(cursor.getColumnIndex("LON_COORD"));

            cursor.getString(cursor.getColumnIndex("City_FA_Name"));
            cities[i].getClass();
            cities[i].id = cursor.getInt(cursor.getColumnIndex("MainID"));
            cities[i].latCoord = blob;
            cities[i].lonCoord = blob2;

            // Advancing after each row lets the next iteration read the next city.
            cursor.moveToNext();
        }

        cursor.close();
        return cities;
    }

    /**
     * Returns {REFERENCES_TO_Main_ID, MainID} for the first matching city. With no match, {1, 1}.
     */
    public final int[] loadCityRefs(int mainId) {
        int[] cityArr = {1, 1};
        String[] cols = {"MainID", "REFERENCES_TO_Main_ID"};
        String selection = StringUtils.concatInt("MainID=", mainId);
        Cursor cursor = this.database.query("TABLE_NAME_FCITY", cols, selection, null, null, null, null);
        // The finally block closes the cursor even when a column read throws.
        try {
            if (cursor.moveToFirst()) {
                cityArr[0] = cursor.getInt(cursor.getColumnIndex("REFERENCES_TO_Main_ID"));
                cityArr[1] = cursor.getInt(cursor.getColumnIndex("MainID"));
            }
        } finally {
            cursor.close();
        }
        return cityArr;
    }

    public final int[] loadCountryIds() {
        // Uses the same table and ORDER BY as loadCountryNames, so for distinct names position i
        // in both arrays refers to the same country.
        Cursor cursor = this.database.query("TABLE_NAME_COUNTRY", new String[]{"MainID", "FA_Name"}, null, null, null, null, "FA_Name COLLATE UNICODE");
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
        Cursor cursor = this.database.query("TABLE_NAME_COUNTRY", new String[]{"FA_Name", "EN_Name"}, null, null, null, null, "FA_Name COLLATE UNICODE");
        int count = cursor.getCount();
        String[] countries = new String[count];
        cursor.moveToFirst();
        for (int i = 0; i < count; i++) {
            StringBuilder sb = new StringBuilder();
            // Each entry is EN_Name, a hyphen, then FA_Name; EN_Name X and FA_Name Y give "X-Y".
            sb.append(cursor.getString(cursor.getColumnIndex("EN_Name")));
            sb.append("-");
            sb.append(cursor.getString(cursor.getColumnIndex("FA_Name")));
            countries[i] = sb.toString();
            cursor.moveToNext();
        }

        cursor.close();
        return countries;
    }

    /**
     * Must run before any query method, because database stays null until this assigns the handle
     * opened through the shared AssetDatabase.
     */
    public final void open(Context context) {
        AssetDatabase assetDatabase = DlDatabase.getInstance(context);
        assetDatabase.openDatabase();
        this.database = assetDatabase.database;
    }
}
