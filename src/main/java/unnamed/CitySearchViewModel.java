/*
 * Finds the user's current city either online or offline and publishes the outcome through
 * one-shot events that a view observes. The online path reads a position from GpsTracker, sends it
 * with NewsApiRequest and gets the reply through onDataReceived or onNotified, which both feed
 * handleResponse and then parseCityResult. The offline path runs CityLookupTask, which decodes
 * each stored city's coordinates and keeps the nearest one within 20 km, or else a default. Both
 * paths save a city code through saveCityCode and then reload the city from CityDao2 to show its
 * name. The awaitingResponse flag, written only by setProgressVisibility, decides whether replies
 * are handled at all.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;

import com.prilavel.badesaba.R;

import java.util.Objects;

public class CitySearchViewModel extends BaseViewModel implements TextEventCallback {

    public final SingleLiveEvent<String> cityName;
    /**
     * cityFound signals a saved city, while outsideRegion is posted for status 7, an invalid
     * coordinate.
     */
    public final SingleLiveEvent<Boolean> cityFound, outsideRegion;
    public final SingleLiveEvent<ViewVisibility> progressVisibility;
    public final SingleLiveEvent<Boolean> noNetwork;
    public final SingleLiveEvent<BottomSheetType> bottomSheet;
    public final SingleLiveEvent<Message2> message;
    public final SingleLiveEvent<SearchMode> searchMode;

    public CityLookupTask searchTask;
    public GpsTracker locationTracker;
    public GeoPoint location;
    public String selectedCity = "", responseData;

    /**
     * awaitingResponse follows the progress indicator, and cancelled is polled by the offline loop
     * so it can stop early.
     */
    public boolean awaitingResponse = false, cancelled = false;

    public CitySearchViewModel(Application application, StateHandle stateHandle) {
        super(application);
        cityName = new SingleLiveEvent<>();
        cityFound = new SingleLiveEvent<>();
        outsideRegion = new SingleLiveEvent<>();
        progressVisibility = new SingleLiveEvent<>();
        noNetwork = new SingleLiveEvent<>();
        bottomSheet = new SingleLiveEvent<>();
        message = new SingleLiveEvent<>();
        searchMode = new SingleLiveEvent<>();

        // Relies on the inherited context already being set by the base constructor;
        // requireNonNull throws at construction time otherwise.
        locationTracker = new GpsTracker(Objects.requireNonNull(context));
    }

    public enum MessageLevel {ERROR, INFO}

    /**
     * Text shown to the user plus a numeric code the view can switch on: 10 for a reply whose tag
     * is not "%%", 6 for location off, 3 for the complete-database prompt, 0 by default.
     */
    public class Message2 {
        public final String text;
        public final int code;
        public final MessageLevel level;

        public Message2(String text, MessageLevel level) {
            code = 0;
            this.text = text;
            this.level = level;
        }

        public Message2(String text, int code, MessageLevel level) {
            this.text = text;
            this.code = code;
            this.level = level;
        }
    }

    @Override
    public final void onDataReceived(String key, int status, byte[] result) {
        handleResponse(status, result);
    }

    @Override
    public final void onNotified(int id, String key) {
        // A notification carries no body, so it always reaches the empty-result branch and posts
        // the unavailable error, but only while a reply is awaited.
        handleResponse(id, null);
    }

    /**
     * Replies that arrive after the progress indicator has been hidden are ignored, so a late or
     * repeated callback cannot post a second result.
     */
    public final void handleResponse(int status, byte[] result) {
        if (!awaitingResponse)
            return;
        LiveEvent<Message2> message2SingleLiveEvent = message;
        try {
            if (result != null && result.length > 0) {
                if (status == 200) {
                    setProgressVisibility(ViewVisibility.GONE);
                    final String response = new String(result).trim();
                    // A reply such as "##%%##284~~1" splits on "##" into "", "%%" and "284~~1",
                    // and the third piece goes to parseCityResult. A bare "##%%" has no third
                    // piece, so the index throws and the catch below posts the error.
                    if (response.startsWith("##") && response.length() > 2) {
                        final String[] cityRemoteData = response.split("##");
                        final String CompleteDatafromRemoteServer = "%%";
                        if (cityRemoteData[1].equalsIgnoreCase(CompleteDatafromRemoteServer)) {
                            responseData = cityRemoteData[2];
                            parseCityResult(responseData);
                        } else
                            message2SingleLiveEvent.postValue(new Message2(getStringById(R.string.TuranOnWiFiOrGPS), 10, MessageLevel.INFO));
                    } else
                        message2SingleLiveEvent.postValue(new Message2(getStringById(R.string.error_Unavilable_http), MessageLevel.ERROR));
                } else {
                    message2SingleLiveEvent.postValue(new Message2(getStringById(R.string.error_Unavilable_http), MessageLevel.ERROR));
                    setProgressVisibility(ViewVisibility.GONE);
                }

            } else {
                message2SingleLiveEvent.postValue(new Message2(getStringById(R.string.error_Unavilable_http), MessageLevel.ERROR));
                setProgressVisibility(ViewVisibility.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            setProgressVisibility(ViewVisibility.GONE);
            message2SingleLiveEvent.postValue(new Message2(getStringById(R.string.error_Unavilable_http), MessageLevel.ERROR));
        }
    }
    public final void searchOffline() {

        // The tracker is rebuilt only when it is null, so an existing one keeps its state between
        // searches.
        if (locationTracker == null)
            locationTracker = new GpsTracker(getAppContext());

        searchMode.postValue(SearchMode.OFFLINE_SEARCH_CITY);
        searchTask = new CityLookupTask();
        searchTask.execute();
    }

    public class CityLookupTask extends AsyncTask<String, Void, Integer> {

        private CityLookupTask() {
            super();
        }

        @Override
        public final Integer doInBackground(String... strg) {

            CityInfo[] cityinfo;

            // status: 6 = location off, 7 = invalid location, 8 = found, 9 = cancelled
            int status;
            if (locationTracker.providerActive) {
                final double latit = locationTracker.getLatitude();
                final double longi = locationTracker.getLongitude();
                location = new GeoPoint(latit, longi);
                status = GpsTracker.isValidCoordinate(latit, longi) ? 8 : 7;
            } else
                status = 6;

            if (status == 8) {

                final GeoPoint SOUTH_WEST = new GeoPoint(25, 43);
                final GeoPoint NORTH_EAST = new GeoPoint(40, 64);

                // The region is a simple rectangle of latitudes 25 to 40 and longitudes 43 to 64.
                // The result picks which city source is read and which source code is saved.
                final boolean inIran = new GeoBounds(SOUTH_WEST, NORTH_EAST).contains(location);

                CityInfo cityAvg;

                final boolean primarySource;

                if (inIran) {

                    primarySource = true;

                    CityLookupService mDataSourceRemote = new CityLookupService(getAppContext());
                    cityinfo = mDataSourceRemote.getItems();

                } else {

                    primarySource = false;

                    RemoteCityDataSource remoteCityDataSource = new RemoteCityDataSource(getAppContext());
                    cityinfo = remoteCityDataSource.getItems();

                }

                // only cities closer than this (in meters) are chosen
                double minGap = 20000;

                // default city is Tehran
                cityAvg = new CityInfo();
                cityAvg.code = 284;
                getStringById(R.string.default_city_name);
                cityAvg.latLng = new GeoPoint(35.70, 51.42);

                int percent = 0, tmpProgress;

                final CoordinateDecoder coordinateDecoder = new CoordinateDecoder();
                int size = cityinfo.length;
                // Cities are visited in array order. Because the comparison is strict, a tie keeps
                // the earlier city, and setting cancelled from elsewhere stops the loop before its
                // next city.
                for (int i = 0; (i < size && !cancelled); i++) {

                    final String decodedLatitude = coordinateDecoder.decode(CityLookupService.decodeKey, cityinfo[i].latitudeText);
                    final String decodedLongitude = coordinateDecoder.decode(CityLookupService.decodeKey, cityinfo[i].longitudeText);

                    // Each city's coordinates are stored encoded as text and are decoded with
                    // CityLookupService's shared key. A value that does not parse as a double
                    // throws out of the task.
                    cityinfo[i].latLng = new GeoPoint(Double.parseDouble(decodedLatitude), Double.parseDouble(decodedLongitude));

                    // Progress is pushed only when the integer percent changes. With 250 cities, i
                    // = 3 gives 1 percent, so most iterations post nothing. An empty array skips
                    // the loop, so there is no division by zero.
                    tmpProgress = (i * 100) / size;
                    if (tmpProgress != percent) {
                        percent = tmpProgress;
                        ViewVisibility visibility = ViewVisibility.VISIBLE;
                        visibility.progress = percent;
                        progressVisibility.postValue(visibility);
                    }

                    // haversine distance in meters
                    final GeoPoint from = location;
                    final GeoPoint to = cityinfo[i].latLng;
                    final double deltaLat = Math.toRadians(to.latitude - from.latitude);
                    final double deltaLon = Math.toRadians(to.longitude - from.longitude);
                    final double halfLat = deltaLat / 2.0;
                    final double halfLon = deltaLon / 2.0;
                    // The haversine term a = sin²(Δlat/2) + cos(lat1)·cos(lat2)·sin²(Δlon/2). The
                    // next line turns it into 2·atan2(√a, √(1−a)) times an Earth radius of
                    // 6,371,000 m.
                    final double haversine = Math.sin(halfLon) * (Math.sin(halfLon) * (Math.cos(Math.toRadians(to.latitude)) * Math.cos(Math.toRadians(from.latitude))))
                            + Math.sin(halfLat) * Math.sin(halfLat);
                    double distance = Math.atan2(Math.sqrt(haversine), Math.sqrt(1.0 - haversine)) * 2.0 * 6.371E06;
                    // A city 0.1° of latitude away is about 0.001745 rad × 6,371,000 ≈ 11,120 m,
                    // below the starting 20,000, so it is taken and becomes the new bound. If
                    // nothing is closer than 20 km, the default city is saved.
                    if (minGap > distance) {
                        minGap = distance;
                        cityAvg = cityinfo[i];
                    }
                }
                if (cancelled)
                    return 9;

                // primarySource is true inside the region, so saveCityCode stores source code 3
                // there and 2 outside it.
                saveCityCode(cityAvg.code, primarySource);
                return 8;

            } else
                return status;
        }

        @Override
        public final void onPostExecute(Integer locationStatus) {

            // Hiding the progress also clears awaitingResponse, and status 9 from a cancel matches
            // no case, so it only hides the indicator.
            locationTracker.stopUpdates();
            ViewVisibility.VISIBLE.progress = 0;
            setProgressVisibility(ViewVisibility.GONE);

            //process location with status
            switch (locationStatus) {
                case 8:
                    CityDao2 cityDao = new CityDao2(getAppContext());
                    // The name comes back from storage rather than from the loop, so it reflects
                    // whatever saveCityCode managed to store.
                    City city = cityDao.loadCity();
                    cityName.postValue(city.name);
                    selectedCity = city.name;
                    BottomSheetType bottomSheetType = BottomSheetType.BOTTOM_SHEET_CITY_FOUND;
                    bottomSheetType.label = String.format(getStringById(R.string.City_Found), selectedCity);
                    bottomSheet.setValue(bottomSheetType);
                    cityFound.setValue(true);
                    break;

                case 7:
                    outsideRegion.postValue(true);
                    break;

                case 6:
                    message.postValue(new Message2(getStringById(R.string.TuranOnWiFiOrGPS), 6, MessageLevel.INFO));
                    break;
            }
        }

        @Override
        public final void onPreExecute() {
            // The flag is cleared before each run so that an earlier cancel does not abort the new
            // search.
            cancelled = false;
            setProgressVisibility(ViewVisibility.VISIBLE);
            locationTracker.fetchLocation();
        }
    }

    public final Context getAppContext() {

        Context context = this.context;
        return context.getApplicationContext();
    }

    public final void startSearch() {

        // Offline, only the noNetwork event is raised; searchOffline is not started from here.
        if (IntentHelper.isNetworkAvailable(getAppContext())) {
            // with network connect
            searchOnline();
        } else {
            //without network
            noNetwork.postValue(true);
        }
    }

    public final void searchOnline() {
        // get current City online
        searchMode.postValue(SearchMode.ONLINE_SEARCH_CITY);
        locationTracker.fetchLocation();
        int locationStatus;
        // The location is reset first so that a stale position from an earlier search is not
        // reused when the provider is off.
        location = new GeoPoint(0, 0);
        //checking   location on off state
        if (locationTracker.providerActive) {
            final double latit = locationTracker.getLatitude();
            final double longi = locationTracker.getLongitude();
            location = new GeoPoint(latit, longi);

            // The same 8, 7 and 6 status codes as the offline task are used here.
            if (GpsTracker.isValidCoordinate(latit, longi))
                locationStatus = 8;
            else
                locationStatus = 7;
        } else
            locationStatus = 6;

        locationTracker.stopUpdates();

        //process location with status
        switch (locationStatus) {

            case 8:
                final String longitude = location.longitude + "";
                final String latitude = location.latitude + "";
                // Network is checked again before sending. Showing progress sets awaitingResponse,
                // which lets handleResponse accept the reply.
                if (IntentHelper.isNetworkAvailable(getAppContext())) {
                    setProgressVisibility(ViewVisibility.VISIBLE);
                    final NewsApiRequest newsApiRequest = new NewsApiRequest(getAppContext());
                    newsApiRequest.fetch(latitude, longitude);
                    newsApiRequest.callback = this;
                }
                break;

            case 7:
                outsideRegion.postValue(true);
                break;

            case 6:
                message.postValue(new Message2(getStringById(R.string.TuranOnWiFiOrGPS), 6, MessageLevel.INFO));
                break;

        }
    }

    public final void saveCityCode(final int cityCode, final boolean online) {

        final CityResolver mCitiesResolver = new CityResolver();
        if (mCitiesResolver.initTable(getAppContext())) {

            // The online flag picks source code 3, otherwise 2, and that is passed with the raw
            // code to CityResolver. Nothing is stored if initTable returns false.
            final int sourceCode = online ? 3 : 2;
            final int decodedCityCode = CityResolver.getOrCreateCityId(sourceCode, cityCode);

            CityDao2 cityDao = new CityDao2(getAppContext());
            cityDao.storeCityId(decodedCityCode);
        }
    }

    public final void parseCityResult(String results) {
        results = results.trim();
        // "%%" with a position inside the region does nothing. Outside the region it prompts for
        // the complete database with code 3.
        if (results.equalsIgnoreCase("%%")) {
            if (!new GeoBounds(new GeoPoint(25, 43), new GeoPoint(40, 64)).contains(location)) {
                message.postValue(new Message2(getStringById(R.string.gotoCompleteDB), 3, MessageLevel.INFO));
                return;
            }
        } else if (results.length() > 0) {
            if (results.contains("~~")) {

                // A result like "284~~1" gives city code 284 with online true. Any second part
                // other than 1 means false, and a result without "~~" is ignored.
                final String[] rslt = results.split("~~");
                final boolean online = Integer.parseInt(rslt[1]) == 1;
                saveCityCode(Integer.parseInt(rslt[0]), online);
                CityDao2 cityDao = new CityDao2(getAppContext());
                City city = cityDao.loadCity();
                cityName.postValue(city.name);
                selectedCity = city.name;
                BottomSheetType bottomSheetType = BottomSheetType.BOTTOM_SHEET_CITY_FOUND;
                bottomSheetType.label = String.format(getStringById(R.string.City_Found), selectedCity);
                bottomSheet.setValue(bottomSheetType);
                cityFound.setValue(true);
            }
        }
    }

    public final void setProgressVisibility(final ViewVisibility visibility) {
        // Only the VISIBLE constant counts as waiting, so GONE or any other value clears
        // awaitingResponse.
        awaitingResponse = visibility == ViewVisibility.VISIBLE;
        progressVisibility.setValue(visibility);
    }
}
