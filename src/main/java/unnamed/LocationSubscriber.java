/*
 * When subscribed, turns the owner's current location into a selected city. It finds the nearest
 * city from one of three sources, records which source matched, maps that match to a city id and
 * selects it. Nothing happens when the owner has no location.
 */
package unnamed;

import com.prilavel.city.ui.fragment.ShowCitysDefaultFragment;
import android.content.Context;
import android.database.Cursor;
import android.location.Location;

public class LocationSubscriber extends ta6 {
    public final LocationOwner owner;

    public LocationSubscriber(LocationOwner locationOwner) {
        super();
        this.owner = locationOwner;
    }

    @Override
    public final void h(rb6 observer) {
        LocationOwner controller = this.owner;
        Context context = controller.context;
        if (controller.location != null) {
            LocationHelper3 helper = new LocationHelper3(context);
            Location location = controller.location;
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            // A coordinate that fails GpsTracker.isValidCoordinate skips the search, which leaves
            // no match and no city selection.
            helper.locator.getClass();
            boolean validCoordinate = GpsTracker.isValidCoordinate(latitude, longitude);
            int cityId = 0;
            CityMatch settings;
            if (validCoordinate) {
                LatLng location2 = new LatLng(location.getLatitude(), location.getLongitude());
                // Points inside the box from latitude 25 to 40 and longitude 43 to 64 search
                // CityLookupService (source 3), and all others search RemoteCityDataSource (source
                // 2). Example: 30.0, 50.0 is inside and 10.0, 20.0 is outside.
                LatLng southwest = new LatLng(25.0d, 43.0d);
                LatLng northeast = new LatLng(40.0d, 64.0d);
                boolean inBounds = new LatLngBounds(southwest, northeast).contains(location2);
                Context helperContext = helper.context;
                CityInfo nearestCity;
                int source;
                if (inBounds) {
                    nearestCity = LocationHelper3.findNearest(new CityLookupService(helperContext).getCities(), location);
                    source = 3;
                } else {
                    nearestCity = LocationHelper3.findNearest(new RemoteCityDataSource(helperContext).getCities(), location);
                    source = 2;
                }
                // Fall back to the foreign city table when no nearby city was found
                if (nearestCity == null && ShowCitysDefaultFragment.isSaveCompleteDB(helperContext)) {
                    // The fallback runs only when the chosen source found nothing and the foreign
                    // city database file exists. It builds CityInfo entries from the table's
                    // coordinate blobs and MainID, searches them and marks the match as source 1.
                    DatabaseManager dbManager = DatabaseManager.getInstance(helperContext);
                    CityDao cityDao = new CityDao();
                    cityDao.openDatabase(dbManager);
                    Cursor query = cityDao.database.query("TABLE_NAME_FCITY", new String[]{"LAT_COORD", "LON_COORD", "City_EN_Name", "MainID"}, null, null, null, null, null);
                    query.moveToFirst();
                    int count = query.getCount();
                    CityInfo[] nearestCities = new CityInfo[count];
                    for (int index = 0; index < count; index++) {
                        nearestCities[index] = new CityInfo();
                        byte[] blob = query.getBlob(query.getColumnIndex("LAT_COORD"));
                        byte[] blob2 = query.getBlob(query.getColumnIndex("LON_COORD"));
                        CityInfo cityInfo = nearestCities[index];
                        query.getString(query.getColumnIndex("City_EN_Name"));
                        cityInfo.getClass();
                        nearestCities[index].mainId = query.getInt(query.getColumnIndex("MainID"));
                        CityInfo city = nearestCities[index];
                        city.latCoord = blob;
                        city.lonCoord = blob2;
                        query.moveToNext();
                    }
                    query.close();
                    nearestCity = LocationHelper3.findNearest(nearestCities, location);
                    source = 1;
                }
                // Pairs the city's mainId with its source number; getCityId and getOrCreateCityId
                // both take that pair.
                if (nearestCity != null) {
                    settings = new CityMatch(nearestCity.mainId, source);
                } else {
                    settings = null;
                }
            } else {
                settings = null;
            }
            if (settings != null) {
                AppContextHolder2 contextHolder = new AppContextHolder2(context, settings);
                CityResolver resolver = new CityResolver();
                Context holderContext = contextHolder.context;
                // If initTable fails, cityId stays 0 and select is still called with 0. A result
                // of -1 from getCityId falls through to getOrCreateCityId.
                if (resolver.initTable(holderContext)) {
                    CityMatch match = contextHolder.settings;
                    int matchSource = match.source;
                    int matchCityId = match.cityId;
                    cityId = CityResolver.getCityId(matchSource, matchCityId);
                    if (cityId == -1) {
                        cityId = CityResolver.getOrCreateCityId(match.source, matchCityId);
                    }
                }
                new CitySelector(holderContext).select(cityId);
            }
        }
    }
}
