/*
 * Reads country and city rows from an SQLite database taken from an AssetDatabaseHelper. openDatabase
 * must succeed before any query method, since each one uses the database field directly; every
 * query reads its cursor and closes it before returning.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class CountryQueries {

    public SQLiteDatabase database;

    /**
     * Returns false when the manager's database is still null after open, leaving the queries
     * unusable.
     */
    public final boolean openDatabase(AssetDatabaseHelper databaseManager) {
        databaseManager.openDatabase();
        database = databaseManager.database;

        return database != null;
    }

    /**
     * Returns {REFERENCES_TO_Main_ID, MainID} from the first TABLE_NAME_FCITY row whose MainID
     * equals mainId; the {1,1} start values are replaced by that read.
     */
    public final int[] getCityReferenceIds(int mainId) {

        int [] idsArray = {1,1};
        String query = "MainID" + "=" + mainId;
        String[] columns = {"MainID", "REFERENCES_TO_Main_ID"};


        Cursor c = database.query("TABLE_NAME_FCITY", columns, query, null, null, null, null);

        if (c.moveToFirst()) {
            idsArray[0] = c.getInt(c.getColumnIndex("REFERENCES_TO_Main_ID"));
            idsArray[1] = c.getInt(c.getColumnIndex("MainID"));
        }

        c.close();

        return idsArray;
    }

    /**
     * Joins each city to its country on REFERENCES_TO_Main_ID and returns EN_Name from the first
     * matching row.
     */
    public final String getCountryNameByCity(int id) {
        String query = " SELECT country.EN_Name "
                + " FROM "
                + "TABLE_NAME_COUNTRY" +" country "
                + " JOIN "
                + "TABLE_NAME_FCITY" +" city"
                + " ON"
                + " country.MainID=city.REFERENCES_TO_Main_ID"
                + " WHERE"
                + " city.MainID = "+ id;


        Cursor c = database.rawQuery(query, null);

        String name = null;
        if (c.moveToFirst()) {
            name = c.getString(c.getColumnIndex("EN_Name"));
        }

        c.close();
        return name;
    }

    /**
     * Uses the same table and ORDER BY as getCountryNames, so both arrays have one entry per
     * country in the same name order.
     */
    public final int[] getCountryIds(){

        String[] columns = {"MainID", "EN_Name"};

        Cursor cursor = database.query("TABLE_NAME_COUNTRY", columns, null, null,
                null, null, "EN_Name COLLATE UNICODE");

        int[] idsArray = new int[cursor.getCount()];

        cursor.moveToFirst();

        for (int i = 0; i < idsArray.length; i++) {
            idsArray[i] = cursor.getInt(cursor.getColumnIndex("MainID"));
            cursor.moveToNext();
        }

        cursor.close();

        return idsArray;
    }

    public final String[] getCountryNames() {
        String[] columns = {"EN_Name"};

        Cursor cursor = database.query("TABLE_NAME_COUNTRY", columns, null, null,
                null, null, "EN_Name COLLATE UNICODE");

        String[] resultArray = new String[cursor.getCount()];

        cursor.moveToFirst();

        for (int i = 0; i < resultArray.length; i++) {
            resultArray[i] = cursor.getString(cursor.getColumnIndex("EN_Name"));
            cursor.moveToNext();
        }

        cursor.close();

        return resultArray;
    }
}
