/*
 * Keeps the user's list of other cities in the TABLE_OTHER_CITY table of the shared MthDatabase
 * database and turns its rows into DownloadItem objects. createTable must run first: it stores the
 * context that readCities and syncDefaultCity use, creates or extends the table, and then seeds it
 * from the app settings through syncDefaultCity. A row either holds its own name, coordinates and
 * time, or points with cityConstDbType and cityConstDbID into another database, which readCities
 * then queries and decrypts coordinates from. The static helpers look up, insert and locate rows
 * by id, and the three list readers pass their cursor to readCities.
 */
package app.othercity;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.prilavel.activity.DefaultCityIndexes;
import com.prilavel.city.ui.fragment.ShowCitysDefaultFragment;

import app.database2.AssetDatabase;
import app.database2.MthDatabase;

import app.timesync.CityChangeHelper;

import java.util.ArrayList;

import app.settings.DownloadItem;

import account.profile2.DataHelper;

import app.digits.ViewInflater;

import app.location3.AppSettings;

public final class OtherCityDb {
    /**
     * Set by createTable and read by readCities and syncDefaultCity, so the instance methods
     * depend on a prior createTable call on the same object.
     */
    public Context context;

    /**
     * Despite its name, this only returns the shared database of MthDatabase; every static
     * method here goes through it.
     */
    public static SQLiteDatabase copyFromAssets() {
        return MthDatabase.getInstance().openDatabase();
    }

    /**
     * Scans every row in query order and returns the zero-based index of the first row whose id
     * equals cityId, or -1 when the table is empty or has no match; for stored ids 4, 7, 9, asking
     * for 7 gives 1.
     */
    public static int findCityPosition(int cityId) {
        String[] columns = {"id"};
        Cursor cursor = copyFromAssets().query("TABLE_OTHER_CITY", columns, null, null, null, null, null);
        int result = -1;
        if (cursor.getCount() > 0) {
            int columnIndex = cursor.getColumnIndex("id");
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                if (cursor.getInt(columnIndex) == cityId) {
                    result = i;
                    break;
                }
                cursor.moveToNext();
            }
        }
        cursor.close();
        return result;
    }

    /**
     * Returns the id of the first row that references city id in the source of the given type, or
     * -1 when none does; the count check keeps the read off an empty cursor.
     */
    public static int findOtherCityId(int type, int id) {
        String[] columns = {"id"};
        String selection = "cityConstDbID=" + id + " and cityConstDbType=" + type;
        Cursor cursor = copyFromAssets().query("TABLE_OTHER_CITY", columns, selection, null, null, null, null);
        cursor.moveToFirst();
        int index = cursor.getCount() > 0 ? cursor.getInt(cursor.getColumnIndex("id")) : -1;
        cursor.close();
        return index;
    }

    /**
     * Reuses the row for this type and id when one exists, so repeated calls add no duplicates;
     * otherwise it inserts a row holding only the reference and returns its new row id cast to
     * int, which is -1 if SQLiteDatabase.insert fails. The other columns stay empty, and
     * readCities later fills in the name and coordinates from the referenced database.
     */
    public static int getOrInsertOtherCity(int type, int id) {
        int result = findOtherCityId(type, id);
        if (result == -1) {
            ContentValues cv = new ContentValues();
            cv.put("cityConstDbType", Integer.valueOf(type));
            cv.put("cityConstDbID", Integer.valueOf(id));
            return (int) copyFromAssets().insert("TABLE_OTHER_CITY", null, cv);
        }
        return result;
    }

    /**
     * Stores a city with its own name, coordinates and time; cityConstDbID keeps its column
     * default of -1, which sends the row down the readCities branch that reads these stored
     * columns. Because isSent is stored as -1 rather than 1, readCities reports the city as not
     * sent.
     */
    public static int insertCity(String cityName, String lat, String lon, String gmt) {
        ContentValues cv = new ContentValues();
        cv.put("name", cityName);
        cv.put("lat", lat);
        cv.put("lon", lon);
        cv.put("time", gmt);
        cv.put("isSent", -1);
        return (int) copyFromAssets().insert("TABLE_OTHER_CITY", null, cv);
    }

    public static boolean hasExtraColumns() {
        boolean result = false;
        try {
            Cursor cursor = copyFromAssets().rawQuery("pragma table_info('TABLE_OTHER_CITY')", null);
            cursor.moveToFirst();
            int count = cursor.getCount();
            cursor.close();
            if (count > 6) {
                result = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Reads every row of the table through readCities, which leaves out rows it cannot resolve,
     * and returns the list; the cursor is closed here, not in readCities.
     */
    public final ArrayList<DownloadItem> close() {
        String[] columns = {"id", "lat", "lon", "time", "name", "isSent", "cityConstDbID", "cityConstDbType"};
        Cursor cursor = copyFromAssets().query("TABLE_OTHER_CITY", columns, null, null, null, null, null);
        ArrayList<DownloadItem> cities = readCities(cursor);
        cursor.close();
        return cities;
    }

    /**
     * position indexes the list after readCities has left out unresolved rows; a position at or
     * past the list size returns null.
     */
    public final DownloadItem getCityAt(int position) {
        String[] columns = {"id", "lat", "lon", "time", "name", "isSent", "cityConstDbID", "cityConstDbType"};
        Cursor cursor = copyFromAssets().query("TABLE_OTHER_CITY", columns, null, null, null, null, null);
        ArrayList<DownloadItem> cities = readCities(cursor);
        DownloadItem result = position < cities.size() ? cities.get(position) : null;
        cursor.close();
        return result;
    }

    /**
     * Expects id to match a row that readCities turns into an item, since the first list element
     * is taken without a size check.
     */
    public final DownloadItem getCityById(int id) {
        String[] columns = {"id", "lat", "lon", "time", "name", "isSent", "cityConstDbID", "cityConstDbType"};
        String selection = "id=" + id;
        Cursor cursor = copyFromAssets().query("TABLE_OTHER_CITY", columns, selection, null, null, null, null);
        DownloadItem item = readCities(cursor).get(0);
        cursor.close();
        return item;
    }

    /**
     * Walks the cursor from its first row and builds one DownloadItem per row it can resolve. A
     * mainId above -1 marks a reference: type 3 reads MinorDb, type 2 reads CityDb, and any other
     * type reads the DefaultDbHelper database, but only when isSaveCompleteDB is true; otherwise
     * that row yields null and is left out. A mainId of -1 or less builds the item from the row's
     * own columns. MinorDb and CityDb are each opened at most once per call, on the first row that
     * needs them.
     */
    public final ArrayList<DownloadItem> readCities(Cursor cursor) {
        ArrayList<DownloadItem> cities = new ArrayList<>();
        cursor.moveToFirst();
        boolean isUseFullDb = ShowCitysDefaultFragment.isSaveCompleteDB(this.context);
        AssetDatabase dbWorldCity = null;
        MinorDb minorDb = null;
        CityDb cityDb = null;
        CountryQuery countryQuery = null;
        for (int i = 0; i < cursor.getCount(); i++) {
            int mainId = cursor.getInt(cursor.getColumnIndex("cityConstDbID"));
            int type = cursor.getInt(cursor.getColumnIndex("cityConstDbType"));
            int id = cursor.getInt(cursor.getColumnIndex("id"));
            DownloadItem item;
            if (mainId > -1) {
                if (type == 3) {
                    if (minorDb == null) {
                        minorDb = new MinorDb();
                        minorDb.open(this.context);
                    }
                    // When no row has this sort id, the name, English name and coordinates stay
                    // empty strings instead of failing.
                    Cursor minorCursor = minorDb.database.query("TABLE_NAME_MINOR", new String[]{"LAT_COORD", "LON_COORD", "COLUMN_NAME_MINOR", "COLUMN_NAME_MINOR_EN"}, "COLUMN_SORT_ID_MINOR=" + mainId, null, null, null, null);
                    minorCursor.moveToFirst();
                    String name = "";
                    String nameEn = "";
                    String lat = "";
                    String lon = "";
                    if (minorCursor.getCount() > 0) {
                        name = minorCursor.getString(minorCursor.getColumnIndexOrThrow("COLUMN_NAME_MINOR"));
                        // Coordinates are stored as blobs and turned into strings by DataHelper
                        // with MinorDb.path; the other two reference branches decode theirs the
                        // same way.
                        byte[] blobLat = minorCursor.getBlob(minorCursor.getColumnIndexOrThrow("LAT_COORD"));
                        byte[] blobLon = minorCursor.getBlob(minorCursor.getColumnIndexOrThrow("LON_COORD"));
                        DataHelper dataHelper = new DataHelper(9);
                        lat = dataHelper.decrypt(MinorDb.path, blobLat);
                        lon = dataHelper.decrypt(MinorDb.path, blobLon);
                        nameEn = minorCursor.getString(minorCursor.getColumnIndexOrThrow("COLUMN_NAME_MINOR_EN"));
                    }
                    minorCursor.close();
                    // Type 3 entries get a fixed time string rather than one from the table;
                    // DownloadItem takes longitude before latitude, as in every branch.
                    item = new DownloadItem(id, type, name, nameEn, lon, lat, "+3:30", false, mainId);
                } else if (type == 2) {
                    if (cityDb == null) {
                        cityDb = new CityDb();
                        cityDb.open(this.context);
                    }
                    // Unlike the type 3 branch, this reads the first row without a count check, so
                    // mainId is expected to exist in TABLE_NAME_FCITY.
                    Cursor cityCursor = cityDb.database.query("TABLE_NAME_FCITY", new String[]{"LAT_COORD", "LON_COORD", "GMT", "City_FA_Name", "City_EN_Name"}, "MainID=" + mainId, null, null, null, null);
                    cityCursor.moveToFirst();
                    String cityEnName = cityCursor.getString(cityCursor.getColumnIndex("City_EN_Name"));
                    String cityFaName = cityCursor.getString(cityCursor.getColumnIndex("City_FA_Name"));
                    byte[] blobLat2 = cityCursor.getBlob(cityCursor.getColumnIndex("LAT_COORD"));
                    byte[] blobLon2 = cityCursor.getBlob(cityCursor.getColumnIndex("LON_COORD"));
                    String gmt = cityCursor.getString(cityCursor.getColumnIndex("GMT"));
                    DataHelper dataHelper2 = new DataHelper(9);
                    String lat2 = dataHelper2.decrypt(MinorDb.path, blobLat2);
                    String lon2 = dataHelper2.decrypt(MinorDb.path, blobLon2);
                    cityCursor.close();
                    // When City_FA_Name is null or empty, the English name stands in for it.
                    if (cityFaName == null || cityFaName.isEmpty()) {
                        cityFaName = cityEnName;
                    }
                    item = new DownloadItem(id, type, cityFaName, cityEnName, lon2, lat2, gmt, false, mainId);
                } else if (isUseFullDb) {
                    // The shared DefaultDbHelper instance is fetched on the first row that needs
                    // it; if openDatabase returns null, countryQuery stays null, this row is left
                    // out, and the next such row tries again.
                    if (countryQuery == null) {
                        dbWorldCity = DefaultDbHelper.getInstance(this.context);
                        if (dbWorldCity.openDatabase() != null) {
                            countryQuery = new CountryQuery();
                            dbWorldCity.openDatabase();
                            countryQuery.database = dbWorldCity.database;
                        }
                    }
                    if (countryQuery == null) {
                        item = null;
                    } else {
                        Cursor query = countryQuery.database.query("TABLE_NAME_FCITY", new String[]{"LAT_COORD", "LON_COORD", "GMT", "City_EN_Name"}, "MainID=" + mainId, null, null, null, null);
                        query.moveToFirst();
                        String cityEnName = query.getString(query.getColumnIndex("City_EN_Name"));
                        byte[] blobLat3 = query.getBlob(query.getColumnIndex("LAT_COORD"));
                        byte[] blobLon3 = query.getBlob(query.getColumnIndex("LON_COORD"));
                        String gmt2 = query.getString(query.getColumnIndex("GMT"));
                        DataHelper dataHelper3 = new DataHelper(9);
                        String lat3 = dataHelper3.decrypt(MinorDb.path, blobLat3);
                        String lon3 = dataHelper3.decrypt(MinorDb.path, blobLon3);
                        query.close();
                        // This source supplies only an English name, so it fills both name fields.
                        item = new DownloadItem(id, type, cityEnName, cityEnName, lon3, lat3, gmt2, false, mainId);
                    }
                } else {
                    item = null;
                }
            } else {
                // Rows added by insertCity carry their own data here; isSent is true only for a
                // stored 1.
                String name3 = cursor.getString(cursor.getColumnIndex("name"));
                String lon4 = cursor.getString(cursor.getColumnIndex("lon"));
                String lat4 = cursor.getString(cursor.getColumnIndex("lat"));
                String gmt3 = cursor.getString(cursor.getColumnIndex("time"));
                boolean isSent = false;
                if (cursor.getInt(cursor.getColumnIndex("isSent")) == 1) {
                    isSent = true;
                }
                item = new DownloadItem(id, type, name3, name3, lon4, lat4, gmt3, isSent, mainId);
            }
            // The cursor advances for every row, including left-out ones, so its position stays in
            // step with the loop counter.
            cursor.moveToNext();
            if (item != null) {
                cities.add(item);
            }
        }
        // Only the DefaultDbHelper database is closed here; MinorDb and CityDb are not closed by
        // this method.
        if (isUseFullDb && dbWorldCity != null) {
            dbWorldCity.close();
        }
        return cities;
    }

    /**
     * Seeds the table with the city chosen in AppSettings. It returns at once when the table
     * already has rows and tabCity is 0; otherwise it sets tabCity to 0, so a later call with rows
     * present returns early. tabCity 1 takes the foreign city, the default 2 takes a type 3 city
     * from getIranCityIndexes()[2], and any other value inserts the stored name, coordinates and
     * time directly. The row's position and item then go to CityChangeHelper.saveCity.
     */
    public final void syncDefaultCity(SQLiteDatabase db) {
        Cursor cursor = db.rawQuery("SELECT  * FROM TABLE_OTHER_CITY", null);
        int count = cursor.getCount();
        cursor.close();
        AppSettings settings = AppSettings.getInstance(this.context);
        int tab_city = settings.prefs.getInt("tabCity", 2);
        if (count > 0 && tab_city == 0) {
            return;
        }
        SharedPreferences prefs = settings.prefs;
        ViewInflater.putInt(prefs, "tabCity", 0);
        int defID;
        if (tab_city != 1) {
            if (tab_city != 2) {
                String cityName = settings.getCity();
                double lon = settings.getLongitude();
                double lat = settings.getLatitude();
                String gmt = settings.getGmtType();
                defID = insertCity(cityName, String.valueOf(lat), String.valueOf(lon), gmt);
            } else {
                defID = getOrInsertOtherCity(3, settings.getIranCityIndexes()[2]);
            }
        } else {
            // Parses the comma-separated foreignCity preference into
            // DefaultCityIndexes.ForeignDefCityIndex in place and uses its second element with
            // typeForeign; with the defaults "1,1" and 2 this looks up or inserts type 2, id 1.
            int foreign_type = prefs.getInt("typeForeign", 2);
            int[] indexDefCity = DefaultCityIndexes.ForeignDefCityIndex;
            String[] foreignIndex = prefs.getString("foreignCity", "1,1").split(",");
            for (int i = 0; i < indexDefCity.length; i++) {
                indexDefCity[i] = Integer.parseInt(foreignIndex[i]);
            }
            defID = getOrInsertOtherCity(foreign_type, indexDefCity[1]);
        }
        // Position and item are read after the insert, so they include a newly added row.
        int cityPos = findCityPosition(defID);
        DownloadItem item = getCityById(defID);
        new CityChangeHelper(this.context, 1).saveCity(item, cityPos);
    }

    /**
     * Stores context for later calls; returns false when the database is null or the create
     * statement fails, and true only after the table exists and syncDefaultCity has run.
     */
    public final boolean createTable(Context context) {
        this.context = context;
        SQLiteDatabase newDB = copyFromAssets();
        if (newDB != null) {
            String[] columns = {"name text ", "lat text ", "lon text ", "isSelect int ", "isSent int ", "time  text", "cityConstDbID int DEFAULT(-1)", "cityConstDbType int DEFAULT(-1)"};
            StringBuilder cls = new StringBuilder();
            // Joins the first seven column definitions with commas and appends the eighth without
            // one, giving a valid column list after id.
            for (int i = 0; i < 7; i++) {
                cls.append(columns[i]).append(", ");
            }
            boolean result = false;
            cls.append(columns[7]);
            try {
                // if not exists leaves an existing table as it is, so an older table gains any
                // missing columns only through the ALTER loop below.
                newDB.execSQL("create table if not exists TABLE_OTHER_CITY (id  integer PRIMARY KEY AUTOINCREMENT NOT NULL, " + cls + ");");
                result = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (result) {
                // Adds each column to an existing table; columns already present make the statement fail and are skipped.
                for (String col : new String[]{"name text ", "lat text ", "lon text ", "isSelect int ", "isSent int ", "time  text", "cityConstDbID int DEFAULT(-1)", "cityConstDbType int DEFAULT(-1)"}) {
                    try {
                        newDB.execSQL("ALTER TABLE TABLE_OTHER_CITY ADD " + col);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                syncDefaultCity(newDB);
                return true;
            }
            return false;
        }
        return false;
    }
}
