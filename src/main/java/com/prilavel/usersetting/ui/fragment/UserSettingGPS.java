/*
 * Lets the user set the current city in a settings wizard step in one of three ways: by hand
 * through a city selection dialog, by sending the GPS position to a city lookup server, or by
 * finding the nearest city in a local city database on a background task. A location permission
 * request comes first. Its result and the end of the help screen arrive over event buses, and the
 * isAutoSetButton and searchMode fields decide whether the online or the offline search runs. Both
 * searches save the chosen city into the city table, make it current and refresh the label. Only
 * one BehaviorDialog is open at a time, and the status stored when it opens decides what its
 * confirm button does. A checkbox label flips isAcceptCity, which also turns paging on or off in
 * the host through PageScrolling.
 */
package com.prilavel.usersetting.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.prilavel.activity.UserSettingActivity;
import com.prilavel.badesaba.R;
import com.prilavel.base.BaseFragment;

import app.core.city.db.dao.CityTable;
import app.core.city.db.dao.IranCityDbManager;
import app.core.city.db.dao.WorldCityDbManager;
import app.core.city.manager.AzanCityManager;
import app.core.city.model.CityModel;
import app.core.general.GlobalFunction;
import app.core.gps.GpsTracker;
import app.core.location.api.CityLocationApi;
import app.core.location.util.CoordinateDecoder;
import app.core.network.util.NetworkUtil;
import app.core.permission.PermissionRequest;
import app.core.permission.bus.PermissionBus;
import app.core.permission.bus.event.PermissionResult;
import app.core.preference.ActiveGroupPreference;
import app.core.rxbus.RxBus;
import app.core.rxbus.event.BusEvent;
import app.core.usersetting.ui.dialog.NoEnoughDataDialog;
import app.core.usersetting.ui.dialog.PersonalCityDialog;
import app.core.usersetting.ui.fragment.ProgressUpdateRunnable;
import app.core.widget.dialog.BehaviorDialog;
import app.core.widget.dialog.ConnectionErrorDialog;
import app.core.widget.dialog.CustomProgressDialog;
import app.dialog.LoadingDialog;
import app.support.permission.util.PermissionUtil;
import io.reactivex.disposables.Disposable;

/**
 * The host context must implement PageScrolling and the activity must be a UserSettingActivity,
 * because both are cast without any check.
 */
public class UserSettingGPS extends BaseFragment
        implements View.OnClickListener,
        BehaviorDialog.BehaviorDialogListener,
        NoEnoughDataDialog.Listener,
        CityLocationApi.ResponseListener,
        CustomProgressDialog.Listener,
        ConnectionErrorDialog.ConnectionErrorDialogListener,
        PersonalCityDialog.Listener {
    /**
     * Search modes and dialog statuses share one int space. searchMode holds only
     * ONLINE_SEARCH_CITY or OFFLINE_SEARCH_CITY, while status holds the code of the dialog last
     * opened by manageAlert.
     */
    private static final int ONLINE_SEARCH_CITY = 1;
    private static final int OFFLINE_SEARCH_CITY = 2;
    private static final int MANUAL_SET_CITY = 3;
    private static final int CITY_CONFIRM = 4;
    private static final int SERVER_ERROR_MESSAGE = 5;
    /**
     * Status of a dialog that shows a free-text server message. Confirming it applies the saved
     * cityFindServer part.
     */
    private static final int SERVER_MES_IN_SEND_POL = 10;
    private static final int GPS_TURN_OFF = 6;
    private static final int GPS_DATA_INVALID = 7;
    /**
     * Shares the value 2 with OFFLINE_SEARCH_CITY, so a dialog opened with it gets style 1 and is
     * confirmed as if it were OFFLINE_SEARCH_CITY, which the confirm switch ignores.
     */
    private static final int CITY_FOUND_MESSAGE = 2;
    private static final int GPS_DATA_VALID = 8;
    private static final int SEACRH_CANCEL = 9;
    /**
     * Marker compared, after trim and ignoring case, against server text. When it matches in
     * setCityFindServer, the personal city dialog is offered instead of saving a city id.
     */
    private static final String DEFAULT_LINK = "%%";
    /**
     * Static, so it is shared by every instance. Paging is locked on first show only once, until
     * setFirstShow(true) is called again.
     */
    private static boolean isFirstShow = true;
    private GpsTracker gps;
    private LatLng userLocation;
    /**
     * The last search path started. retryGetDataGPS uses it to rerun that path, and showMyDialog
     * and dismissMyDialog use it to choose which progress dialog to open or close.
     */
    private int searchMode;
    private LoadingDialog progressMyDialog;
    private GlobalFunction globalFunction;
    private int level;
    private Disposable cityDisposable;
    /**
     * Code of the dialog currently shown by manageAlert. The confirm handler reads it to decide
     * what to do.
     */
    private int status;
    /**
     * Third "##" part of the last server response. It holds either "id~~flag" or the marker, and
     * is applied when a server-message dialog is confirmed.
     */
    private String cityFindServer;
    /**
     * Set when the automatic search button is tapped, so the next permission grant runs the
     * offline nearest-city search instead of the online one. It is cleared once used.
     */
    private boolean isAutoSetButton;
    private BehaviorDialog behaviorDialog;
    /**
     * Set by a back press on the progress dialog and polled on each pass of the background loop.
     */
    private boolean isCancelSearch = false;
    /**
     * True between showMyDialog and dismissMyDialog. Server responses that arrive while it is
     * false are ignored.
     */
    private boolean isRunThread = false;
    /**
     * manageAcceptCity stores the negation of its argument, so callers pass the state they want to
     * leave, not the one they want to reach.
     */
    private boolean isAcceptCity;
    private TextView currentLocationTv;
    private TextView locationSetTv;
    public CustomProgressDialog progressBar;
    private SearchLocationTask searchLocation;
    /**
     * Makes manageGetPermission act only once per fragment instance.
     */
    private boolean isFirstCheck;
    private Disposable helpDisposable;
    private Disposable disposable;

    /**
     * new instance fragmnet
     */
    public static UserSettingGPS newInstance(int level) {
        // The level is kept in the arguments under "levelKey" so that it survives recreation.
        // onCreate reads it back.
        UserSettingGPS userSettingGPS = new UserSettingGPS();
        Bundle bundle = new Bundle();
        bundle.putInt("levelKey", level);
        userSettingGPS.setArguments(bundle);
        return userSettingGPS;
    }

    /**
     * Calling this with true makes the next visible showing of level 0 lock paging again.
     */
    public static void setFirstShow(boolean firstShow) {
        isFirstShow = firstShow;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments the level stays 0. Level 0 triggers the first-show lock and also
        // indexes the step tag array.
        if (getArguments() != null)
            level = getArguments().getInt("levelKey", 0);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        setLayoutView(R.layout.wizard_gps, inflater, container);
        setupViews();

        // Runs only when this page is at pager position 0; other pages are handled in
        // setUserVisibleHint. The help observer is subscribed first, so that if
        // manageGetPermission is blocked by the help screen it runs again when help finishes.
        if (isPageVisible()) {
            observeHelpFinished();
            manageGetPermission();
        }
        return currView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // All three bus subscriptions are disposed so that no event calls back into a destroyed
        // fragment.
        disposeCityObserver();
        disposeObserver();
        if (helpDisposable != null && !helpDisposable.isDisposed())
            helpDisposable.dispose();
    }

    /**
     * for set all views
     */
    private void setupViews() {
        // GlobalFunction is a singleton, used here only to open the city selection dialog.
        globalFunction = GlobalFunction.getInstance();
        // A fresh tracker per view. manageAutomaticGPS recreates it if it is null.
        gps = new GpsTracker(getActivity());

        locationSetTv = currView.findViewById(R.id.location_set_tv);
        currentLocationTv = currView.findViewById(R.id.current_location_tv);

        currentLocationTv.setOnClickListener(this);
        locationSetTv.setOnClickListener(this);

        Button manualSetButton = currView.findViewById(R.id.manual_set_btn);
        manualSetButton.setOnClickListener(this);
        Button automaticSearchButton = currView.findViewById(R.id.automatic_search_btn);
        automaticSearchButton.setOnClickListener(this);

        String[] item = getResources().getStringArray(R.array.UserSettingStep);
        String[] itemTag = getResources().getStringArray(R.array.UserSettingStepTag);
        TextView title = currView.findViewById(R.id.tvTitle);
        // level must be a valid index into UserSettingStepTag, whereas the title always comes from
        // the first entry of UserSettingStep. For example, level 2 gives itemTag[2] followed by
        // item[0].
        String text = String.format("%s %s", itemTag[level], item[0]);
        title.setText(text);

        // On the very first show of step 0, paging is locked until the user accepts a city. The
        // static flag is cleared so this happens once.
        boolean state = isFirstShow && level == 0;
        if (state) {
            setFirstShow(false);
            ((PageScrolling) mContext).setPageScrolling(false);
        }
        // Makes sure the default city row exists before the label reads the stored city name. The
        // open result is not checked here.
        addDefaultCityToTable();
        setDefaultCity();
    }

    /**
     * fill city table with default city
     */
    private void addDefaultCityToTable() {
        CityTable cityTable = new CityTable();
        cityTable.open(mContext);
        int rowID = cityTable.getDefaultCityRowId();
        cityTable.addDefaultCity(rowID);
    }

    /**
     * show default city
     */
    private void setDefaultCity() {
        ActiveGroupPreference prefs = ActiveGroupPreference.getInstance(mContext);
        String defaultCity = prefs.getCityName();
        setDefaultCityName(defaultCity);

        // The checkbox is derived from the host's paging state. Trace: paging on makes
        // isAcceptCity false, manageAcceptCity(false) sets it to true, shows the checked icon and
        // keeps paging on; paging off gives the reverse.
        isAcceptCity = !((PageScrolling) mContext).getPageScrolling();
        manageAcceptCity(isAcceptCity);
    }

    /**
     * for reset city to default city
     */
    private void setDefaultCityName(String city) {
        String cityTitle = mContext.getString(R.string.current_location);
        // The label reads the current_location text, a space and then the city name.
        String setCityTitle = cityTitle + " " + city;
        currentLocationTv.setText(setCityTitle);
        currentLocationTv.setSelected(true);
    }

    /**
     * Unlike setDefaultCity, this reads the current city id from preferences and looks up its name
     * in the city table, so it reflects a city that was just saved. It then restores the checkbox
     * from the paging state in the same way.
     */
    private void setCityName() {
        Context context = mContext;
        CityTable tableCities = new CityTable();
        // the city is looked up only when the table opens
        String defaultCity = (tableCities.open(context)
                ? tableCities.getCity(ActiveGroupPreference.getInstance(context).getCityId())
                : null).name;

        setDefaultCityName(defaultCity);

        isAcceptCity = !((PageScrolling) mContext).getPageScrolling();
        manageAcceptCity(isAcceptCity);
    }

    private boolean isPageVisible() {
        // Pager position 0 counts as visible. This also decides whether server responses are
        // handled.
        return getActivity() != null && ((UserSettingActivity) getActivity()).getCurrentPos() == 0;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // On the first visible showing after the view exists, paging is locked and the default
            // city is shown. If the view is not built yet, the flag stays set and setupViews
            // handles it. Later showings refresh the name from the table only while the base
            // fragment reports isActive.
            if (isFirstShow) {
                if (currView != null) {
                    setFirstShow(false);
                    ((PageScrolling) mContext).setPageScrolling(false);
                    setDefaultCity();
                }
            } else if (isActive) {
                setCityName();
            }
        }
    }

    @Override
    public void onClick(View v) {
        Context context = mContext;
        ActiveGroupPreference prefs;
        String city;
        int id = v.getId();
        switch (id) {
            // The checkbox label. While it is unchecked, a confirmation naming the stored city
            // opens, and confirming calls manageAcceptCity(false), which checks it and enables
            // paging. While it is checked, one tap unchecks it and disables paging.
            case (R.id.location_set_tv):
                //on change check box
                if (!isAcceptCity)
                {
                    prefs = ActiveGroupPreference.getInstance(context);
                    city = prefs.getCityName();
                    String msg = String.format(getString(R.string.saveChangedCustomCityWarning), city);
                    manageAlert(CITY_CONFIRM, msg);
                } else
                    manageAcceptCity(true);
                break;
            case (R.id.automatic_search_btn):
                // Permission is requested first. isAutoSetButton routes the grant to the offline
                // search.
                checkLocationPermission();
                break;

            case (R.id.manual_set_btn):
            case (R.id.current_location_tv):
                showManualSelectCity();
                break;
        }
    }

    @Override
    public void behaviorDialogCancelPressed(boolean itemSelected) {
        //empty
    }

    @Override
    public void onCloseDialog() {
        //empty
    }

    /**
     * confirm listener for dialogs
     */
    @Override
    public void behaviorDialogConfirmPressed(int status_) {
        // Dispatches on the status field saved by the last manageAlert; the argument is not read.
        // Server errors and found messages fall through and do nothing.
        switch (status) {
            case (SERVER_MES_IN_SEND_POL):
                setCityFindServer(cityFindServer);
                break;
            case (GPS_TURN_OFF):
                manageTurnOnGPS();
                break;
            case MANUAL_SET_CITY:
                showManualSelectCity();
                break;
            case (CITY_CONFIRM):
                manageAcceptCity(isAcceptCity);
                break;
        }
    }

    /**
     * intent for setting turn on gps
     */
    private void manageTurnOnGPS() {
        Intent intentSetting = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // The result returns to onActivityResult under the same code, which retries the last
        // search mode.
        startActivityForResult(intentSetting, GPS_TURN_OFF);
    }

    /**
     * for manage check or uncheck
     */
    private void manageAcceptCity(boolean isAccept) {
        // The argument means "currently accepted". Passing true unchecks and disables paging, and
        // passing false checks and enables paging.
        isAcceptCity = !isAccept;
        if (isAcceptCity)
            locationSetTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.btn_check_on, 0);
        else
            locationSetTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.btn_check_off, 0);
        ((PageScrolling) mContext).setPageScrolling(isAcceptCity);
    }

    /**
     * managle most city setFound
     */
    private void manageCityFound() {
        // The caller has already saved the city, so the name is reloaded from the table before the
        // found message is shown.
        setCityName();
        manageAlert(OFFLINE_SEARCH_CITY, getString(R.string.City_Found));
    }

    /**
     * request location permission or start searching the city
     */
    private void manageGetPermission() {
        // Acts once per instance and only while the help screen is not showing; otherwise
        // onHelpFinished calls it again. If permission is missing, the grant is handled in
        // onPermissionGranted. On first entry isAutoSetButton is false, so the online search is
        // the default.
        if (getActivity() != null && !((UserSettingActivity) getActivity()).isHelpShowed() && !isFirstCheck) {
            if (PermissionUtil.needsPermission(mContext, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}))
                checkAutoLocationPermission();
            else {
                if (isAutoSetButton) {
                    manageAutomaticGPS();
                    // Reset so that later grants go to the online search again.
                    isAutoSetButton = false;
                } else
                    manageSearchCityAuto();
            }
            isFirstCheck = true;
        }
    }

    /**
     * for manage result activity
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result code is not checked. Returning from the location settings screen always
        // retries.
        if (requestCode == GPS_TURN_OFF) {
            retryGetDataGPS();
        }

    }

    /**
     * retry get data for fetch gps
     */
    @Override
    public void retryGetDataGPS() {
        // While searchMode is still 0, no search has started and nothing happens.
        switch (searchMode) {
            case ONLINE_SEARCH_CITY:
                manageCityFromServer();
                break;
            case OFFLINE_SEARCH_CITY:
                manageAutomaticGPS();
                break;
        }
    }

    @Override
    public void gotoGPSSetting() {
        manageTurnOnGPS();
    }

    @Override
    public void onRetryClickInDialogSelectInternet() {
        // The retry goes back through the network check, so it reopens this dialog while the
        // device is still offline.
        manageSearchCityAuto();
    }

    /**
     * save the user's location as a personal city
     */
    @Override
    public void savePersonalCity(String cityName) {
        CityTable citiesTable = new CityTable();
        if (citiesTable.open(mContext)) {
            // The last userLocation is stored as strings, together with the literal "+3:30" and
            // false. The new row becomes the current city, the label is refreshed and a success
            // dialog opens.
            int rowID = citiesTable.addPersonalCity(cityName, "" + userLocation.latitude,
                    "" + userLocation.longitude, "+3:30", false);
            new AzanCityManager(mContext).setCurrentCity(rowID);
            setCityName();
            manageAlert(CITY_FOUND_MESSAGE, getString(R.string.savePersonalCitySuccedd));
        } else {
            // If the city table cannot be opened, nothing is saved and only a toast is shown.
            Toast.makeText(mContext, mContext.getString(R.string.errorInOpenDB), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * show alert for choose case
     */
    private void manageAlert(int status_, String alertMessage) {
        // The previous dialog is closed first, so status always matches the one dialog on screen.
        if (behaviorDialog != null) {
            behaviorDialog.dismiss();
            behaviorDialog = null;
        }

        status = status_;
        int style = 0;
        // OFFLINE_SEARCH_CITY, MANUAL_SET_CITY and CITY_CONFIRM get style 1, and so does
        // CITY_FOUND_MESSAGE because it equals 2. Every other status gets style 0.
        switch (status) {
            case (OFFLINE_SEARCH_CITY):
            case (MANUAL_SET_CITY):
            case (CITY_CONFIRM):
                style = 1;
                break;
        }

        BehaviorDialog behaviorDialog_ = new BehaviorDialog(getActivity());
        behaviorDialog = behaviorDialog_;
        behaviorDialog.listener = UserSettingGPS.this;
        behaviorDialog.style = style;

        behaviorDialog.setContent(getString(R.string.information_str), alertMessage);
        behaviorDialog.show();
    }

    /**
     * show dialog manual search
     */
    private void showManualSelectCity() {
        // The subscription is made before the selection dialog opens, so its "change_city" event
        // refreshes the label. The arguments -1 and true are passed through as they are.
        observerChangeCityManual();
        globalFunction.showCitySelection(getContext(), -1, true);
    }

    /**
     * for set dialog messages in invalid data
     */
    private void showMessageDataInvalid() {
        // Its listener callbacks, retryGetDataGPS and gotoGPSSetting, either rerun the last search
        // mode or open the location settings.
        NoEnoughDataDialog noEnoughDataDialog = new NoEnoughDataDialog(getActivity());
        noEnoughDataDialog.listener = UserSettingGPS.this;
        noEnoughDataDialog.show();
    }

    /**
     * show dialog for set city manually
     */
    public void showIranCityDialog() {
        // Inside the box, the user may name a personal city, which savePersonalCity stores.
        // Outside it, a MANUAL_SET_CITY message opens, and its confirm opens the manual city
        // selection.
        if (isWithinIranBounds(userLocation)) {
            PersonalCityDialog dialog = new PersonalCityDialog(getContext());
            dialog.listener = UserSettingGPS.this;
            dialog.show();
        } else
            manageAlert(MANUAL_SET_CITY, getString(R.string.gotoCompleteDB));
    }

    /**
     * check whether the point is inside the bounds of Iran
     */
    private boolean isWithinIranBounds(LatLng userLocation) {
        //create iran bounds
        LatLng southwest = new LatLng(25, 43);
        LatLng northeast = new LatLng(40, 64);
        // The box runs from 25 to 40 degrees latitude and from 43 to 64 degrees longitude, and
        // contains() tests both ranges. For example, (35.7, 51.4) is inside, while (41, 50) and
        // the (0, 0) default are outside.
        LatLngBounds iranPolygon = new LatLngBounds(southwest, northeast);

        // check point is inside
        return iranPolygon.contains(userLocation);

    }

    /**
     * set city name in city fount from server
     */
    private void setCityFindServer(String findServer) {
        // Trimmed before comparison. The marker opens the personal city dialog on the UI thread,
        // because this can run on the network callback thread. Text of the form "id~~flag" saves a
        // city, and empty text or text without "~~" does nothing.
        findServer = findServer.trim();
        Activity activity = getActivity();

        if (findServer.equalsIgnoreCase(DEFAULT_LINK)) {
            //most default link show city selected
            if (activity != null)
                activity.runOnUiThread(this::showIranCityDialog);
        } else {
            if (findServer.length() > 0) {
                //for save city
                if (findServer.contains("~~")) {
                    String[] cityInfo = findServer.split("~~");
                    // A flag of 1 picks the Iran table type. For example, "57~~1" saves id 57 with
                    // type 3, and "57~~0" saves it with type 2. A non-numeric part throws
                    // NumberFormatException, which the catch in manageResponseSearch turns into
                    // the unexpected-error dialog.
                    boolean isIranCity = Integer.parseInt(cityInfo[1]) == 1;
                    int ID = Integer.parseInt(cityInfo[0]);
                    saveCityFound(ID, isIranCity);
                    if (activity != null)
                        activity.runOnUiThread(this::manageCityFound);
                }
            }
        }
    }

    /**
     * for manage response http request fetch city
     */
    private void manageResponseSearch(int statusCode, byte[] dataByte, String dataError) {
        // Once dismissMyDialog has cleared isRunThread, late responses are dropped.
        if (isRunThread) {
            try {
                if (dataByte != null && dataByte.length > 0 && statusCode == 200) {
                    //close progress
                    dismissMyDialog();
                    //parser data
                    String responseData = new String(dataByte).trim();
                    // The expected body is "##message##cityinfo". Splitting on "##" yields an
                    // empty first element, so [1] is the message and [2] is the city part. For
                    // example, "##%%##57~~0" applies "57~~0" at once, and "##text##57~~1" shows
                    // "text" and applies "57~~1" only on confirm.
                    if (responseData.startsWith("##") && responseData.length() > 2) {
                        //split responseData to list tag
                        String[] splitString = responseData.split("##");
                        // When the marker arrives without a third part, reading splitString[2]
                        // throws, and the catch below shows the unexpected-error dialog.
                        String responseFromServer = splitString[1];
                        // Any message other than "%%" is shown to the user as is, and its third part
                        // is kept for the confirm; "%%" sets the city from the third part at once.
                        if (!responseFromServer.equalsIgnoreCase(DEFAULT_LINK)) {
                            // With no third part the saved text is empty, so confirming the
                            // message saves nothing.
                            cityFindServer = splitString.length > 2 ? splitString[2] : "";
                            //show responseFromServer
                            Activity activity = getActivity();
                            if (activity != null) {
                                activity.runOnUiThread(
                                        () ->
                                                manageAlert(SERVER_MES_IN_SEND_POL, responseFromServer));
                            }
                        } else {
                            //for set city from user location
                            setCityFindServer(cityFindServer = splitString[2]);
                        }
                    } else {
                        //need data else
                        manageAlert(SERVER_ERROR_MESSAGE, getString(R.string.error_Unavilable_http));
                    }
                } else {
                    // A null or empty body, or any status other than 200, gives the unavailable
                    // error. dataError is not used.
                    manageAlert(SERVER_ERROR_MESSAGE, getString(R.string.error_Unavilable_http));
                    dismissMyDialog();
                }
            } catch (Exception e) {
                // Catches parse failures, including those raised inside setCityFindServer, closes
                // the progress dialog and shows a generic error.
                e.printStackTrace();
                dismissMyDialog();
                manageAlert(SERVER_ERROR_MESSAGE, getString(R.string.error_un_expected));
            }
        }
    }

    /**
     * dismiss dialog in most terms
     */
    private void dismissMyDialog() {
        // searchMode must be the same here as when showMyDialog ran, because the mode alone
        // decides which progress dialog gets closed.
        if (searchMode == OFFLINE_SEARCH_CITY) {
            if (progressBar != null) {
                progressBar.dismiss();
                progressBar = null;
            }
        } else {
            if (progressMyDialog != null) {
                progressMyDialog.close();
                progressMyDialog = null;
            }
        }
        // Clearing this flag makes manageResponseSearch ignore any later response.
        isRunThread = false;
    }

    /**
     * for search auto city
     */
    private void manageAutomaticGPS() {
        if (gps == null)
            gps = new GpsTracker(getActivity());

        // The mode is set before the task starts, so that showMyDialog in onPreExecute opens the
        // cancellable CustomProgressDialog.
        searchMode = OFFLINE_SEARCH_CITY;
        searchLocation = new SearchLocationTask();
        // The empty parameter array is ignored by doInBackground.
        searchLocation.execute(new String[0]);
    }

    /**
     * for search city
     */
    private void manageSearchCityAuto() {
        //check internet exist
        if (NetworkUtil.isConnected(mContext))
            manageCityFromServer();
        else {
            ConnectionErrorDialog connectionErrorDialog = new ConnectionErrorDialog(getContext(), this);
            connectionErrorDialog.show();
        }
    }

    /**
     * for manage get city from server
     */
    private void manageCityFromServer() {
        // The mode is set first, so that a retry after the settings screen returns here and the
        // non-cancellable LoadingDialog is used.
        searchMode = ONLINE_SEARCH_CITY;

        // The position is read right after the request, and updates are stopped before the result
        // is acted on.
        gps.requestLocation();
        boolean invalidData = false, isGpsOn = true;
        // Reset to (0, 0), so that the GPS-off path keeps no position from an earlier run.
        userLocation = new LatLng(0, 0);
        if (isGPSEnabled()) {
            double lat = gps.getLatitude();
            double lon = gps.getLongitude();
            userLocation = new LatLng(lat, lon);
            invalidData = !gps.isValidLocation(lat, lon);
        } else {
            isGpsOn = false;
        }
        gps.stopUpdates();

        int status_;
        // Checks run in priority order: GPS off first, then an invalid position, then a valid one.
        if (!isGpsOn) {
            status_ = GPS_TURN_OFF;
        } else if (invalidData) {
            status_ = GPS_DATA_INVALID;
        } else {
            status_ = GPS_DATA_VALID;
        }

        switch (status_) {
            case GPS_DATA_VALID:
                // Converted by concatenation; for example, 51.42 becomes "51.42". searchCityOnline
                // takes longitude first, but forwards latitude first to searchCity.
                String longitude = "" + userLocation.longitude;
                String latitude = "" + userLocation.latitude;
                searchCityOnline(longitude, latitude);
                break;
            case GPS_DATA_INVALID:
                showMessageDataInvalid();
                break;
            case GPS_TURN_OFF:
                manageAlert(GPS_TURN_OFF, getString(R.string.TuranOnWiFiOrGPS));
                break;
        }
    }

    /**
     * search city online
     */
    private void searchCityOnline(String longitude, String latitude) {
        // Without a network connection this returns without opening any dialog.
        if (NetworkUtil.isConnected(mContext)) {
            showMyDialog();
            CityLocationApi m_McityServerListener = new CityLocationApi();
            // The results come back in onResponse through the listener field.
            m_McityServerListener.searchCity(latitude, longitude);
            m_McityServerListener.listener = UserSettingGPS.this;
        }
    }

    /**
     * save user location find
     */
    private void saveCityFound(int cityID, boolean isIran) {
        Context context = mContext;

        CityTable citiesTable = new CityTable();
        if (citiesTable.open(context)) {
            // Type 3 is used for ids from the Iran table and type 2 for world ids. addCity returns
            // the row id, which becomes the current city. If the table cannot be opened, nothing
            // is saved.
            int cityType = isIran ? 3 : 2;
            int rowID = citiesTable.addCity(cityType, cityID);
            AzanCityManager azanCityInfo = new AzanCityManager(context);
            azanCityInfo.setCurrentCity(rowID);
        }
    }

    /**
     * return true if gps enabled
     */
    private boolean isGPSEnabled() {
        return gps.gpsEnabled;
    }

    private void checkAutoLocationPermission() {
        // onPermissionGranted matches request code 500. The observer is subscribed before the
        // request so that the result is not missed.
        int lable = 500;
        observePermissionGranted();

        PermissionRequest permissionRequest = new PermissionRequest();
        permissionRequest.context = mContext;
        String[] array = {Manifest.permission.ACCESS_FINE_LOCATION};
        permissionRequest.permissions = array;
        // The only difference from checkLocationPermission is that this one sets an explanation
        // message and leaves isAutoSetButton as it is.
        String explanationMessage = getString(R.string.permission_set_ofogh_wizard_explanation);
        permissionRequest.explanationMessage = explanationMessage;
        permissionRequest.requestCode = lable;
        permissionRequest.denyMessage = getString(R.string.permission_set_ofogh_wizard_deny);
        permissionRequest.neverAskMessage = getString(R.string.permission_set_ofogh_wizard_neverAsk);

        String dialogMessageTitle = mContext.getString(R.string.confirm);
        String dialogMessageBody = "";
        String dialogMessageImage = "";
        String dialogMessagechooseDialog = mContext.getString(R.string.permission_management);
        String dialogMessageType = "";
        // The deny dialog carries a fixed in-app settings link. The never-ask dialog uses the
        // "setting_action" type with an empty link.
        permissionRequest.setDenyDialog(dialogMessageTitle, dialogMessageBody, dialogMessageImage, dialogMessagechooseDialog, "badesaba://setting?tab=10", dialogMessageType);
        String dialogNeverAskTitle = mContext.getString(R.string.confirm);
        String dialogNeverAskBody = "";
        String dialogNeverAsImage = "";
        String dialogNeverAsChooseDialog = mContext.getString(R.string.setting_app_permission);
        String dialogNeverAsType = "setting_action";
        permissionRequest.setNeverAskDialog(dialogNeverAskTitle, dialogNeverAskBody, dialogNeverAsImage, dialogNeverAsChooseDialog, "", dialogNeverAsType);
        permissionRequest.request();
    }

    private void checkLocationPermission() {
        int lable = 500;
        // Marks the coming grant as one that should start the offline nearest-city search.
        isAutoSetButton = true;
        observePermissionGranted();

        PermissionRequest permissionRequest = new PermissionRequest();
        permissionRequest.context = mContext;
        String[] array = {Manifest.permission.ACCESS_FINE_LOCATION};
        permissionRequest.permissions = array;
        permissionRequest.requestCode = lable;
        permissionRequest.denyMessage = getString(R.string.permission_set_ofogh_wizard_deny);
        permissionRequest.neverAskMessage = getString(R.string.permission_set_ofogh_wizard_neverAsk);

        String dialogMessageTitle = mContext.getString(R.string.confirm);
        String dialogMessageBody = "";
        String dialogMessageImage = "";
        String dialogMessagechooseDialog = mContext.getString(R.string.permission_management);
        String dialogMessageType = "";
        permissionRequest.setDenyDialog(dialogMessageTitle, dialogMessageBody, dialogMessageImage, dialogMessagechooseDialog, "badesaba://setting?tab=10", dialogMessageType);
        String dialogNeverAskTitle = mContext.getString(R.string.confirm);
        String dialogNeverAskBody = "";
        String dialogNeverAsImage = "";
        String dialogNeverAsChooseDialog = mContext.getString(R.string.setting_app_permission);
        String dialogNeverAsType = "setting_action";
        permissionRequest.setNeverAskDialog(dialogNeverAskTitle, dialogNeverAskBody, dialogNeverAsImage, dialogNeverAsChooseDialog, "", dialogNeverAsType);
        permissionRequest.request();
    }

    @Override
    public void onResponse(int statusCode, byte[] dataByte, String dataError) {
        // Responses are handled only while this page is at pager position 0.
        if (isPageVisible())
            manageResponseSearch(statusCode, dataByte, dataError);
    }

    /**
     * run observe logic
     */
    private void observeHelpFinished() {
        // Subscribes to every RxBus event. onHelpFinished disposes the subscription after the
        // first event it receives, whatever that event's action.
        helpDisposable = RxBus.getInstance().subscribe(this::onHelpFinished);
    }

    public void onHelpFinished(BusEvent value) {
        if (value.action.equals("help_finished"))
            manageGetPermission();
        helpDisposable.dispose();
    }

    /**
     * observe permission result
     */
    private void observePermissionGranted() {
        disposeObserver();
        // Replaces any earlier subscription, so at most one permission handler is active.
        disposable = PermissionBus.getInstance().subscribe(this::onPermissionGranted);
    }

    public void onPermissionGranted(PermissionResult value) {
        // Only request code 500 is handled, and a denial does nothing. After the button flow, the
        // offline search runs and listening stops; otherwise the online search runs and the
        // subscription stays open.
        if (500 == value.requestCode) {
            if (value.granted) {
                if (isAutoSetButton) {
                    manageAutomaticGPS();
                    isAutoSetButton = false;
                    disposeObserver();
                } else
                    manageSearchCityAuto();
            }
        }
    }

    /**
     * dispose observer
     */
    private void disposeObserver() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * observer for change city location
     */
    private void observerChangeCityManual() {
        disposeCityObserver();
        // Replaces any earlier subscription, so repeated manual selections do not stack handlers.
        cityDisposable = RxBus.getInstance().subscribe(this::onCityChanged);
    }

    public void onCityChanged(BusEvent value) {
        if ("change_city".equals(value.action)) {
            // Reloads the name from the table after the selection dialog changes the current city.
            setCityName();
        }
    }

    /**
     * dispose city change observer
     */
    private void disposeCityObserver() {
        if (cityDisposable != null && !cityDisposable.isDisposed()) {
            cityDisposable.dispose();
        }
    }

    @SuppressLint("StaticFieldLeak")
    public class SearchLocationTask extends AsyncTask {
        @Override
        public void onPreExecute() {
            // The cancel flag is reset before each run. The location request is made on the UI
            // thread, before the background read.
            isCancelSearch = false;
            showMyDialog();
            gps.requestLocation();
        }

        @Override
        public Object doInBackground(Object[] params) {
            int status_;
            double userLongitude;
            double userLatitude;
            LatLng userLocation_;
            LatLng cityLocation;
            // When GPS is off, the task returns GPS_TURN_OFF right away.
            if (isGPSEnabled()) {
                userLatitude = gps.getLatitude();
                userLongitude = gps.getLongitude();

                // Writes the fragment's userLocation from the background thread; the distance loop
                // below reads it.
                userLocation = new LatLng(userLatitude, userLongitude);
                if (!gps.isValidLocation(userLatitude, userLongitude)) {
                    return GPS_DATA_INVALID;
                } else {
                    userLocation_ = userLocation;
                    // choose the city list by whether the user is inside Iran
                    boolean isIranCity = false;
                    // The inside-box test chooses which city list is searched, and later which
                    // type the city is saved with.
                    isIranCity = isWithinIranBounds(userLocation_);

                    CityModel[] azanCityNames;
                    if (isIranCity) {
                        IranCityDbManager iranCityDBManager = new IranCityDbManager();
                        iranCityDBManager.open(getActivity());
                        azanCityNames = iranCityDBManager.getCities();
                    } else {
                        WorldCityDbManager worldCityDBManager =
                                new WorldCityDbManager();
                        worldCityDBManager.open(getActivity());
                        azanCityNames = worldCityDBManager.getCities();
                    }

                    // Fallback city, id 284 at this fixed point. It is saved when no listed city
                    // is closer than minDistance.
                    int percent = 0;
                    // set default city
                    CityModel city = new CityModel();
                    city.id = 284;
                    city.location = new LatLng(35.70, 51.42);
                    String val = getString(R.string.default_city_name);

                    CoordinateDecoder nFunct = new CoordinateDecoder();

                    double distance;
                    // The threshold is in meters, so only cities within 20 km can replace the
                    // fallback. For example, a nearest city 12 km away is chosen, but if the
                    // nearest is 35 km away, id 284 is saved.
                    double minDistance = 20000;
                    // find min distance
                    for (int i = 0; i < azanCityNames.length && !isCancelSearch; i++) {
                        // Parse latitude and longitude
                        String lat =
                                nFunct.decode(
                                        IranCityDbManager.decodeKey, azanCityNames[i].encodedLatitude);
                        String lon =
                                nFunct.decode(
                                        IranCityDbManager.decodeKey, azanCityNames[i].encodedLongitude);

                        // Both tables are decoded with IranCityDbManager.decodeKey. The parsed
                        // point is then cached on each model.
                        double latitude = Double.parseDouble(lat);

                        double longitude = Double.parseDouble(lon);

                        cityLocation = new LatLng(latitude, longitude);
                        azanCityNames[i].location = cityLocation;

                        // Integer division. For example, with 400 cities, i = 6 gives 1 percent.
                        // The UI is posted only when the percent changes, and only while the
                        // progress dialog still exists.
                        int p = (i * 100 / azanCityNames.length);
                        if (p != percent) {
                            percent = p;
                            Activity activity = getActivity();
                            if (activity != null && progressBar != null)
                                activity.runOnUiThread(new ProgressUpdateRunnable(this, percent, i));
                        }

                        LatLng latLng1 = userLocation;
                        LatLng latLng2 = azanCityNames[i].location;
                        double lat1 = latLng1.latitude;
                        double lng1 = latLng1.longitude;
                        double lat2 = latLng2.latitude;
                        double lng2 = latLng2.longitude;

                        // Haversine great-circle distance on a 6371 km sphere, converted to
                        // meters. For example, a pure 0.1 degree latitude difference gives about
                        // 11,120 m.
                        double earthRadius = 6371;
                        double dLat = Math.toRadians(lat2 - lat1);
                        double dLng = Math.toRadians(lng2 - lng1);
                        double sindLat = Math.sin(dLat / 2);
                        double sindLng = Math.sin(dLng / 2);
                        double va1 =
                                Math.pow(sindLat, 2)
                                        + Math.pow(sindLng, 2)
                                        * Math.cos(Math.toRadians(lat1))
                                        * Math.cos(Math.toRadians(lat2));
                        double va2 = 2 * Math.atan2(Math.sqrt(va1), Math.sqrt(1 - va1));
                        distance = (earthRadius * va2) * 1000;

                        // The comparison is strict, so on a tie the city that comes earlier in the
                        // list is kept.
                        if (minDistance > distance) {
                            minDistance = distance;
                            city = azanCityNames[i];
                        }
                    }

                    // Checked after the loop. Nothing is saved, and onPostExecute has no case for
                    // this code, so it only closes the progress dialog.
                    if (isCancelSearch) {
                        status_ = SEACRH_CANCEL;
                        return status_;
                    }

                    status_ = GPS_DATA_VALID;
                    // The city is saved on the background thread before returning. manageCityFound
                    // then reloads the name on the UI thread.
                    saveCityFound(city.id, isIranCity);

                    return status_;
                }
            } else
                return GPS_TURN_OFF;
        }

        @Override
        public void onPostExecute(Object result) {
            //dismiss dialog
            dismissMyDialog();
            // The progress dialog is closed before this check, so it is dismissed even when the
            // activity is gone.
            if (getActivity() != null && !getActivity().isFinishing()) {
                switch ((int) result) {
                    case GPS_DATA_VALID:
                        manageCityFound();
                        break;
                    case GPS_DATA_INVALID:
                        showMessageDataInvalid();
                        break;
                    case GPS_TURN_OFF:
                        manageAlert(GPS_TURN_OFF, getString(R.string.TuranOnWiFiOrGPS));
                        break;
                }
            }
        }
    }

    /**
     * for show progress
     */
    private void showMyDialog() {
        // Any dialog of the current mode is closed first, so only one progress dialog is ever
        // open.
        dismissMyDialog();
        if (searchMode == OFFLINE_SEARCH_CITY) {
            progressBar = new CustomProgressDialog(mContext);
            progressBar.message = getString(R.string.WaitForFoundCity);
            progressBar.listener = this;
            progressBar.show();
        } else {
            progressMyDialog = new LoadingDialog(mContext, R.drawable.anim_loading_progress);
            progressMyDialog.setMessage(getString(R.string.WaitForFoundCity));
            // The online dialog cannot be cancelled by the user, so only a response or an error
            // closes it. The offline dialog has a back listener that cancels the loop instead.
            progressMyDialog.cancelable = false;
            progressMyDialog.transparentBackground = true;
            progressMyDialog.show();
        }
        isRunThread = true;

    }

    @Override
    public void OnBackPressedProgressBarCustom() {
        // Only raises the flag. The loop notices it on its next pass, and onPostExecute then
        // closes the dialog.
        if (searchLocation != null)
            isCancelSearch = true;
    }


    /**
     * Implemented by the host. setPageScrolling follows the checkbox, and getPageScrolling is read
     * to restore the checkbox when the page is shown.
     */
    public interface PageScrolling {
        void setPageScrolling(boolean enable);

        boolean getPageScrolling();
    }
}
