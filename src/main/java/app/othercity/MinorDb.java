/*
 * Reads a state, city and minor place hierarchy from the downloaded SQLite database. open sets the
 * handle, loadMinors lists minor places with raw coordinate blobs, loadMinorHierarchy walks a
 * minor up to its city and state, and getStateNames lists states. Every method closes its cursor
 * before returning.
 */
package app.othercity;

import app.text.StringUtils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import places.PlaceCoordinates;

import app.database2.AssetDatabase;
import app.database2.DlDatabase;

public final class MinorDb {

    public SQLiteDatabase database;
    
    public static String path = "";

    public final PlaceCoordinates[] loadMinors() {
        String[] columns = {"LAT_COORD", "LON_COORD", "COLUMN_NAME_MINOR", "COLUMN_SORT_ID_MINOR"};
        Cursor cursor = this.database.query("TABLE_NAME_MINOR", columns, null, null, null, null, null);
        cursor.moveToFirst();
        int count = cursor.getCount();
        PlaceCoordinates[] minorArr = new PlaceCoordinates[count];
        for (int i = 0; i < count; i++) {
            minorArr[i] = new PlaceCoordinates(0);
            // getColumnIndexOrThrow raises IllegalArgumentException for a missing column, whereas
            // getColumnIndex would return -1.
            byte[] blob = cursor.getBlob(cursor.getColumnIndexOrThrow("LAT_COORD"));
            byte[] blob2 = cursor.getBlob(cursor.getColumnIndexOrThrow("LON_COORD"));

            cursor.getString(cursor.getColumnIndexOrThrow("COLUMN_NAME_MINOR"));
            minorArr[i].getClass();
            // The id comes from COLUMN_SORT_ID_MINOR, and the coordinates are stored as raw blobs.
            minorArr[i].id = cursor.getInt(cursor.getColumnIndexOrThrow("COLUMN_SORT_ID_MINOR"));
            minorArr[i].latCoord = blob;
            minorArr[i].lonCoord = blob2;

            cursor.moveToNext();
        }

        cursor.close();
        return minorArr;
    }

    public final int[] loadMinorHierarchy(int minorId) {
        int[] minorArr = {1, 1, 1};
        // Joins state to city on REFERENCES_TO_COLUMN_STATE_ID and city to minor on
        // REFERENCES_TO_COLUMN_CITY_ID, with the minor id appended to the WHERE clause.
        String query = StringUtils.concatInt("select COLUMN_SORT_ID_STATE,COLUMN_SORT_ID_CITY,COLUMN_SORT_ID_MINOR from TABLE_NAME_STATE AS a LEFT JOIN TABLE_NAME_CITY AS b on b.REFERENCES_TO_COLUMN_STATE_ID = a.COLUMN_SORT_ID_STATE join TABLE_NAME_MINOR as c on c.REFERENCES_TO_COLUMN_CITY_ID = b.COLUMN_SORT_ID_CITY where c.COLUMN_SORT_ID_MINOR =", minorId);
        Cursor cursor = this.database.rawQuery(query, null);
        try {
            cursor.moveToFirst();
            // Copies the three selected columns in order, so the result is {state id, city id,
            // minor id}.
            for (int column = 0; column < 3; column++) {
                minorArr[column] = cursor.getInt(column);
            }
        } finally {
            cursor.close();
        }
        return minorArr;
    }

    /**
     * The state names of TABLE_NAME_STATE, ordered by name; an empty table gives an empty array.
     */
    public final String[] getStateNames() {
        Cursor cursor = this.database.query("TABLE_NAME_STATE", new String[]{"COLUMN_NAME_STATE"}, null, null, null, null, "COLUMN_NAME_STATE");
        cursor.moveToFirst();
        String[] names = new String[cursor.getCount()];
        for (int i = 0; i < names.length; i++) {
            // Column 0 is COLUMN_NAME_STATE, the only column requested.
            names[i] = cursor.getString(0);
            cursor.moveToNext();
        }
        cursor.close();
        return names;
    }

    /**
     * Call before any query; it takes the database opened through the shared AssetDatabase
     * instance.
     */
    public final void open(Context context) {
        AssetDatabase assetDatabase = DlDatabase.getInstance(context);
        assetDatabase.openDatabase();
        this.database = assetDatabase.database;
    }
}
