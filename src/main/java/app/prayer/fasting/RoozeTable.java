/*
 * Keeps the Namaz_Rooze table in the shared MthDatabase, with seven integer counters: six namaz
 * columns and rooze. getInstance creates the table if needed and inserts an all-zero row when it
 * is empty, so updateColumn and readRow have a row to work on. updateColumn writes one counter,
 * and readRow turns the first row into a BrideNoCount. Each helper fetches the database again from
 * MthDatabase.
 */
package app.prayer.fasting;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.database2.MthDatabase;

import prayercount.BrideNoCount;

public final class RoozeTable {
    public static RoozeTable instance;

    public static RoozeTable getInstance() {
        // This stays false when no database is available, so getInstance then returns null, just
        // as when table creation fails.
        boolean mth_table_upgrade = false;
        if (instance == null) {
            instance = new RoozeTable();
        }

        if (getDatabase() != null) {
            mth_table_upgrade = createTable(getDatabase());

            Cursor mCursor = getDatabase().rawQuery("Select * from Namaz_Rooze", null);
            mCursor.moveToFirst();
            int count = mCursor.getCount();
            mCursor.close();

            // the table keeps a single row holding all counters
            if (count == 0){
                insertRow(0,0,0,0,0,0,0);
            }
        }

        // A null return tells the caller the table could not be prepared; clearing the field makes
        // the next call try again.
        if (!mth_table_upgrade)
            instance = null;

        return instance;
    }

    public static SQLiteDatabase getDatabase() {
        return MthDatabase.getInstance().openDatabase();
    }

    public static boolean createTable(SQLiteDatabase db) {
        try {

            String[] columns = new String[]{
                    "namaz_sobh integer ", "namaz_zohr integer ", "namaz_asr integer ",
                    "namaz_maghrib integer ", "namaz_esha integer ", "namaz_ayat integer ",
                    "rooze integer "
            };

            String columnsStr = "";
            // Joins the first six definitions with ", " and appends the seventh, so the statement
            // lists all seven counter columns after id.
            for (int i = 0; i < 6; i++) {
                columnsStr += columns[i] + ", ";
            }

            columnsStr = columnsStr + columns[6];
            db.execSQL("create table if not exists Namaz_Rooze (id integer primary key autoincrement," + columnsStr + ")");


            return true;
        } catch (Exception e) {
            return false;
        }

    }

    public static void insertRow(int sobh, int zohr, int asr, int maghrib, int esha, int ayat, int rooze) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("namaz_sobh", sobh);
        contentValues.put("namaz_zohr", zohr);
        contentValues.put("namaz_asr", asr);
        contentValues.put("namaz_maghrib", maghrib);
        contentValues.put("namaz_esha", esha);
        contentValues.put("namaz_ayat", ayat);
        contentValues.put("rooze", rooze);
        SQLiteDatabase wriDb = getDatabase();
        // id is left out of the values, so autoincrement assigns it.
        wriDb.insert("Namaz_Rooze", "id", contentValues);
    }

    /**
     * colName values 1 to 7 select namaz_sobh through rooze in column order. Any other number
     * leaves contentValues empty, and SQLiteDatabase.update throws on empty values.
     */
    public static void updateColumn(int colName, int value) {

        ContentValues contentValues = new ContentValues();

        switch (colName){
            case 1:
                contentValues.put("namaz_sobh", value);
                break;
            case 2:
                contentValues.put("namaz_zohr", value);
                break;
            case 3:
                contentValues.put("namaz_asr", value);
                break;
            case 4:
                contentValues.put("namaz_maghrib", value);
                break;
            case 5:
                contentValues.put("namaz_esha", value);
                break;
            case 6:
                contentValues.put("namaz_ayat", value);
                break;
            case 7:
                contentValues.put("rooze", value);
                break;
        }
        SQLiteDatabase wriDb = getDatabase();
        // There is no where clause, so the new value reaches every row; with only the seeded row
        // present, that is the one row.
        wriDb.update("Namaz_Rooze", contentValues, null, null);
    }

    public static BrideNoCount readRow(SQLiteDatabase db) {
        BrideNoCount value;
        Cursor mCursor = null;
        try {
            mCursor = db.rawQuery("Select * from Namaz_Rooze", null);
            // Only the first row is read, and the counters go to BrideNoCount in column order.
            mCursor.moveToFirst();
            value = new BrideNoCount(
                    mCursor.getInt(mCursor.getColumnIndex("namaz_sobh")),
                    mCursor.getInt(mCursor.getColumnIndex("namaz_zohr")),
                    mCursor.getInt(mCursor.getColumnIndex("namaz_asr")),
                    mCursor.getInt(mCursor.getColumnIndex("namaz_maghrib")),
                    mCursor.getInt(mCursor.getColumnIndex("namaz_esha")),
                    mCursor.getInt(mCursor.getColumnIndex("namaz_ayat")),
                    mCursor.getInt(mCursor.getColumnIndex("rooze"))
            );

            mCursor.close();
            return value;
        } catch (Exception e) {
            if (mCursor != null) mCursor.close();
            return new BrideNoCount(0,0,0,0,0,0,0);
        }

    }


}
