/*
 * Reads and edits place data in the shared SQLite database from
 * Constants.publicClassVar.manageSqlLiteInMemory. The data is a three-level hierarchy: city rows
 * point to a state through REFERENCES_TO_COLUMN_STATE_ID, and minor rows point to a city through
 * REFERENCES_TO_COLUMN_CITY_ID, beside a flat table of other cities. setDB must run before any
 * other method, because every query goes through myDataBase. List methods come in name/id pairs
 * that run the same query, so callers match entries by index. Search methods pack ids and display
 * text into single strings split by feild and "##". Minor coordinates are stored as blobs and go
 * through EncryptDescrypt with seed; other-city coordinates are plain text.
 */
package com.prilavel.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import com.prilavel.badesaba.Constants;
import com.prilavel.badesaba.EncryptDescrypt;
import com.prilavel.badesaba.R;

public class ManageDBCity {

    public static final String STATE_LIST_KEY = "statelist";
    public static final String CITY_LIST_KEY = "citylist";
    public static final String MINOR_LIST_KEY = "minorlist";
    public static final String CUSTOM_LIST_KEY = "customCityList";

    //city tables
    public static final String TABLE_NAME_STATE = "TABLE_NAME_STATE";
    public static final String TABLE_NAME_CITY = "TABLE_NAME_CITY";
    public static final String TABLE_NAME_MINOR = "TABLE_NAME_MINOR";
    /**
     * Holds user-added places with columns id, name, lat, lon and time; insertIntoOther writes
     * these column names literally in its SQL, so renaming a constant below also means editing
     * that statement.
     */
    public static final String TABLE_OTHER_CITY = "TABLE_OTHER_CITY";

    //others
    public static final String OTHER_CITY_ID = "id";
    public static final String OTHER_CITY_NAME = "name";
    public static final String OTHER_CITY_LAT_COORD = "lat";
    public static final String OTHER_CITY_LON_COORD = "lon";
    public static final String OTHER_CITY_TIME_ZONE = "time";

    //common
    public static final String TABLE_PRIMARY_KEY = BaseColumns._ID;
    public static final String COLUMN_NAME_STATE = "COLUMN_NAME_STATE";
    public static final String COLUMN_NAME_CITY = "COLUMN_NAME_CITY";
    public static final String COLUMN_NAME_MINOR = "COLUMN_NAME_MINOR";
    public static final String COLUMN_SORT_ID_STATE = "COLUMN_SORT_ID_STATE";
    public static final String COLUMN_SORT_ID_CITY = "COLUMN_SORT_ID_CITY";
    public static final String COLUMN_SORT_ID_MINOR = "COLUMN_SORT_ID_MINOR";
    public static final String REFERENCES_TO_COLUMN_STATE_ID = "REFERENCES_TO_COLUMN_STATE_ID";
    public static final String REFERENCES_TO_COLUMN_CITY_ID = "REFERENCES_TO_COLUMN_CITY_ID";
    public static final String LAT_COORD = "LAT_COORD";
    public static final String LON_COORD = "LON_COORD";
    /**
     * Static, so one value is shared by every instance; getLat and getLong pass it to
     * EncryptDescrypt.decrypt for every coordinate read.
     */
    public static String seed = "";
    /**
     * Separates the id fields in search results, while "##" separates the ids from the display
     * text, so "@" must not appear inside an id.
     */
    public static final String feild = "@";

    private SQLiteDatabase myDataBase;

    /**
     * Must be called before any query, otherwise myDataBase is null and the first cursor call
     * throws; it keeps a reference to the shared database rather than opening one.
     */
    public void setDB() {
        this.myDataBase = Constants.publicClassVar.manageSqlLiteInMemory.getDB();
    }

    ////////////////for city:
    public String[] getStateName() {

        String[] aryS = null;
        String OrderBy = COLUMN_NAME_STATE;
        Cursor c = myDataBase.query(TABLE_NAME_STATE, new String[]{COLUMN_NAME_STATE}, null, null, null, null, OrderBy);
        aryS = new String[c.getCount()];
        // With no rows, getCount is 0, the array is empty and the loop body never runs, so the
        // failed moveToFirst is harmless.
        c.moveToFirst();
        for (int i = 0; i < aryS.length; i++) {
            aryS[i] = c.getString(c.getColumnIndex(COLUMN_NAME_STATE));
            c.moveToNext();
        }
        c.close();
        return aryS;
    }

    /**
     * Returns the sort ids, not the _ID keys; these are the values that city rows store in
     * REFERENCES_TO_COLUMN_STATE_ID.
     */
    public String[] getStateId() {
        String[] aryS = null;
        String OrderBy = COLUMN_NAME_STATE;

        Cursor c = myDataBase.query(TABLE_NAME_STATE, new String[]{COLUMN_SORT_ID_STATE, COLUMN_NAME_STATE}, null, null, null, null, OrderBy);
        aryS = new String[c.getCount()];
        c.moveToFirst();
        for (int i = 0; i < aryS.length; i++) {
            aryS[i] = c.getString(c.getColumnIndex(COLUMN_SORT_ID_STATE));
            c.moveToNext();
        }
        c.close();
        return aryS;
    }


    /**
     * Selects the cities whose REFERENCES_TO_COLUMN_STATE_ID equals number, a state sort id from
     * getStateId; with no ORDER BY, rows come in SQLite's order.
     */
    public String[] getCityName(int number) {

        String[] aryS = null;

        Cursor c = myDataBase.query(TABLE_NAME_CITY, new String[]{COLUMN_NAME_CITY, REFERENCES_TO_COLUMN_STATE_ID, COLUMN_SORT_ID_CITY}, REFERENCES_TO_COLUMN_STATE_ID + "=" + number, null, null, null, null);

        aryS = new String[c.getCount()];

        c.moveToFirst();
        for (int i = 0; i < aryS.length; i++) {
            aryS[i] = c.getString(c.getColumnIndex(COLUMN_NAME_CITY));
            c.moveToNext();
        }

        c.close();
        return aryS;

    }


    /**
     * Runs the identical query to getCityName and keeps COLUMN_SORT_ID_CITY instead, so callers
     * pair the two arrays by index.
     */
    public String[] getCityId(int number) {

        String[] aryS = null;
        Cursor c = myDataBase.query(TABLE_NAME_CITY, new String[]{COLUMN_NAME_CITY, REFERENCES_TO_COLUMN_STATE_ID, COLUMN_SORT_ID_CITY}, REFERENCES_TO_COLUMN_STATE_ID + "=" + number, null, null, null, null);

        aryS = new String[c.getCount()];

        c.moveToFirst();
        for (int i = 0; i < aryS.length; i++) {
            aryS[i] = c.getString(c.getColumnIndex(COLUMN_SORT_ID_CITY));
            c.moveToNext();
        }
        c.close();
        return aryS;
    }


    /**
     * Filters by a city sort id from getCityId; the matching minor ids come from getMinorId, which
     * repeats this query.
     */
    public String[] getMinorName(int number) {

        String[] aryS = null;
        Cursor c = myDataBase.query(TABLE_NAME_MINOR, new String[]{COLUMN_NAME_MINOR, REFERENCES_TO_COLUMN_CITY_ID, COLUMN_SORT_ID_MINOR}, REFERENCES_TO_COLUMN_CITY_ID + "=" + number, null, null, null, null);

        aryS = new String[c.getCount()];
        c.moveToFirst();
        for (int i = 0; i < aryS.length; i++) {
            aryS[i] = c.getString(c.getColumnIndex(COLUMN_NAME_MINOR));
            c.moveToNext();
        }
        c.close();
        return aryS;
    }

    public String[] getMinorId(int number) {

        String[] aryS = null;

        Cursor c = myDataBase.query(TABLE_NAME_MINOR, new String[]{COLUMN_NAME_MINOR, REFERENCES_TO_COLUMN_CITY_ID, COLUMN_SORT_ID_MINOR}, REFERENCES_TO_COLUMN_CITY_ID + "=" + number, null, null, null, null);
        aryS = new String[c.getCount()];
        c.moveToFirst();
        for (int i = 0; i < aryS.length; i++) {
            aryS[i] = c.getString(c.getColumnIndex(COLUMN_SORT_ID_MINOR));
            c.moveToNext();
        }

        c.close();
        return aryS;
    }


    /**
     * Looks up one minor row by its sort id and reads LAT_COORD as a blob. The decrypt result must
     * be a string Double.parseDouble accepts. If no row matches, moveToFirst fails and reading the
     * column throws.
     */
    public double getLat(int number) {

        byte[] Lat;

        Cursor c = myDataBase.query(TABLE_NAME_MINOR, new String[]{LAT_COORD, LON_COORD, COLUMN_NAME_MINOR}, COLUMN_SORT_ID_MINOR + "=" + number, null, null, null, null);
        c.moveToFirst();
        Lat = c.getBlob(c.getColumnIndex(LAT_COORD));
        c.close();
        EncryptDescrypt encryptDecrypt = new EncryptDescrypt();
        String LatStr = encryptDecrypt.decrypt(seed, Lat);
        return Double.parseDouble(LatStr);
    }


    /**
     * Mirrors getLat for LON_COORD with its own query, so reading both coordinates takes two
     * lookups of the same row.
     */
    public double getLong(int number) {

        byte[] Lon;
        Cursor c = myDataBase.query(TABLE_NAME_MINOR, new String[]{LAT_COORD, LON_COORD, COLUMN_NAME_MINOR}, COLUMN_SORT_ID_MINOR + "=" + number, null, null, null, null);
        c.moveToFirst();
        Lon = c.getBlob(c.getColumnIndex(LON_COORD));
        c.close();

        EncryptDescrypt encryptDecrypt = new EncryptDescrypt();
        String LonStr = encryptDecrypt.decrypt(seed, Lon);
        return Double.parseDouble(LonStr);
    }


    /**
     * Despite the name, reads COLUMN_NAME_MINOR from the minor table, keyed by the same sort id as
     * getLat and getLong.
     */
    public String getCityNameSelected(int number) {

        Cursor c = myDataBase.query(TABLE_NAME_MINOR, new String[]{LAT_COORD, LON_COORD, COLUMN_NAME_MINOR}, COLUMN_SORT_ID_MINOR + "=" + number, null, null, null, null);
        c.moveToFirst();
        String name = c.getString(c.getColumnIndex(COLUMN_NAME_MINOR));
        c.close();
        return name;
    }

    ///////other city functions

    public void insertIntoOther(String _Name, String _Lat, String _Lon, String _Time) {
        String sql = "INSERT INTO TABLE_OTHER_CITY(name,lat,lon,time) VALUES (?,?,?,?);";
        System.out.println("sql :" + sql);
        myDataBase.execSQL(sql, new Object[]{_Name, " " + _Lat, _Lon, _Time});
    }

    /**
     * Deletes every row whose id equals _ID; an id with no row deletes nothing and raises no
     * error.
     */
    public void deleteOther(int _ID) {
        myDataBase.delete(TABLE_OTHER_CITY, "id=" + _ID, null);
    }

    /**
     * Uses the same unordered query as getOtherId(), so the two arrays line up by index.
     */
    public String[] getOtherName() {

        String aryS[];
        Cursor c = myDataBase.query(TABLE_OTHER_CITY, new String[]{OTHER_CITY_ID, OTHER_CITY_NAME}, null, null, null, null, null);
        aryS = new String[c.getCount()];
        c.moveToFirst();
        for (int i = 0; i < aryS.length; i++) {
            String _name = c.getString(c.getColumnIndex(OTHER_CITY_NAME));
            aryS[i] = _name;
            c.moveToNext();
        }
        c.close();
        return aryS;
    }


    /**
     * Matches any name containing Searchtxt, for example "ab" matches "Kabul". The names are
     * trimmed here, unlike getOtherName().
     */
    public String[] getOtherName(String Searchtxt) {

        String aryS[];


        String strSQL = "SELECT " + OTHER_CITY_NAME + " FROM " + TABLE_OTHER_CITY + " WHERE (" + OTHER_CITY_NAME + " LIKE ? )";

        // The pattern is bound as an argument, but % or _ typed by the user still act as LIKE
        // wildcards.
        Cursor c = myDataBase.rawQuery(strSQL, new String[]{"%" + Searchtxt + "%"});
        aryS = new String[c.getCount()];
        c.moveToFirst();
        for (int i = 0; i < aryS.length; i++) {
            String _name = c.getString(c.getColumnIndex(OTHER_CITY_NAME));

            aryS[i] = _name.trim();
            c.moveToNext();
        }

        c.close();

        return aryS;
    }


    /**
     * Repeats the LIKE filter of getOtherName(String), so ids and names from the same search text
     * line up by index.
     */
    public int[] getOtherId(String Searchtxt) {
        int[] aryS;


        String strSQL = "SELECT " + OTHER_CITY_ID + " FROM " + TABLE_OTHER_CITY + " WHERE (" + OTHER_CITY_NAME + " LIKE ? )";

        Cursor c = myDataBase.rawQuery(strSQL, new String[]{"%" + Searchtxt + "%"});
        aryS = new int[c.getCount()];
        c.moveToFirst();
        for (int i = 0; i < aryS.length; i++) {
            int _id = c.getInt(c.getColumnIndex(OTHER_CITY_ID));

            aryS[i] = _id;
            c.moveToNext();
        }

        c.close();

        return aryS;
    }

    public int[] getOtherId() {

        int aryS[];
        Cursor c = myDataBase.query(TABLE_OTHER_CITY, new String[]{OTHER_CITY_ID, OTHER_CITY_NAME}, null, null, null, null, null);
        aryS = new int[c.getCount()];
        c.moveToFirst();
        for (int i = 0; i < aryS.length; i++) {

            int _id = c.getInt(c.getColumnIndex(OTHER_CITY_ID));
            aryS[i] = _id;
            c.moveToNext();
        }
        c.close();

        return aryS;
    }


    /**
     * Reads lat as text and parses it; a row with no match or a non-numeric value throws rather
     * than returning a default.
     */
    public double getLatOTher(int id) {

        Cursor c = myDataBase.query(TABLE_OTHER_CITY, new String[]{OTHER_CITY_LAT_COORD, OTHER_CITY_LON_COORD, OTHER_CITY_TIME_ZONE}, OTHER_CITY_ID + "=" + id, null, null, null, null);
        c.moveToFirst();
        String Lat = c.getString(c.getColumnIndex(OTHER_CITY_LAT_COORD));
        c.close();
        return Double.parseDouble(Lat);
    }


    public double getLonOTher(int id) {


        Cursor c = myDataBase.query(TABLE_OTHER_CITY, new String[]{OTHER_CITY_LAT_COORD, OTHER_CITY_LON_COORD, OTHER_CITY_TIME_ZONE}, OTHER_CITY_ID + "=" + id, null, null, null, null);
        c.moveToFirst();
        String Lon = c.getString(c.getColumnIndex(OTHER_CITY_LON_COORD));
        c.close();
        return Double.parseDouble(Lon);

    }


    /**
     * Returns the time column as stored, with no parsing, so its format is whatever the caller
     * passed to insertIntoOther or update.
     */
    public String getTimeZoneOTher(int id) {


        Cursor c = myDataBase.query(TABLE_OTHER_CITY, new String[]{OTHER_CITY_LAT_COORD, OTHER_CITY_LON_COORD, OTHER_CITY_TIME_ZONE}, OTHER_CITY_ID + "=" + id, null, null, null, null);
        c.moveToFirst();
        String time = c.getString(c.getColumnIndex(OTHER_CITY_TIME_ZONE));
        c.close();
        return time;
    }


    public String getNameOTher(int id) {


        Cursor c = myDataBase.query(TABLE_OTHER_CITY, new String[]{OTHER_CITY_NAME, OTHER_CITY_LAT_COORD, OTHER_CITY_LON_COORD, OTHER_CITY_TIME_ZONE}, OTHER_CITY_ID + "=" + id, null, null, null, null);
        c.moveToFirst();
        String name = c.getString(c.getColumnIndex(OTHER_CITY_NAME));
        c.close();
        return name;
    }

    /**
     * Replaces all four columns at once, so callers must pass the current values for any field
     * they do not mean to change; the id is joined into the WHERE clause as an integer.
     */
    public void update(int id, String Name, String Lat, String Long, String time) {

        String strSQL = "UPDATE " + TABLE_OTHER_CITY + " SET " + " " + OTHER_CITY_NAME + "=?," + OTHER_CITY_LAT_COORD + "=?,"
                + OTHER_CITY_LON_COORD + "=?," + OTHER_CITY_TIME_ZONE + "=?"
                + "   WHERE" + " " + OTHER_CITY_ID + "=" + id + " ;";
        myDataBase.execSQL(strSQL, new Object[]{Name, Lat, Long, time});
    }

    /**
     * Each entry is the trimmed state sort id, then "##", then the trimmed name; for example, id 5
     * gives "5##" followed by the name.
     */
    public String[] getOStanName(String Searchtxt) {

        String strSQL = "SELECT " + COLUMN_SORT_ID_STATE + "," + COLUMN_NAME_STATE + " FROM " + TABLE_NAME_STATE + " WHERE (" + COLUMN_NAME_STATE + " LIKE ? )";

        Cursor c = myDataBase.rawQuery(strSQL, new String[]{"%" + Searchtxt + "%"});

        String[] aryS = new String[c.getCount()];
        c.moveToFirst();
        String rec = "##";
        for (int i = 0; i < aryS.length; i++) {
            String _id = c.getString(c.getColumnIndex(COLUMN_SORT_ID_STATE));
            String _name = c.getString(c.getColumnIndex(COLUMN_NAME_STATE));
            aryS[i] = _id.trim() + rec + _name.trim();
            c.moveToNext();
        }
        c.close();

        return aryS;
    }


    /**
     * Searches city names and joins each match to its state. Entries look like "3@7@2##State-
     * City", holding state id, city id and the state's FirstCityID.
     */
    public String[] getOStan_ShahrName(String Searchtxt) {


        // FirstCityID is the sort id of whichever city row SQLite yields first for that state,
        // since the subquery uses LIMIT 1 without ORDER BY.
        String strSQL = "SELECT TABLE_NAME_STATE.COLUMN_SORT_ID_STATE as StateID ," + TABLE_NAME_STATE + "." + COLUMN_NAME_STATE + "," + TABLE_NAME_CITY + "." + COLUMN_SORT_ID_CITY + "," + TABLE_NAME_CITY + "." + COLUMN_NAME_CITY + ",(select " + COLUMN_SORT_ID_CITY + " from " + TABLE_NAME_CITY + " where " + REFERENCES_TO_COLUMN_STATE_ID + "=" + TABLE_NAME_STATE + "." + COLUMN_SORT_ID_STATE + " limit 1 ) as FirstCityID" + " FROM " + TABLE_NAME_STATE + "," + TABLE_NAME_CITY + " WHERE" + " (" + TABLE_NAME_CITY + "." + COLUMN_NAME_CITY + " LIKE ? )" + " and " + TABLE_NAME_STATE + "." + COLUMN_SORT_ID_STATE + "==" + TABLE_NAME_CITY + "." + REFERENCES_TO_COLUMN_STATE_ID + ";";

        Cursor c = myDataBase.rawQuery(strSQL, new String[]{"%" + Searchtxt + "%"});

        String[] idSC = new String[c.getCount()];
        c.moveToFirst();

        String rec = "##";
        for (int i = 0; i < idSC.length; i++) {
            String _id = c.getString(c.getColumnIndex("StateID"));
            String _name = c.getString(c.getColumnIndex(COLUMN_NAME_STATE));

            // The city id is read as an int and turned back to text, while the state id is read as
            // text and trimmed.
            String _idc = Integer.toString(c.getInt(c.getColumnIndex(COLUMN_SORT_ID_CITY)));
            String _namec = c.getString(c.getColumnIndex(COLUMN_NAME_CITY));
            String fisrtCity = c.getString(c.getColumnIndex("FirstCityID"));

            idSC[i] = _id.trim() + feild + _idc + feild + fisrtCity + rec + _name.trim() + "- " + _namec.trim();
            c.moveToNext();
        }
        c.close();

        return idSC;
    }

    /**
     * Searches minor names across all three tables. Entries look like
     * "stateId@cityId@firstCityId@minorId@firstMinorId##State- City- Minor".
     */
    public String[] getOStan_Shahr_ShahrestanName(String Searchtxt) {
        // FirstMinorID and FirstCityID come from LIMIT 1 subqueries with no ORDER BY. The city
        // sort id is aliased CityId, and the loop must read it by that alias.
        String strSQL = "SELECT TABLE_NAME_STATE.COLUMN_SORT_ID_STATE as StateID ," + TABLE_NAME_STATE + "." + COLUMN_NAME_STATE + "," + TABLE_NAME_CITY + "." + COLUMN_SORT_ID_CITY + " as CityId ," + TABLE_NAME_CITY + "." + COLUMN_NAME_CITY + "," + TABLE_NAME_MINOR + "." + COLUMN_SORT_ID_MINOR + "," + TABLE_NAME_MINOR + "." + COLUMN_NAME_MINOR + ",(select " + COLUMN_SORT_ID_MINOR + " from " + TABLE_NAME_MINOR + " where " + REFERENCES_TO_COLUMN_CITY_ID + "=" + TABLE_NAME_CITY + "." + COLUMN_SORT_ID_CITY + " limit 1 ) as FirstMinorID" + ",(select " + COLUMN_SORT_ID_CITY + " from " + TABLE_NAME_CITY + " where " + REFERENCES_TO_COLUMN_STATE_ID + "=" + TABLE_NAME_STATE + "." + COLUMN_SORT_ID_STATE + " limit 1 ) as FirstCityID" + " FROM " + TABLE_NAME_STATE + "," + TABLE_NAME_CITY + "," + TABLE_NAME_MINOR + " WHERE" + "  (" + TABLE_NAME_MINOR + "." + COLUMN_NAME_MINOR + " LIKE ? )" + " and " + TABLE_NAME_STATE + "." + COLUMN_SORT_ID_STATE + "=" + TABLE_NAME_CITY + "." + REFERENCES_TO_COLUMN_STATE_ID + " and " + TABLE_NAME_CITY + "." + COLUMN_SORT_ID_CITY + "=" + TABLE_NAME_MINOR + "." + REFERENCES_TO_COLUMN_CITY_ID + ";";

        Cursor c = myDataBase.rawQuery(strSQL, new String[]{"%" + Searchtxt + "%"});

        String[] idSC = new String[c.getCount()];
        c.moveToFirst();

        String rec = "##";
        for (int i = 0; i < idSC.length; i++) {
            String _id = c.getString(c.getColumnIndex("StateID"));
            String _name = c.getString(c.getColumnIndex(COLUMN_NAME_STATE));

            String _idc = Integer.toString(c.getInt(c.getColumnIndex("CityId")));
            String _namec = c.getString(c.getColumnIndex(COLUMN_NAME_CITY));
            String _idm = Integer.toString(c.getInt(c.getColumnIndex(COLUMN_SORT_ID_MINOR)));
            String _namem = c.getString(c.getColumnIndex(COLUMN_NAME_MINOR));
            String fisrtCity = c.getString(c.getColumnIndex("FirstCityID"));
            String fisrtMinor = c.getString(c.getColumnIndex("FirstMinorID"));


            idSC[i] = _id.trim() + feild + _idc + feild + fisrtCity + feild + _idm + feild + fisrtMinor + rec + _name.trim() + "- " + _namec.trim() + "- " + _namem.trim();
            c.moveToNext();
        }
        c.close();

        return idSC;


    }


    /**
     * Runs six updates that replace the text of string resource y2 with y1, and k2 with k1, in the
     * minor, city and state name columns. Each update only touches rows that contain the old text.
     */
    public void UpdateTextCity(Context mContext) {
        try {
            // The resource strings go straight into SQL literals, so a single quote in any of them
            // breaks the statement and jumps to the catch.
            String strSQL = "UPDATE " + TABLE_NAME_MINOR + " SET " + COLUMN_NAME_MINOR + "= REPLACE(" + COLUMN_NAME_MINOR + ", '" + mContext.getString(R.string.y2) + "','" + mContext.getString(R.string.y1) + "') WHERE " + COLUMN_NAME_MINOR + " LIKE '%" + mContext.getString(R.string.y2) + "%';";
            myDataBase.execSQL(strSQL);
            System.out.println(" aql 1 :" + strSQL);
            strSQL = "UPDATE " + TABLE_NAME_MINOR + " SET " + COLUMN_NAME_MINOR + "= REPLACE(" + COLUMN_NAME_MINOR + ", '" + mContext.getString(R.string.k2) + "','" + mContext.getString(R.string.k1) + "') WHERE " + COLUMN_NAME_MINOR + " LIKE '%" + mContext.getString(R.string.k2) + "%';";
            myDataBase.execSQL(strSQL);
            System.out.println(" sql 2 :" + strSQL);
            strSQL = "UPDATE " + TABLE_NAME_CITY + " SET " + COLUMN_NAME_CITY + "= REPLACE(" + COLUMN_NAME_CITY + ", '" + mContext.getString(R.string.y2) + "','" + mContext.getString(R.string.y1) + "') WHERE " + COLUMN_NAME_CITY + " LIKE '%" + mContext.getString(R.string.y2) + "%';";
            myDataBase.execSQL(strSQL);
            System.out.println(" aql 3 :" + strSQL);
            strSQL = "UPDATE " + TABLE_NAME_CITY + " SET " + COLUMN_NAME_CITY + "= REPLACE(" + COLUMN_NAME_CITY + ", '" + mContext.getString(R.string.k2) + "','" + mContext.getString(R.string.k1) + "') WHERE " + COLUMN_NAME_CITY + " LIKE '%" + mContext.getString(R.string.k2) + "%';";
            myDataBase.execSQL(strSQL);
            System.out.println(" sql 4 :" + strSQL);
            strSQL = "UPDATE " + TABLE_NAME_STATE + " SET " + COLUMN_NAME_STATE + "= REPLACE(" + COLUMN_NAME_STATE + ", '" + mContext.getString(R.string.y2) + "','" + mContext.getString(R.string.y1) + "') WHERE " + COLUMN_NAME_STATE + " LIKE '%" + mContext.getString(R.string.y2) + "%';";
            myDataBase.execSQL(strSQL);
            System.out.println(" sql 5 :" + strSQL);
            strSQL = "UPDATE " + TABLE_NAME_STATE + " SET " + COLUMN_NAME_STATE + "= REPLACE(" + COLUMN_NAME_STATE + ", '" + mContext.getString(R.string.k2) + "','" + mContext.getString(R.string.k1) + "') WHERE " + COLUMN_NAME_STATE + " LIKE '%" + mContext.getString(R.string.k2) + "%';";
            myDataBase.execSQL(strSQL);
            System.out.println(" aql 6 :" + strSQL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Given a minor sort id, returns {state sort id, city sort id, minor sort id} for that row.
     * For example, minor 42 in city 7 of state 3 gives {3, 7, 42}.
     */
    public int[] getIDofTable(int idCity) {
        int[] res = {1, 1, 1};
        // The WHERE filter on c discards rows without a minor, so the LEFT JOIN acts like an inner
        // join here.
        String strSQL = "select " + COLUMN_SORT_ID_STATE + "," + COLUMN_SORT_ID_CITY + "," + COLUMN_SORT_ID_MINOR + " from " + TABLE_NAME_STATE + " AS a LEFT JOIN " + TABLE_NAME_CITY + " AS b on b." + REFERENCES_TO_COLUMN_STATE_ID + " = a." + COLUMN_SORT_ID_STATE + " join " + TABLE_NAME_MINOR + " as c on c." + REFERENCES_TO_COLUMN_CITY_ID + " = b." + COLUMN_SORT_ID_CITY + " where c." + COLUMN_SORT_ID_MINOR + " =" + idCity;

        Cursor c = myDataBase.rawQuery(strSQL, null);
        // If idCity matches no row, moveToFirst fails and getInt throws, so the {1, 1, 1} starting
        // values are always overwritten or never returned.
        c.moveToFirst();
        for (int i = 0; i < res.length; i++) {
            // Columns are read by position, so the SELECT must keep the order state, city, minor.
            res[i] = c.getInt(i);
        }
        c.close();
        return res;
    }

}
