package com.prilavel.wizard.ui.gps;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.structure.mvvm.BaseViewModel;

import com.google.android.gms.maps.model.LatLng;
import app.location3.AppSettings;
import app.update4.ResponseListener;
import app.notification6.LocationTracker;
import app.othercity.OtherCityDb;
import app.timesync.CityChangeHelper;
import app.wizard.gps.GpsSearchTask;
import app.wizard.gps.MessageType;
import app.wizard.gps.UiMessage;
import citysearch.BottomSheetProperty;
import citysearch.LoadingState;
import citysearch.SearchMode;
import unnamed.IntentHelper;
import unnamed.NewsApiRequest;
import wizardsettings.WizardLocationSettings;

/**
 * The wizard's city page: finds the user's city offline (the nearest city of the local databases,
 * GpsSearchTask) or online (the server names the city at the position), saves it and publishes
 * the outcome for WizardGpsFragment. Server replies are handled only while the search shows its
 * progress.
 */
public class WizardGpsViewModel extends BaseViewModel implements ResponseListener {

    public final MutableLiveData<String> cityName = new MutableLiveData<>();
    public final MutableLiveData<Boolean> findByGPS = new MutableLiveData<>();
    public final MutableLiveData<SearchMode> searchMode = new MutableLiveData<>();
    public final MutableLiveData<Boolean> noInternet = new MutableLiveData<>();
    public final MutableLiveData<BottomSheetProperty> showBottomSheet = new MutableLiveData<>();
    public final MutableLiveData<UiMessage> dialogsUiState = new MutableLiveData<>();
    public final MutableLiveData<LoadingState> loading = new MutableLiveData<>();
    private final MutableLiveData<Boolean> messageDataInvalid = new MutableLiveData<>();

    private final WizardLocationSettings locationSettings;
    private final LocationTracker gpsTracker;
    private LatLng currentLocation = new LatLng(0, 0);
    private GpsSearchTask searchTask;
    private boolean cancelled = false;
    private boolean awaitingResponse = false;
    /** The server's reply of the last online search. */
    private String cityFindServer;

    public WizardGpsViewModel(@NonNull Application application, WizardLocationSettings locationSettings) {
        super(application);
        this.locationSettings = locationSettings;
        this.gpsTracker = new LocationTracker(application.getApplicationContext());
    }

    public MutableLiveData<Boolean> showMessageDataInvalid() {
        return messageDataInvalid;
    }

    public void setShowMessageDataInvalid(boolean show) {
        messageDataInvalid.setValue(show);
    }

    public void setFindByGPS(boolean found) {
        findByGPS.setValue(found);
    }

    public void setLoading(LoadingState state) {
        // Hiding the progress also ends the wait for a server reply.
        awaitingResponse = state == LoadingState.VISIBLE;
        loading.postValue(state);
    }

    public String getCityFindServer() {
        return cityFindServer;
    }

    /** Setting the server's reply (again) handles it as the city found online. */
    public void setCityFindServer(String reply) {
        cityFindServer = reply;
        if (reply != null) parseCityResult(reply);
    }

    /** The search the page starts by itself: online with a network, else the no-internet prompt. */
    public void manageSearchCityAuto() {
        if (IntentHelper.isNetworkAvailable(getDbContext(this))) {
            manageCityFromServer();
        } else {
            noInternet.setValue(true);
        }
    }

    /** Offline search: the nearest city to the GPS fix. */
    public void manageAutomaticGPS() {
        searchMode.setValue(SearchMode.OFFLINE_SEARCH_CITY);
        searchTask = new GpsSearchTask(this);
        searchTask.execute();
    }

    /** Online search: sends the GPS fix to the server; the reply comes to onResponse. */
    public void manageCityFromServer() {
        searchMode.setValue(SearchMode.ONLINE_SEARCH_CITY);
        gpsTracker.requestLocation();
        currentLocation = new LatLng(0, 0);
        if (!gpsTracker.providerEnabled) {
            gpsTracker.stopLocationUpdates();
            dialogsUiState.setValue(new UiMessage(getString(R.string.TuranOnWiFiOrGPS), 6, MessageType.INFO));
            return;
        }
        double latitude = gpsTracker.getLatitude();
        double longitude = gpsTracker.getLongitude();
        gpsTracker.stopLocationUpdates();
        currentLocation = new LatLng(latitude, longitude);
        if (!LocationTracker.isValidCoordinate(latitude, longitude)) {
            messageDataInvalid.setValue(true);
        } else if (IntentHelper.isNetworkAvailable(getDbContext(this))) {
            setLoading(LoadingState.VISIBLE);
            NewsApiRequest request = new NewsApiRequest();
            request.searchCity(latitude + "", longitude + "");
            request.listener = this;
        }
    }

    public void cancelSearchLocation() {
        cancelled = true;
        setLoading(LoadingState.GONE);
    }

    public void addDefaultCityToTable() {
        new OtherCityDb().createTable(getDbContext(this));
    }

    public void setDefaultCityName() {
        setCityName();
    }

    public void setCityName() {
        cityName.setValue(locationSettings.settings.getCity());
    }

    @Override
    public final void onResponse(int status, byte[] result, String key) {
        handleResponse(status, result);
    }

    @Override
    public final void onResponseError(int id, String key) {
        handleResponse(id, null);
    }

    /**
     * A reply "##%%##284~~1" carries the city code 284, found in the primary (Iranian) list (1).
     * Replies that come after the progress was hidden are dropped.
     */
    private void handleResponse(int status, byte[] result) {
        if (!awaitingResponse) return;
        setLoading(LoadingState.GONE);
        String error = getString(R.string.error_Unavilable_http);
        if (result == null || result.length == 0 || status != 200) {
            dialogsUiState.postValue(new UiMessage(error, MessageType.ERROR));
            return;
        }
        String response = new String(result).trim();
        String[] parts = response.split("##");
        if (!response.startsWith("##") || parts.length < 2) {
            dialogsUiState.postValue(new UiMessage(error, MessageType.ERROR));
        } else if (!"%%".equalsIgnoreCase(parts[1])) {
            dialogsUiState.postValue(new UiMessage(getString(R.string.TuranOnWiFiOrGPS), 10, MessageType.INFO));
        } else if (parts.length < 3) {
            dialogsUiState.postValue(new UiMessage(error, MessageType.ERROR));
        } else {
            setCityFindServer(parts[2]);
        }
    }

    private void parseCityResult(String results) {
        results = results.trim();
        if (results.equalsIgnoreCase("%%")) {
            // The server knows no city here: outside Iran the complete database is offered.
            if (!shouldUseMinorDb(this, currentLocation)) {
                dialogsUiState.postValue(new UiMessage(getString(R.string.gotoCompleteDB), 3, MessageType.INFO));
            }
        } else if (results.contains("~~")) {
            String[] result = results.split("~~");
            selectCity(this, Integer.parseInt(result[0]), Integer.parseInt(result[1]) == 1);
            onCityFound(this);
        }
    }

    // Members that GpsSearchTask reaches the view model by.

    public static boolean isLocationAvailable(WizardGpsViewModel viewModel) {
        return viewModel.gpsTracker.providerEnabled;
    }

    public static LocationTracker getGpsTracker(WizardGpsViewModel viewModel) {
        return viewModel.gpsTracker;
    }

    public static void setCurrentLocation(WizardGpsViewModel viewModel, LatLng location) {
        viewModel.currentLocation = location;
    }

    public static LatLng getCurrentLocation(WizardGpsViewModel viewModel) {
        return viewModel.currentLocation;
    }

    /** Inside Iran (latitude 25 to 40, longitude 43 to 64) the Iranian city list is searched. */
    public static boolean shouldUseMinorDb(WizardGpsViewModel viewModel, LatLng location) {
        return location.latitude >= 25 && location.latitude <= 40
                && location.longitude >= 43 && location.longitude <= 64;
    }

    public static Context getDbContext(WizardGpsViewModel viewModel) {
        return viewModel.getApplication().getApplicationContext();
    }

    public static boolean isCancelled(WizardGpsViewModel viewModel) {
        return viewModel.cancelled;
    }

    public static void setCancelled(WizardGpsViewModel viewModel, boolean cancelled) {
        viewModel.cancelled = cancelled;
    }

    /** Saves the city: source 3 for the Iranian list, 2 for the other countries' list. */
    public static void selectCity(WizardGpsViewModel viewModel, int cityCode, boolean iranian) {
        Context context = getDbContext(viewModel);
        if (new OtherCityDb().createTable(context)) {
            int cityId = OtherCityDb.getOrInsertOtherCity(iranian ? 3 : 2, cityCode);
            new CityChangeHelper(context, 1).applyCityFromList(cityId);
        }
    }

    /** Shows the saved city's name and the found-city sheet. */
    public static void onCityFound(WizardGpsViewModel viewModel) {
        String name = AppSettings.getInstance(getDbContext(viewModel)).getCity();
        viewModel.cityName.postValue(name);
        viewModel.showBottomSheet.postValue(new BottomSheetProperty(viewModel.getString(R.string.City_Found, name)));
    }

    public static MutableLiveData<UiMessage> getMessageLiveData(WizardGpsViewModel viewModel) {
        return viewModel.dialogsUiState;
    }
}
