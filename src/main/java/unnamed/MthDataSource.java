/*
 * Reads city and country rows through the DAO of the MthDatabase instance and turns them into
 * arrays. Every method runs its query synchronously through DBUtil.performBlocking on dao.target
 * and then maps the rows. getCountryIds and getCountryNames run the same query separately, so their
 * arrays line up index by index only if the table does not change between the two calls.
 * (R8 had merged the three queries into its shared query switches, kinds 21/22 and 4.)
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.content.Context;

import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.prilavel.database.room.mth.MthDatabase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import places.PlaceCoordinates;

public final class MthDataSource {
    public final SourceHolder2 dao;

    public MthDataSource(Context context) {
        context.getClass();
        MthDatabase.Companion companion = MthDatabase.Companion;
        // Only the application context is passed to getInstance, not the caller's Context.
        Context applicationContext = context.getApplicationContext();
        applicationContext.getClass();
        this.dao = companion.getInstance(applicationContext).reminderDao();
    }

    public final PlaceCoordinates[] getItems() {
        List list = (List) DBUtil.performBlocking(this.dao.target, true, false, MthDataSource::readCities);
        Collection collectionArrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        // Each CityProjection becomes a PlaceCoordinates carrying only latitude, longitude and id,
        // in row order.
        for (CityProjection cityProjection : (List<CityProjection>) list) {
            cityProjection.getClass();
            PlaceCoordinates cityInfo = new PlaceCoordinates(cityProjection.id);
            cityInfo.latCoord = cityProjection.latitude;
            cityInfo.lonCoord = cityProjection.longitude;
            collectionArrayList.add(cityInfo);
        }
        return (PlaceCoordinates[]) collectionArrayList.toArray(new PlaceCoordinates[0]);
    }

    public final int[] getCountryIndexes(int cityId) {
        int countryId;
        CityProjection cityProjection = DBUtil.performBlocking(this.dao.target, true, false, connection -> readCity(connection, cityId));
        // A null query result makes this field read throw. A null countryId becomes 0, so city 17
        // with no country gives {0, 17}.
        Integer nullableCountryId = cityProjection.countryId;
        if (nullableCountryId != null) {
            countryId = nullableCountryId.intValue();
        } else {
            countryId = 0;
        }
        // The country id comes first and the city id second.
        return new int[]{countryId, cityProjection.id};
    }

    public final int[] getCountryIds() {
        List<CountryEntity> list = (List) DBUtil.performBlocking(this.dao.target, true, false, MthDataSource::readCountries);
        ArrayList ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (CountryEntity countryEntity : list) {
            ids.add(Integer.valueOf(countryEntity.mainId));
        }
        return CollectionsKt.toIntArray(ids);
    }

    public final String[] getCountryNames() {
        List<CountryEntity> list = (List) DBUtil.performBlocking(this.dao.target, true, false, MthDataSource::readCountries);
        ArrayList names = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (CountryEntity countryEntity : list) {
            // Each label joins the two names with a hyphen, English name first; enName "A" and
            // faName "B" give "A-B".
            names.add(countryEntity.enName + "-" + countryEntity.faName);
        }
        return (String[]) names.toArray(new String[0]);
    }

    private static List<CountryEntity> readCountries(SQLiteConnection connection) {
        // Rows are ordered by FA_Name using the UNICODE collation, which must be
        // registered on the connection for the statement to prepare.
        SQLiteStatement statement = connection.prepare("SELECT * FROM TABLE_NAME_COUNTRY ORDER BY FA_Name COLLATE UNICODE");
        ArrayList countries;
        try {
            int faNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "FA_Name");
            int mainIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "MainID");
            int enNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "EN_Name");
            countries = new ArrayList<>();
            while (statement.step()) {
                String faName = statement.isNull(faNameIndex) ? null : statement.getText(faNameIndex);
                int mainId = (int) statement.getLong(mainIdIndex);
                String enName = statement.isNull(enNameIndex) ? null : statement.getText(enNameIndex);
                countries.add(new CountryEntity(faName, mainId, enName));
            }
        } finally {
            statement.close();
        }
        return countries;
    }

    private static List<CityProjection> readCities(SQLiteConnection connection) {
        SQLiteStatement statement = connection
                .prepare("SELECT MainID, City_FA_Name, City_EN_Name, LAT_COORD, LON_COORD, GMT, REFERENCES_TO_Main_ID FROM TABLE_NAME_FCITY");
        ArrayList cities;
        try {
            // This query reads columns by position, not by name. Indexes 0 to 6 follow the
            // SELECT list, so reordering that list changes which value each getter returns.
            cities = new ArrayList<>();
            while (statement.step()) {
                int mainId = (int) statement.getLong(0);
                String faName = statement.isNull(1) ? null : statement.getText(1);
                String enName = statement.isNull(2) ? null : statement.getText(2);
                byte[] latitude = statement.isNull(3) ? null : statement.getBlob(3);
                byte[] longitude = statement.isNull(4) ? null : statement.getBlob(4);
                String gmt = statement.isNull(5) ? null : statement.getText(5);
                // parentId stays null for a NULL reference and is otherwise narrowed
                // to int.
                Integer parentId = statement.isNull(6) ? null : Integer.valueOf((int) statement.getLong(6));
                cities.add(new CityProjection(mainId, faName, enName, latitude, longitude, gmt, parentId));
            }
        } finally {
            statement.close();
        }
        return cities;
    }

    /** The same seven columns for a single city picked by MainID, or null when no row matches. */
    private static CityProjection readCity(SQLiteConnection db, int cityId) {
        SQLiteStatement statement = db.prepare("SELECT MainID, City_FA_Name, City_EN_Name, LAT_COORD, LON_COORD, GMT, REFERENCES_TO_Main_ID FROM TABLE_NAME_FCITY WHERE MainID = ? LIMIT 1");
        try {
            statement.bindLong(1, cityId);
            CityProjection cityProjection = null;
            // These are declared before the step, so they stay null when no row is
            // read; only values from a found row reach the constructor.
            byte[] latBlob = null;
            Integer refId = null;
            byte[] lonBlob = null;
            if (statement.step()) {
                int id = (int) statement.getLong(0);
                String faName = statement.isNull(1) ? null : statement.getText(1);
                String enName = statement.isNull(2) ? null : statement.getText(2);
                if (statement.isNull(3)) {
                    latBlob = null;
                } else {
                    latBlob = statement.getBlob(3);
                }
                if (!statement.isNull(4)) {
                    lonBlob = statement.getBlob(4);
                }
                String gmt = statement.isNull(5) ? null : statement.getText(5);
                if (!statement.isNull(6)) {
                    refId = Integer.valueOf((int) statement.getLong(6));
                }
                cityProjection = new CityProjection(id, faName, enName, latBlob, lonBlob, gmt, refId);
            }
            return cityProjection;
        } finally {
            statement.close();
        }
    }
}
