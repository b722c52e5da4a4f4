/*
 * Stores and reads the user's list of cities in the TABLE_OTHER_CITY table of the database
 * returned by getDatabase, and restores a selected city from saved preferences. A row is one of
 * two kinds. A custom city holds its own name, coordinates and time zone and has a cityConstDbID
 * of -1. Any other row refers to a city kept in another source, chosen by cityConstDbType.
 * readCities turns rows into City objects and queries the lookup service, MthDataSource or the
 * foreign city database as each row's type needs. initTable must run first: it sets context, which
 * the instance methods use, creates or extends the table, and then calls restoreSelectedCity.
 */
package unnamed;

import account.profile2.DataHelper;
import app.othercity.MinorDb;

import app.database2.MthDatabase;

import com.prilavel.city.ui.fragment.ShowCitysDefaultFragment;
import app.location3.AppSettings;

import androidx.room.util.DBUtil;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.prilavel.activity.DefaultCityIndexes;

import java.util.ArrayList;

public class CityResolver  {

    /**
     * Set by initTable and read by readCities and restoreSelectedCity; it stays null until
     * initTable has run.
     */
    public Context context;


    /**
     * Every query here fetches the database from the MthDatabase singleton on each call.
     */
    public static SQLiteDatabase getDatabase() {
        return MthDatabase.getInstance().openDatabase();
    }

    /* * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * public section methods * * * * * * * * * * * * * * * * * * * * * * * * * * * * * */

    public static int findIndexById(int CityId) {
        // Returns the zero-based position of the row whose id equals CityId in an unfiltered,
        // unordered scan of the table, or -1 when the table is empty or no row matches; for ids 4,
        // 7, 9 in scan order, CityId 7 gives 1.
        String[] columns = new String[]{"id"};
        String order = null;
        String group = null;
        String select = null;
        Cursor cursor = getDatabase().query("TABLE_OTHER_CITY", columns, select, null, group, null, order);
        int index = -1;
        if (cursor.getCount() > 0) {
            int idColIndex = cursor.getColumnIndex("id");
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                if (cursor.getInt(idColIndex) == CityId) {
                    index = i;
                    break;
                }
                cursor.moveToNext();
            }
        }
        cursor.close();
        return index;
    }

    public static int getCityId(int cityConstDbType,int cityConstDbID) {
        String[] columns = new String[]{"id"};
        // The two ints and the two clause texts are passed in ID-then-type order, matching the
        // order of the clauses.
        String select = ViewUtils2.joinIntPair(cityConstDbID, cityConstDbType,"cityConstDbID=", " and cityConstDbType=" );
        Cursor cursor = getDatabase().query("TABLE_OTHER_CITY", columns, select, null, null, null, null);
        cursor.moveToFirst();
        // Stays -1 when no row matches; when several rows match, the first row's id is returned.
        int cityId = -1;
        if (cursor.getCount() > 0)
            cityId = cursor.getInt(cursor.getColumnIndex("id"));
        cursor.close();

        return cityId;
    }

    /**
     * Looks up the row for this source city and inserts one holding only the type and ID when none
     * exists, so its other columns take their defaults or stay null. The result is the existing
     * id, the new row id, or -1 when SQLiteDatabase.insert fails.
     */
    public static int getOrCreateCityId(int cityConstDbType,int cityConstDbID) {
        int CityId = getCityId(cityConstDbType, cityConstDbID);
        if (CityId == -1) {
            ContentValues values = new ContentValues();
            values.put("cityConstDbType", cityConstDbType);
            values.put("cityConstDbID", cityConstDbID);
            CityId = (int) getDatabase().insert("TABLE_OTHER_CITY", null, values);
        }
        return CityId;
    }

    /**
     * Adds a custom city; cityConstDbID and cityConstDbType keep their DEFAULT(-1), so readCities
     * later builds the City from this row's own name, lat, lon and time columns. isSent starts at
     * -1, which readCities treats as not selected because only 1 counts as selected.
     */
    public static int insertCity(String cityNameStr, String lat, String lon, String timeZone) {
        ContentValues values = new ContentValues();
        values.put("name", cityNameStr);
        values.put("lat", lat);
        values.put("lon", lon);
        values.put("time", timeZone);
        values.put("isSent", -1);
        return (int) getDatabase().insert("TABLE_OTHER_CITY", null, values);
    }

    public static boolean isTableValid() {
        boolean isValid = false;
        try {
            Cursor cursor = getDatabase().rawQuery("pragma table_info('TABLE_OTHER_CITY')", null);
            cursor.moveToFirst();
            int rowCount = cursor.getCount();
            cursor.close();
            if (rowCount > 6)
                isValid = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isValid;
    }

    public final ArrayList getAllCities() {
        String[] columns = new String[]{"id", "lat", "lon", "time", "name", "isSent", "cityConstDbID", "cityConstDbType"};
        Cursor cursor = getDatabase().query("TABLE_OTHER_CITY", columns, null, null, null, null, null);
        ArrayList listRegisteredCity = readCities(cursor);
        cursor.close();
        return listRegisteredCity;
    }



    /**
     * Builds the whole list and picks one entry, so each call reads every row; a position at or
     * past the list size gives null, and the position must not be negative.
     */
    public final City getCityAt(int position) {
        String[] columns = new String[]{"id", "lat", "lon", "time", "name", "isSent", "cityConstDbID", "cityConstDbType"};
        Cursor cursor = getDatabase().query("TABLE_OTHER_CITY", columns, null, null, null, null, null);
        ArrayList listRegisteredCity = readCities(cursor);
        City city = null;
        if (listRegisteredCity.size() > position)
            city = (City) listRegisteredCity.get(position);
        cursor.close();
        return city;
    }

    /**
     * Expects a row with id refID; the list's first entry is taken, so an id with no row makes
     * get(0) throw IndexOutOfBoundsException.
     */
    public final City getCityById(int refID) {
        String[] columns = new String[]{"id", "lat", "lon", "time", "name", "isSent", "cityConstDbID", "cityConstDbType"};
        String selection = StringUtils.concat("id=", refID);
        Cursor cursor = getDatabase().query("TABLE_OTHER_CITY", columns, selection, null, null, null, null);
        ArrayList listRegisteredCity = readCities(cursor);
        City city = (City) listRegisteredCity.get(0);
        cursor.close();
        return city;
    }


    /**
     * Walks the cursor from its first row and builds one City per row, choosing the source from
     * cityConstDbID and cityConstDbType; the caller keeps the cursor and closes it. The cursor
     * must include id, cityConstDbID and cityConstDbType, plus name, lat, lon, time and isSent for
     * custom rows. A reference row whose type is neither 2 nor 3 is dropped when no foreign
     * database file exists.
     */
    public final ArrayList readCities(Cursor cursor) {
        ArrayList<City> cities = new ArrayList<>();
        cursor.moveToFirst();

        boolean hasForeignCityDb = ShowCitysDefaultFragment.isSaveCompleteDB(context);

        //---foreign db
        SettingsStore2 settingsDatabase = null;
        CountryQueries countryQueries = null;
        CityLookupService cityService = null;
        MthDataSource cityDatabase = null;
        for (int i = 0; i < cursor.getCount(); i++) {
            City cityRecord = null;
            int cityConstDbID = cursor.getInt(cursor.getColumnIndex("cityConstDbID"));
            int cityConstDbType = cursor.getInt(cursor.getColumnIndex("cityConstDbType"));
            int refId = cursor.getInt(cursor.getColumnIndex("id"));
            // A non-negative cityConstDbID marks a reference to a city kept elsewhere; -1, the
            // column default, marks a custom row.
            if (cityConstDbID > -1) {
                // type 3: city from the lookup service database
                if (cityConstDbType == 3) {
                    if (cityService == null)
                        cityService = new CityLookupService(context);

                    String englishName;
                    // Fetches the city by its ID through a CityDaoCall and blocks until the result
                    // arrives.
                    EncryptedMinorCityProjection cityModel = (EncryptedMinorCityProjection) DBUtil.performBlocking(
                            cityService.cityDao.database, true, false, new CityDaoCall(cityConstDbID, 6));
                    CityRecord cityOTrue;
                    if (cityModel != null) {
                        cityOTrue = CoroutineBuilders.toCityRecord(cityModel, null);
                        englishName = cityModel.englishName;
                        cityOTrue.englishName = englishName;
                    } else {
                        cityOTrue = new CityRecord(cityConstDbID, "", "", "", "+3:30");
                        englishName = "";
                        cityOTrue.englishName = "";
                    }

                    // City takes longitude before latitude, while CityRecord takes latitude first.
                    cityRecord = new City(refId, cityOTrue.name, englishName, cityOTrue.longitude, cityOTrue.latitude, cityOTrue.timeZone, false, cityConstDbType, cityConstDbID);
                } else if (cityConstDbType == 2) {
                    // type 2: city with encoded coordinates
                    if (cityDatabase == null)
                        cityDatabase = new MthDataSource(context);

                    CityProjection citiesModelIran = (CityProjection) DBUtil.performBlocking(
                            cityDatabase.cityDao.database, true, false, new CityDaoCall(cityConstDbID, 4));
                    String faName = citiesModelIran.name;
                    String enName = citiesModelIran.englishName;
                    // An empty or missing name falls back to the English name.
                    if (faName == null || faName.length() == 0)
                        faName = null;
                    if (faName == null)
                        faName = enName;
                    byte[] latitude = citiesModelIran.latitude;
                    DataHelper coordinateService = new DataHelper(9);
                    // A missing coordinate blob goes to NullChecks.fail, and the whole method then
                    // returns null rather than a partial list.
                    if (latitude == null) {
                        NullChecks.fail("Required value was null.");
                        return null;
                    }
                    // The coordinate blobs are decoded into strings with the shared
                    // MinorDb.path.
                    String latStr = coordinateService.decrypt(MinorDb.path, latitude);

                    byte[] longitude = citiesModelIran.longitude;
                    DataHelper coordinateServiceLong = new DataHelper(9);
                    if (longitude == null) {
                        NullChecks.fail("Required value was null.");
                        return null;
                    }
                    String longStr = coordinateServiceLong.decrypt(MinorDb.path, longitude);

                    String gmt = citiesModelIran.gmt;
                    CityRecord cityOTrue = new CityRecord(cityConstDbID, faName, latStr, longStr, gmt);
                    cityOTrue.englishName = enName;
                    cityRecord = new City(refId, cityOTrue.name, enName, cityOTrue.longitude, cityOTrue.latitude, cityOTrue.timeZone, false, cityConstDbType, cityConstDbID);
                } else if (hasForeignCityDb) {

                    // The foreign database is opened once through SettingsStore2 and closed after
                    // the loop.
                    if (countryQueries == null) {
                        settingsDatabase = SettingsStore2.getInstance(context);
                        if (settingsDatabase.openDatabase() != null) {
                            countryQueries = new CountryQueries();
                            countryQueries.openDatabase(settingsDatabase);
                        }
                    }
                    if (countryQueries == null) {
                        cursor.moveToNext();
                        continue;
                    }

                    String[] columnsF = {"LAT_COORD", "LON_COORD", "GMT", "City_EN_Name"};
                    // Foreign rows are matched on MainID, only the first match is read, and the
                    // English name serves as both names.
                    String selection = StringUtils.concat("MainID=", cityConstDbID);
                    Cursor cursorF = countryQueries.database.query("TABLE_NAME_FCITY", columnsF, selection, null, null, null, null);
                    cursorF.moveToFirst();

                    String enName = cursorF.getString(cursorF.getColumnIndex("City_EN_Name"));

                    byte[] latitude = cursorF.getBlob(cursorF.getColumnIndex("LAT_COORD"));
                    byte[] longitude = cursorF.getBlob(cursorF.getColumnIndex("LON_COORD"));

                    String gmt = cursorF.getString(cursorF.getColumnIndex("GMT"));
                    DataHelper coordinateService = new DataHelper(9);
                    String latitudeStr = coordinateService.decrypt(MinorDb.path, latitude);
                    String longitudeStr = coordinateService.decrypt(MinorDb.path, longitude);
                    cursorF.close();

                    CityRecord cityOTrue = new CityRecord(cityConstDbID, enName, latitudeStr, longitudeStr, gmt);
                    cityOTrue.englishName = enName;

                    cityRecord = new City(
                            refId,
                            cityOTrue.name,
                            enName,
                            cityOTrue.longitude + "",
                            cityOTrue.latitude + "",
                            cityOTrue.timeZone,
                            false,
                            cityConstDbType,
                            cityConstDbID);
                }

            } else {
                // Custom rows use the stored name for both names, and only an isSent value of 1
                // marks the city as selected.
                String name = cursor.getString(cursor.getColumnIndex("name"));
                String epName = cursor.getString(cursor.getColumnIndex("name"));
                String lon = cursor.getString(cursor.getColumnIndex("lon"));
                String lat = cursor.getString(cursor.getColumnIndex("lat"));
                String timeZone = cursor.getString(cursor.getColumnIndex("time"));
                boolean isSelect = cursor.getInt(cursor.getColumnIndex("isSent")) == 1;
                cityRecord = new City(refId, name, epName, lon, lat, timeZone, isSelect, cityConstDbType, cityConstDbID);
            }
            // The cursor advances even when a row yields no City, so a skipped row does not stall
            // the loop.
            cursor.moveToNext();
            if (cityRecord != null)
                cities.add(cityRecord);
        }
        // Only the foreign settings database opened during this call is closed here.
        if (hasForeignCityDb && settingsDatabase != null)
            settingsDatabase.close();
        return cities;
    }

    /**
     * Runs when the city table is empty or the saved tabCity is not 0 (an unset value reads as 2).
     * It writes tabCity as 0 first, so later calls with rows present do nothing. Each branch ends
     * with a row id, whose scan position and City are then saved through CityStore. For example,
     * an empty table with tabCity 0 takes the default branch and stores the preference city as a
     * custom row.
     */
    public final void restoreSelectedCity(SQLiteDatabase sqLiteDatabase) {
        int rowCount = 0;
        String selectQueryCity = "SELECT  * FROM TABLE_OTHER_CITY";
        Cursor cursor1 = sqLiteDatabase.rawQuery(selectQueryCity, null);
        rowCount = cursor1.getCount();
        cursor1.close();
        AppSettings app = AppSettings.getInstance(context);
        int tabCity = app.prefs.getInt("tabCity", 2);
        SharedPreferences settings = app.prefs;
        if (rowCount == 0 || tabCity != 0) {
            int selectedCityID = -1;
            int typeCityName = -1;
            StringUtils.putInt(settings, "tabCity", 0);
            switch (tabCity) {
                case 1:
                    // foreignCity holds two comma-separated integers (default "1,1") and must have
                    // at least two parts. Both go into DefaultCityIndexes.ForeignDefCityIndex, the
                    // second is used as the city ID, and typeForeign (default 2) is used as the
                    // source type.
                    String cityRefIDStr = settings.getString("foreignCity", "1,1");
                    int selectedCityPrID = settings.getInt("typeForeign", 2);



                    String[] cityRefIDs = cityRefIDStr.split(",");

                    for (int i = 0; i < 2; i++) {
                        int cityRefID = Integer.parseInt(cityRefIDs[i]);
                        DefaultCityIndexes.ForeignDefCityIndex[i] = cityRefID;
                    }
                    typeCityName = selectedCityPrID;
                    selectedCityID = getOrCreateCityId(typeCityName, DefaultCityIndexes.ForeignDefCityIndex[1]);
                    break;
                case 2:
                    // loadIranCityIds runs before IranDefCityIndex[2] is read, and the city is
                    // stored as a type 3 reference.
                    app.loadIranCityIds();

                    typeCityName = 3;
                    selectedCityID = getOrCreateCityId(typeCityName, DefaultCityIndexes.IranDefCityIndex[2]);
                    break;
                default:
                    // Any other tabCity value, including 0 when the table is empty, stores the
                    // preference city, coordinates and zone as a custom row.
                    String city = app.getCity();
                    double longitude = app.getLongitude();
                    double latitude = app.getLatitude();
                    String gmtType = app.getGmtType();

                    selectedCityID = CityResolver.insertCity(city, String.valueOf(latitude), String.valueOf(longitude), gmtType);

                    break;
            }
            // The position comes from the same unordered full-table scan that getCityAt and
            // getAllCities use.
            int index = CityResolver.findIndexById(selectedCityID);

            City cityInfo = getCityById(selectedCityID);
            new CityStore(context).saveSelectedCity(cityInfo, index);

        }
    }


    /**
     * Stores ctx for the instance methods, creates the table, tries to add each column for older
     * tables, and then restores the selected city. It returns false when there is no database or
     * the create statement fails, and in that case nothing further runs.
     */
    public final boolean initTable(Context ctx) {
        context = ctx;
        boolean creation = true;

        SQLiteDatabase sqLiteDatabase = getDatabase();
        if (sqLiteDatabase != null) {
            // These are the column definitions that follow the id column; the create list and the
            // ALTER list hold the same eight entries.
            String[] tempTableColumns = new String[]{"name text ", "lat text ", "lon text ", "isSelect int ", "isSent int ", "time  text", "cityConstDbID int DEFAULT(-1)", "cityConstDbType int DEFAULT(-1)"};

            int j = 0;

            StringBuilder t = new StringBuilder();

            // The first seven definitions go through CommonUtils.appendPairAndSum, with j taken
            // from each call's return value, and the eighth is appended alone so the list ends
            // without a trailing separator.
            while (j < 7) {
                j = CommonUtils.appendPairAndSum(t, j, tempTableColumns[j], 1, ", ");
            }
            t.append(tempTableColumns[7]);

            try {
                String createtable = "create table if not exists " +
                        "TABLE_OTHER_CITY" +
                        " (" +
                        "id" + "  integer PRIMARY KEY AUTOINCREMENT NOT NULL" +
                        ", " + t +
                        ");";
                sqLiteDatabase.execSQL(createtable);
            } catch (Exception e) {
                e.printStackTrace();
                creation = false;
            }

            if (creation) {
                // add columns missing from older table versions; existing ones fail and are ignored
                String[] tempTableColumns_v3 = new String[]{"name text ", "lat text ", "lon text ", "isSelect int ", "isSent int ", "time  text", "cityConstDbID int DEFAULT(-1)", "cityConstDbType int DEFAULT(-1)"};
                // On a freshly created table every ALTER fails because the column already exists;
                // each attempt is caught and logged on its own and the loop goes on.
                for (int i = 0; i < tempTableColumns_v3.length; i++) {
                    String column = tempTableColumns_v3[i];
                    try {
                        sqLiteDatabase.execSQL("ALTER TABLE " +
                                "TABLE_OTHER_CITY" +
                                " ADD " +
                                column);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Runs only once the table is known to exist, because it counts and inserts rows.
                restoreSelectedCity(sqLiteDatabase);
            }
            return creation;
        } else {
            return false;
        }
    }

}
