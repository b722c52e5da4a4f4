/*
 * Lets the user set the current city on a settings page in one of three ways: from a city picker,
 * from the device position matched against a bundled city list, or from a server lookup of the
 * coordinates. Permission results, help completion and picker changes arrive as bus events. The
 * offline path (SearchCityTask) and the online path (manageCityFromServer) both store a city
 * through CityDatabase and CityStore, then report the outcome in a BehaviorDialog whose confirm
 * button acts on the status field. searchMode selects which progress dialog opens and closes and
 * which path a retry repeats, while a check mark on locationSetTv toggles the host's
 * page-scrolling flag.
 */
package com.prilavel.usersetting.ui.gps;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import permission.PermissionRequest;
import permission.PermissionUtils;
import permissionevent.PermissionResult;

import citydialog.DataInvalidDialog;
import citydialog.GpsDialog;

import dialog.BehaviorDialog;
import com.prilavel.base.ui.managedialog.view.noInternet.SelectInternetDialog;
import com.prilavel.base.ui.managedialog.view.noInternet.InternetDialogListener;
import app.task.TaskType;
import app.dialog.LoadingDialog;
import dialog.ProgressBarDialog;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.prilavel.activity.UserSettingActivity;
import com.prilavel.badesaba.R;
import com.prilavel.base.BaseFragment;

import message.MessageUtils;

import server.CityServerRequest;

import location.GpsTracker;

import app.location3.AppSettings;

import util.BirthdayCounter;

import profile.CityStore;

import network.NetworkUtils;

import io.reactivex.disposables.Disposable;

import citydb.CityDatabase;
import citydb.CityLoaderIran;
import citydb.CityLoaderWorld;

import model.CityInfo;

import bus.RxBus;
import bus.StickyRxBus;

import common.GlobalFunction;

import event.BusEvent;

public class UserSettingGPS extends BaseFragment
        implements View.OnClickListener,
        BehaviorDialog.BehaviorDialogListener, DataInvalidDialog.DataInvalidListener, CityServerRequest.ResponseListener,
        ProgressBarDialog.BackPressedListener, InternetDialogListener, GpsDialog.SavePersonalCityListener {

    /**
     * Compared case-insensitively with server fields. When the command field equals it, the third
     * field is a city reply; when a city reply equals it, the local GpsDialog path runs instead.
     */
    private static final String DEFAULT_LINK = "%%";
    /**
     * searchMode for the server lookup: showMyDialog and dismissMyDialog then use LoadingDialog,
     * and retryGetDataGPS repeats manageCityFromServer.
     */
    private static final int ONLINE_SEARCH_CITY = 1;
    /**
     * searchMode for the on-device nearest-city search, which uses ProgressBarDialog so progress
     * can be shown and a back press can cancel.
     */
    private static final int OFFLINE_SEARCH_CITY = 2;
    /**
     * The codes from here to SEACRH_CANCEL serve both as manageAlert statuses, read by
     * behaviorDialogConfirmPressed, and as results returned by SearchCityTask.
     */
    private static final int MANUAL_SET_CITY = 3;
    private static final int CITY_CONFIRM = 4;
    private static final int SERVER_ERROR_MESSAGE = 5;
    private static final int GPS_TURN_OFF = 6;
    private static final int GPS_DATA_INVALID = 7;
    private static final int GPS_DATA_VALID = 8;
    private static final int SEACRH_CANCEL = 9;
    /**
     * Shares the value 2 with OFFLINE_SEARCH_CITY, but the two are compared against different
     * fields (status versus searchMode), so they never meet in one switch.
     */
    private static final int CITY_FOUND_MESSAGE = 2;
    /**
     * Status for a server message that comes with a city reply; confirming that alert hands
     * cityFindServer to setCityFindServer.
     */
    private static final int SERVER_MES_IN_SEND_POL = 10;
    /**
     * Static, so once any instance clears it, it stays cleared for later instances until
     * setFirstShow(true) is called.
     */
    private static boolean isFirstShow = true;
    /**
     * Must be set before a progress dialog opens, because dismissMyDialog reads it to decide which
     * dialog to close.
     */
    private int searchMode;
    private Disposable cityDisposable;
    /**
     * Set by a back press on the progress dialog, polled by SearchCityTask on every loop pass, and
     * reset in onPreExecute.
     */
    private boolean isCancelSearch = false;
    /**
     * Makes manageGetPermission act at most once per instance.
     */
    private boolean isFirstCheck;
    private LoadingDialog progressMyDialog;
    private GlobalFunction globalFunction;
    /**
     * Set when the automatic-search button asks for permission. A granted result then runs the
     * offline search instead of the server lookup, and the flag is cleared once that search
     * starts.
     */
    private boolean isAutoSetButton;
    private GpsTracker gps;
    private TextView currentLocationTv;
    private TextView locationSetTv;
    /**
     * Last device coordinates. manageCityFromServer resets it to (0,0) before reading, and
     * SearchCityTask writes it on its background thread. savePersonalCity and
     * searchCityFromLocation read it.
     */
    private LatLng userLocation;
    public ProgressBarDialog progressBar;
    /**
     * True while the check mark on locationSetTv is on; manageAcceptCity keeps it equal to the
     * scrolling flag it pushes to the host.
     */
    private boolean isAcceptCity;
    private BehaviorDialog behaviorDialog;
    /**
     * Status of the BehaviorDialog shown last, read when its confirm button is pressed.
     */
    private int status;
    private int level;
    private Disposable disposable;
    private Disposable helpDisposable;
    /**
     * Third field of the last server reply, kept so that confirming a server message can still
     * process it.
     */
    private String cityFindServer;
    private SearchCityTask searchLocation;

    /**
     * True from showMyDialog until dismissMyDialog; server replies that arrive while it is false
     * are dropped.
     */
    private boolean isRunThread = false;

    /**
     * level goes into the arguments under levelKey and is read back in onCreate; it selects the
     * step tag shown in the page title.
     */
    public static UserSettingGPS newInstance(int level) {
        UserSettingGPS userSettingGPS = new UserSettingGPS();
        Bundle bundle = new Bundle();
        bundle.putInt("levelKey", level);
        userSettingGPS.setArguments(bundle);

        return userSettingGPS;
    }

    /**
     * LatLngBounds takes the southwest corner first and the northeast corner second, so min must
     * hold the smaller latitude and the smaller longitude.
     */
    private static boolean IsWithinBounds(LatLng latLng, LatLng min, LatLng max) {
        LatLngBounds latLngBounds;
        latLngBounds = new LatLngBounds(min, max);
        return latLngBounds.contains(latLng);
    }

    public static void setFirstShow(boolean firstShow) {
        isFirstShow = firstShow;
    }

    //check current location
    private static boolean checkLocation(LatLng latLng) {
        // A box from latitude 25 to 40 and longitude 43 to 64, edges included. For example (35,
        // 50) is inside and (48, 2) is not. Inside selects the CityLoaderIran list and type 3 in
        // saveCityFound.
        LatLng min = new LatLng(25, 43);
        LatLng max = new LatLng(40, 64);
        return IsWithinBounds(latLng, min, max);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, level stays 0.
        if (getArguments() != null)
            level = getArguments().getInt("levelKey", 0);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setLayoutView(R.layout.wizard_gps, inflater, container);
        setupViews();
        // Only when this fragment is the host's current page does it subscribe for help completion
        // and try the permission step. manageGetPermission waits while help is showing, and the
        // help_finished event triggers it again.
        if (isPageVisible()) {
            observeHelpFinished();
            manageGetPermission();
        }
        return currView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The first time the page becomes visible with a view built, paging is locked until the
        // user confirms the city. Later visits only refresh the stored city name, and only when
        // isActive holds.
        if (isVisibleToUser && isFirstShow) {
            if (currView != null) {
                setFirstShow(false);
                ((PageScrollListener) mContext).setPageScrolling(false);
                setDefaultCity();
            }
        } else if (isVisibleToUser && isActive) {
            setCityName();
        }
    }

    private void observeHelpFinished() {
        // Receives every RxBus event; onHelpFinished disposes this subscription after the first
        // event, whatever its key.
        helpDisposable = RxBus.getInstance().subscribe(this::onHelpFinished);
    }

    private void observePermissionGranted() {
        // Drops any earlier subscription first, so a single permission result cannot run the
        // search twice through stacked handlers.
        disposeObserver();
        disposable = StickyRxBus.getInstance().subscribe(this::onPermissionResult);
    }

    private boolean isPageVisible() {
        // Casts the host to UserSettingActivity, so a different host activity throws
        // ClassCastException here.
        return getActivity() != null && ((UserSettingActivity) getActivity()).getCurrentPos() == 0;
    }

    private void disposeObserver() {
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();
    }

    private void onHelpFinished(BusEvent busEvent) {
        // The subscription ends after one event even when its key is not help_finished, so help
        // events after that are not seen.
        if (busEvent.key.equals("help_finished"))
            manageGetPermission();
        helpDisposable.dispose();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends all three bus subscriptions so that no handler runs against the destroyed view.
        disposeCityObserver();
        disposeObserver();
        if (helpDisposable != null && !helpDisposable.isDisposed())
            helpDisposable.dispose();
    }

    private void manageGetPermission() {
        // Runs once per instance and only while no help is shown. Without fine-location permission
        // it requests it and onPermissionResult continues the work. With the permission, a pending
        // automatic-button request runs the offline search; otherwise the server lookup runs.
        if (getActivity() != null && !((UserSettingActivity) getActivity()).isHelpShowed() && !isFirstCheck) {
            if (!PermissionUtils.hasPermissions(mContext, new String[]{Manifest.permission.ACCESS_FINE_LOCATION})) {
                checkAutoLocationPermission();
            } else {
                if (isAutoSetButton) {
                    manageAutomaticGPS();
                    isAutoSetButton = false;
                } else
                    manageSearchCityAuto();
            }
            isFirstCheck = true;
        }
    }

    private void checkAutoLocationPermission() {
        // Subscribes before start() so that the result for request code 500 can be caught.
        observePermissionGranted();
        PermissionRequest request = new PermissionRequest();
        request.context = mContext;
        request.permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
        request.explanation = getString(R.string.permission_set_ofogh_wizard_explanation);
        // The same code 500 is used by checkLocationPermission and filtered on in
        // onPermissionResult.
        request.requestCode = 500;
        request.denyMessage = getString(R.string.permission_set_ofogh_wizard_deny);
        request.neverAskMessage = getString(R.string.permission_set_ofogh_wizard_neverAsk);
        request.setRational(mContext.getString(R.string.confirm), "", "",
                mContext.getString(R.string.permission_management),
                "badesaba://setting?tab=10", "");
        request.setNeverAskDialog(mContext.getString(R.string.confirm), "", "",
                mContext.getString(R.string.setting_app_permission),
                "", "setting_action");
        request.start();
    }

    private void onPermissionResult(PermissionResult result) {
        // Acts only on granted results for code 500, so a denial changes nothing. The subscription
        // is disposed only on the offline path; after a server lookup it stays live for later
        // results.
        if (500 == result.requestCode) {
            if (result.granted) {
                if (isAutoSetButton) {
                    manageAutomaticGPS();
                    isAutoSetButton = false;
                    disposeObserver();
                } else {
                    manageSearchCityAuto();
                }
            }
        }
    }

    private void setupViews() {
        globalFunction = GlobalFunction.getInstance();
        // The tracker is built here from the activity and rebuilt in manageAutomaticGPS if it is
        // null.
        gps = new GpsTracker(getActivity());

        locationSetTv = (TextView) currView.findViewById(R.id.location_set_tv);
        currentLocationTv = (TextView) currView.findViewById(R.id.current_location_tv);
        currentLocationTv.setOnClickListener(this);
        locationSetTv.setOnClickListener(this);

        Button manualSetBtn = (Button) currView.findViewById(R.id.manual_set_btn);
        manualSetBtn.setOnClickListener(this);

        Button automaticSearchBtn = (Button) currView.findViewById(R.id.automatic_search_btn);
        automaticSearchBtn.setOnClickListener(this);

        String[] wizardStep_str = getResources().getStringArray(R.array.UserSettingStep);
        String[] userWizardStepTag_str = this.getResources().getStringArray(R.array.UserSettingStepTag);
        TextView tvTitleWizard = (TextView) currView.findViewById(R.id.tvTitle);
        // Joins the step tag selected by level with the first step name; a level beyond the tag
        // array's length throws.
        tvTitleWizard.setText("" + userWizardStepTag_str[level] + " " + wizardStep_str[0]);

        // When this fragment is the first wizard step, paging is locked right away instead of
        // waiting for setUserVisibleHint.
        if (isFirstShow) {
            if (level == 0) {
                setFirstShow(false);
                ((PageScrollListener) mContext).setPageScrolling(false);
            }
        }
        // The database default city is written to the table before its name is shown.
        addDefaultCityToTable();
        setDefaultCity();
    }

    private void addDefaultCityToTable() {
        // Opens the city database and stores the database's own default city as the city entry.
        CityDatabase cityDatabase = new CityDatabase();
        cityDatabase.open(mContext);
        cityDatabase.setCity(cityDatabase.defaultCity());
    }

    @Override
    public void onClick(View v) {
        int id_v = v.getId();
        // location_set_tv works as a toggle. When unchecked it shows a CITY_CONFIRM alert naming
        // the stored city, and confirming checks it. When checked, a tap unchecks it at once
        // through manageAcceptCity(true).
        switch (id_v) {
            case R.id.location_set_tv:
                if (!isAcceptCity) {
                    manageAlert(CITY_CONFIRM, String.format(getString(R.string.saveChangedCustomCityWarning), AppSettings.getInstance(mContext).getCity()));
                } else
                    manageAcceptCity(true);
                break;
            case R.id.current_location_tv:
            case R.id.manual_set_btn:
                showManualSelectCity();
                break;
            case R.id.automatic_search_btn:
                checkLocationPermission();
                break;
        }
    }

    private void checkLocationPermission() {
        // Flags isAutoSetButton first so that a grant starts the offline search. Otherwise this is
        // the same request as checkAutoLocationPermission, minus the explanation text.
        isAutoSetButton = true;
        observePermissionGranted();
        PermissionRequest request = new PermissionRequest();
        request.context = mContext;
        request.permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
        request.requestCode = 500;
        request.denyMessage = getString(R.string.permission_set_ofogh_wizard_deny);
        request.neverAskMessage = getString(R.string.permission_set_ofogh_wizard_neverAsk);
        request.setRational(mContext.getString(R.string.confirm), "", "",
                mContext.getString(R.string.permission_management),
                "badesaba://setting?tab=10", "");
        request.setNeverAskDialog(mContext.getString(R.string.confirm), "", "",
                mContext.getString(R.string.setting_app_permission),
                "", "setting_action");
        request.start();
    }

    private void setDefaultCity() {
        setDefaultCityName(AppSettings.getInstance(mContext).getCity());
        // isAcceptCity becomes the inverse of the host flag, and manageAcceptCity inverts it back.
        // The net effect redraws the mark to match the current scrolling state: scrolling false
        // ends unchecked, and scrolling true ends checked.
        isAcceptCity = !((PageScrollListener) mContext).getPageScrolling();
        manageAcceptCity(isAcceptCity);
    }

    private void setDefaultCityName(String cityName) {
        String currentLocationStr = mContext.getString(R.string.current_location);
        cityName = currentLocationStr + " " + cityName;
        currentLocationTv.setText(cityName);
        currentLocationTv.setSelected(true);
    }

    private void setCityName() {
        String cityName;
        // CityStore(mContext, 1) returns the current city record, the same store that
        // saveCityFound and savePersonalCity write. The mark is then refreshed the same way as in
        // setDefaultCity.
        CityStore profileFeature = new CityStore(mContext, 1);
        cityName = profileFeature.getCurrent().name;
        setDefaultCityName(cityName);
        isAcceptCity = !((PageScrollListener) mContext).getPageScrolling();
        manageAcceptCity(isAcceptCity);
    }

    private void manageAcceptCity(boolean isAccept) {
        // The argument is inverted first, so passing the current state toggles it. Passing true
        // turns the mark off and disables paging; passing false turns it on and allows paging.
        isAccept = !isAccept;

        if (isAccept) {
            isAcceptCity = true;
            locationSetTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.btn_check_on, 0);
        } else {
            isAcceptCity = false;
            locationSetTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.btn_check_off, 0);
        }
        ((PageScrollListener) mContext).setPageScrolling(isAcceptCity);
    }

    private void dismissMyDialog() {
        // Closes only the dialog type that matches searchMode, so searchMode must not change while
        // a dialog is open.
        if (searchMode == OFFLINE_SEARCH_CITY) {
            if (progressBar != null) {
                progressBar.dismiss();
                progressBar = null;
            }
        } else {
            if (progressMyDialog != null) {
                progressMyDialog.dismiss();
                progressMyDialog = null;
            }
        }
        // Clearing this makes manageResponseSearch ignore any reply that arrives after the dialog
        // has closed.
        isRunThread = false;
    }

    private void searchCityFromLocation() {
        // Inside the checkLocation box, a GpsDialog lets the user name and save a personal city at
        // userLocation through savePersonalCity. Outside it, a MANUAL_SET_CITY alert leads to the
        // city picker.
        if (checkLocation(userLocation)) {
            GpsDialog dialog = new GpsDialog(getContext());
            dialog.listener = this;
            dialog.show();
        } else {
            manageAlert(MANUAL_SET_CITY, getString(R.string.gotoCompleteDB));
        }
    }

    private void manageAlert(int status, String messageForDialog) {
        // Keeps a single BehaviorDialog: the previous one is dismissed before the new one is
        // created.
        if (behaviorDialog != null) {
            behaviorDialog.dismiss();
            behaviorDialog = null;
        }
        // behaviorDialogConfirmPressed later switches on this value.
        this.status = status;
        // buttonMode is 1 for the found, manual and confirm statuses and 0 for all others.
        int mode = 0;
        switch (status) {
            case CITY_FOUND_MESSAGE:
            case MANUAL_SET_CITY:
            case CITY_CONFIRM:
                mode = 1;
                break;
        }
        BehaviorDialog behaviorDialog = new BehaviorDialog(getActivity());
        behaviorDialog.listener = this;
        behaviorDialog.buttonMode = mode;
        behaviorDialog.setContent(getString(R.string.information_str), messageForDialog);
        behaviorDialog.show();
        this.behaviorDialog = behaviorDialog;
    }

    private void manageAutomaticGPS() {
        // searchMode is set before execute() because onPreExecute shows the dialog that matches
        // it.
        if (gps == null)
            gps = new GpsTracker(getActivity());
        searchMode = OFFLINE_SEARCH_CITY;
        searchLocation = new SearchCityTask();
        searchLocation.execute();
    }

    private boolean isGPSEnabled() {
        // Reads the tracker's enabled field; callers start updates before checking it.
        return gps.enabled;
    }

    private void manageTurnOnGPS() {
        Intent s = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Returns to onActivityResult with request code GPS_TURN_OFF, which retries the last
        // search mode.
        startActivityForResult(s, GPS_TURN_OFF);
    }

    @Override
    public void gotoGPSSetting() {
        manageTurnOnGPS();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Retries for any result code, including when the user left the settings screen without
        // changes.
        if (requestCode == GPS_TURN_OFF)
            retryGetDataGPS();
    }

    @Override
    public void retryGetDataGPS() {
        // Repeats whichever path set searchMode last; while searchMode is still 0, nothing runs.
        if (searchMode == ONLINE_SEARCH_CITY)
            manageCityFromServer();
        else if (searchMode == OFFLINE_SEARCH_CITY)
            manageAutomaticGPS();
    }

    private void showMessageDataInvalid() {
        DataInvalidDialog dataInvalidDialog = new DataInvalidDialog(getActivity());
        dataInvalidDialog.listener = this;
        dataInvalidDialog.show();
    }

    private void manageCityFound() {
        // Refreshes the shown name from CityStore before announcing success, so the alert and the
        // label agree.
        setCityName();
        manageAlert(CITY_FOUND_MESSAGE, getString(R.string.City_Found));
    }

    private void manageCityFromServer() {
        double lat;
        double lon;
        int status;
        searchMode = ONLINE_SEARCH_CITY;
        // Reads the tracker once between startUpdates and stopUpdates on the calling thread, using
        // whatever coordinates the tracker holds at that moment.
        gps.startUpdates();
        // Reset so that userLocation reads (0,0) whenever GPS is off.
        userLocation = new LatLng(0, 0);
        if (isGPSEnabled()) {
            lat = gps.getLatitude();
            lon = gps.getLongitude();
            userLocation = new LatLng(lat, lon);
            if (!gps.isValidLocation(lat, lon))
                status = GPS_DATA_INVALID;
            else
                status = GPS_DATA_VALID;
        } else
            status = GPS_TURN_OFF;

        gps.stopUpdates();

        switch (status) {
            case GPS_DATA_VALID:
                // Coordinates are sent as Java's default double-to-text form, and longitude is
                // passed first to searchCityOnline.
                String strLat = "" + userLocation.latitude;
                String strLon = "" + userLocation.longitude;
                searchCityOnline(strLon, strLat);
                break;
            case GPS_DATA_INVALID:
                showMessageDataInvalid();
                break;
            case GPS_TURN_OFF:
                manageAlert(GPS_TURN_OFF, getString(R.string.TuranOnWiFiOrGPS));
                break;
        }
    }

    private void searchCityOnline(String lon, String lat) {
        // When offline, nothing happens and no dialog opens. showMyDialog sets isRunThread so that
        // the reply delivered to onResponse is accepted.
        if (NetworkUtils.isOnline(mContext)) {
            showMyDialog();
            CityServerRequest request = new CityServerRequest();
            request.setParams(lat, lon);
            request.listener = this;
        }
    }

    @Override
    public void behaviorDialogCancelPressed(boolean withAutoHide) {

    }

    @Override
    public void behaviorDialogConfirmPressed(int buttonStatus) {
        // Only four statuses have a confirm action; CITY_FOUND_MESSAGE, SERVER_ERROR_MESSAGE and
        // GPS_DATA statuses do nothing here.
        switch (status) {
            case GPS_TURN_OFF:
                manageTurnOnGPS();
                break;
            case MANUAL_SET_CITY:
                showManualSelectCity();
                break;
            case SERVER_MES_IN_SEND_POL:
                setCityFindServer(cityFindServer);
                break;
            case CITY_CONFIRM:
                // isAcceptCity is always false when this alert is shown from onClick, so this call
                // turns the mark on and allows paging.
                manageAcceptCity(isAcceptCity);
                break;
        }
    }

    private void showManualSelectCity() {
        // Subscribes before opening the picker so that a later change_city event refreshes the
        // shown name.
        observerChangeCityManual();
        globalFunction.openCityPicker(getContext(), -1, true);
    }

    private void observerChangeCityManual() {
        // Drops any earlier subscription so that repeated picker openings do not stack handlers.
        disposeCityObserver();
        cityDisposable = RxBus.getInstance().subscribe(this::onChangeCity);
    }

    private void disposeCityObserver() {
        if (cityDisposable != null && !cityDisposable.isDisposed()) {
            cityDisposable.dispose();
        }
    }

    private void onChangeCity(BusEvent busEvent) {
        if ("change_city".equals(busEvent.key)) {
            setCityName();
        }
    }


    @Override
    public void onCloseDialog() {

    }

    /**
     * Writes only when open returns true. type is 3 inside the checkLocation box and 2 otherwise,
     * and the returned row id becomes the current city in CityStore(mContext, 1).
     */
    private void saveCityFound(int cityFoundServer, boolean isInIran) {
        CityDatabase cityDatabase = new CityDatabase();
        boolean errorInOpenDB = cityDatabase.open(mContext);
        if (errorInOpenDB) {
            int type;
            if (isInIran)
                type = 3;
            else
                type = 2;
            int cityId = cityDatabase.addCity(type, cityFoundServer);

            CityStore profileSetting = new CityStore(mContext, 1);
            profileSetting.setCurrent(cityId);
        }
    }

    @Override
    public void onResponse(int statusRequest, byte[] body, String e) {
        // Replies are handled only while this page is the host's position 0; otherwise they are
        // dropped and the progress dialog stays open.
        if (isPageVisible()) {
            manageResponseSearch(statusRequest, body, e);
        }
    }

    /**
     * A 200 reply with a body is read as text and split on ##, so "##X##Y" gives ["", X, Y]. If X
     * is not DEFAULT_LINK, it is shown as a message and Y is kept for the confirm button. If X
     * equals DEFAULT_LINK, Y is processed at once. Any other body, or a non-200 status, shows the
     * unavailable alert.
     */
    private void manageResponseSearch(int statusService, byte[] body, String erroMessage) {
        if (!isRunThread)
            return;
        try {
            if (body != null && body.length > 0 && statusService == 200) {
                dismissMyDialog();
                String msgBody_str = new String(body).trim();
                if (msgBody_str.startsWith("##") && msgBody_str.length() > 2) {
                    String[] msgBody_st = msgBody_str.split("##");
                    String strMSeverStr = msgBody_st[1];
                    if (!strMSeverStr.equalsIgnoreCase(DEFAULT_LINK)) {
                        // A missing third field stores an empty string, which setCityFindServer
                        // skips.
                        cityFindServer = msgBody_st.length > 2 ? msgBody_st[2] : "";
                        Activity activity = getActivity();
                        if (activity != null)
                            activity.runOnUiThread(new ServerMessageRunnable(this, strMSeverStr));
                    } else {
                        // Here a missing third field throws, which lands in the catch and shows
                        // the unexpected-error alert.
                        cityFindServer = msgBody_st[2];
                        setCityFindServer(cityFindServer);
                    }
                } else
                    manageAlert(SERVER_ERROR_MESSAGE, getString(R.string.error_Unavilable_http));
            } else {
                manageAlert(SERVER_ERROR_MESSAGE, getString(R.string.error_Unavilable_http));
                dismissMyDialog();
            }
        } catch (Exception ex) {
            // Also catches parse failures inside setCityFindServer, such as a non-numeric city id,
            // when it is called from this method.
            ex.printStackTrace();
            dismissMyDialog();
            manageAlert(SERVER_ERROR_MESSAGE, getString(R.string.error_un_expected));
        }
    }

    /**
     * A reply equal to DEFAULT_LINK means no city, and the GpsDialog path runs on the UI thread. A
     * reply like "123~~1" gives city 123 with isInIran true; any second number other than 1 gives
     * false. That city is saved and the found alert is shown. Non-empty text without ~~ is
     * ignored.
     */
    private void setCityFindServer(String msgBody_str) {
        msgBody_str = msgBody_str.trim();
        Activity activity = getActivity();
        if (msgBody_str.equalsIgnoreCase(DEFAULT_LINK)) {
            if (activity != null)
                activity.runOnUiThread(new CitySearchRunnable(this));
        } else if (msgBody_str.length() > 0) {
            if (msgBody_str.contains("~~")) {
                String[] idcity_st = msgBody_str.split("~~");
                String idcityTemp = idcity_st[0];
                String statusTemp = idcity_st[1];
                int cityid_fromServer = Integer.parseInt(idcityTemp);
                boolean isInIran = Integer.parseInt(statusTemp) == 1;
                saveCityFound(cityid_fromServer, isInIran);

                if (activity != null)
                    activity.runOnUiThread(new CityFoundRunnable(this));//for change view
            }
        }
    }

    private void showMyDialog() {
        // Any open dialog is closed first, so a repeated search never leaves two progress dialogs
        // open.
        dismissMyDialog();
        // The offline search gets a ProgressBarDialog whose back press reaches
        // OnBackPressedProgressBarCustom; the server lookup gets a LoadingDialog.
        if (this.searchMode == OFFLINE_SEARCH_CITY) {
            progressBar = new ProgressBarDialog(mContext);
            progressBar.title = getString(R.string.WaitForFoundCity);
            progressBar.listener = this;
            progressBar.show();
        } else {
            progressMyDialog = new LoadingDialog(mContext, R.drawable.anim_loading_progress);
            progressMyDialog.setMessage(getString(R.string.WaitForFoundCity));
            progressMyDialog.cancelable = false;
            progressMyDialog.cancelOnTouchOutside = true;
            progressMyDialog.show();
        }
        isRunThread = true;
    }

    @Override
    public void onRetryClickInDialogSelectInternet() {
        // The retry button of the no-internet dialog runs the online check again.
        manageSearchCityAuto();
    }

    private void manageSearchCityAuto() {
        // When online, goes straight to the server lookup. When offline, shows
        // SelectInternetDialog, whose retry comes back to this method.
        if (NetworkUtils.isOnline(mContext))
            manageCityFromServer();
        else {
            SelectInternetDialog internetErrorDialog = SelectInternetDialog.newInstance();
            internetErrorDialog.setListener(this);
            internetErrorDialog.show(getChildFragmentManager(), null);
        }
    }

    @Override
    public void savePersonalCity(String nameCity) {
        CityDatabase cityDatabase = new CityDatabase();
        boolean erroInOpenDB = cityDatabase.open(mContext);
        if (erroInOpenDB) {
            double latitude = userLocation.latitude;
            double longitude = userLocation.longitude;
            String mLatitude = "" + latitude;
            String mLongitude = "" + longitude;
            String timeZone = "+3:30";
            boolean isShowing = false;
            int cityId = cityDatabase.addPersonalCity(nameCity, mLatitude, mLongitude, timeZone, isShowing);

            CityStore profileSetting = new CityStore(mContext, 1);
            profileSetting.setCurrent(cityId);

            setCityName();
            manageAlert(CITY_FOUND_MESSAGE, getString(R.string.savePersonalCitySuccedd));
        } else {
            MessageUtils.show(mContext, R.string.errorInOpenDB, mContext, 1);
        }
    }

    /**
     * The host context must implement this: mContext is cast to it without a check, and it is used
     * to lock paging until the city is accepted.
     */
    public interface PageScrollListener {
        void setPageScrolling(boolean b);

        boolean getPageScrolling();
    }

    /**
     * Finds the listed city nearest the device position off the UI thread, saves it as the current
     * city and returns a status code that onPostExecute turns into a dialog.
     */
    public class SearchCityTask extends AsyncTask<String, Integer, Integer> {
        @Override
        public void onPreExecute() {
            // Runs on the UI thread before doInBackground: it clears any earlier cancel, opens the
            // ProgressBarDialog and starts location updates.
            isCancelSearch = false;
            showMyDialog();
            gps.startUpdates();
        }

        @Override
        public Integer doInBackground(String... params) {
            int status;
            if (isGPSEnabled()) {
                double latitude = gps.getLatitude();
                double longitude = gps.getLongitude();
                userLocation = new LatLng(latitude, longitude);
                boolean isValidLocation = gps.isValidLocation(latitude, longitude);
                if (!isValidLocation)
                    status = GPS_DATA_INVALID;
                else {
                    // The checkLocation box selects both the list to load and the type used in
                    // saveCityFound.
                    boolean isInTop = checkLocation(userLocation);//test for iran
                    CityInfo[] cities;
                    CityInfo cityFoundInCities;
                    if (isInTop) {
                        CityLoaderIran cityLoaderIran = new CityLoaderIran();
                        cityLoaderIran.setContext(getActivity());
                        cities = cityLoaderIran.load();
                    } else {
                        CityLoaderWorld cityLoaderWorld = new CityLoaderWorld();
                        cityLoaderWorld.setContext(getActivity());
                        cities = cityLoaderWorld.load();
                    }
                    // Both lists are decoded with CityLoaderIran.decodeKey; each stored coordinate
                    // becomes text that is parsed as a double.
                    BirthdayCounter birthdayCounter = new BirthdayCounter(11);
                    // minTemp starts at 20000 meters, so only cities closer than 20 km replace the
                    // preset fallback record. If none is that close, the fallback's id is saved.
                    double minTemp = 20000;
                    cityFoundInCities = new CityInfo();
                    cityFoundInCities.id = 284;
                    getString(R.string.default_city_name);
                    cityFoundInCities.location = new LatLng(35.7, 51.42);
                    int progress = 0;
                    int lastShowingProgress = 0;
                    for (int i = 0; i < cities.length; i++) {
                        // The cancel flag is checked before each city; a cancel leaves the loop
                        // and nothing is saved.
                        if (!isCancelSearch) {
                            String latitudeEncoded = cities[i].latitude;
                            String longitudeEncoded = cities[i].longitude;

                            String latitudeDecoded = birthdayCounter.decode(CityLoaderIran.decodeKey, latitudeEncoded);
                            String longitudeDecoded = birthdayCounter.decode(CityLoaderIran.decodeKey, longitudeEncoded);

                            double latitudeDecodedD = Double.parseDouble(latitudeDecoded);
                            double longitudeDecodedD = Double.parseDouble(longitudeDecoded);
                            cities[i].location = new LatLng(latitudeDecodedD, longitudeDecodedD);

                            // Integer percent of cities processed, posted only when it changes.
                            // With 400 cities, i = 4 gives 400/400 = 1 and triggers an update,
                            // while i = 5 also gives 1 and is skipped.
                            progress = ((i * 100) / cities.length);
                            if (progress != lastShowingProgress) {
                                lastShowingProgress = progress;
                                Activity activity = getActivity();
                                if (activity != null && progressBar != null) {
                                    activity.runOnUiThread(new ProgressUpdateRunnable(this, progress, i));
                                }

                            }
                            double userLat = userLocation.latitude;
                            double userLon = userLocation.longitude;
                            double cityLat = cities[i].location.latitude;
                            double cityLon = cities[i].location.longitude;
                            double distance = calculationByDistance(userLat, userLon, cityLat, cityLon);
                            // The strict comparison keeps the first city found when two cities are
                            // equally near.
                            if (minTemp > distance) {
                                minTemp = distance;
                                cityFoundInCities = cities[i];
                            }
                        } else {
                            break;
                        }
                    }
                    if (isCancelSearch) {
                        status = SEACRH_CANCEL;
                    } else {
                        saveCityFound(cityFoundInCities.id, isInTop);
                        status = GPS_DATA_VALID;
                    }
                }
            } else
                status = GPS_TURN_OFF;

            return status;
        }

        @Override
        public void onPostExecute(Integer integer) {
            // Always closes the progress dialog. SEACRH_CANCEL has no case, so a cancelled search
            // ends quietly, and nothing is shown once the activity is gone or finishing.
            dismissMyDialog();
            if (getActivity() != null) {
                if (!getActivity().isFinishing()) {
                    switch (integer) {
                        case GPS_TURN_OFF:
                            manageAlert(GPS_TURN_OFF, getString(R.string.TuranOnWiFiOrGPS));
                            break;
                        case GPS_DATA_VALID:
                            manageCityFound();
                            break;
                        case GPS_DATA_INVALID:
                            showMessageDataInvalid();
                            break;
                    }
                }
            }
        }

        /**
         * Haversine great-circle distance in meters. Two points one degree of latitude apart give
         * dLat = 0.017453, a ≈ 7.615e-5, c ≈ 0.017453, so the result is about 6371000 × 0.017453 ≈
         * 111195 m.
         */
        private double calculationByDistance(double userLatitude, double userLongitude, double cityLatitude, double cityLongitude) {
            int Radius = 6371000;// radius of earth in meters
            double lat1 = userLatitude;
            double lat2 = cityLatitude;
            double lon1 = userLongitude;
            double lon2 = cityLongitude;
            double dLat = Math.toRadians(lat2 - lat1);
            double dLon = Math.toRadians(lon2 - lon1);
            double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                    + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                    * Math.sin(dLon / 2) * Math.sin(dLon / 2);
            double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
            double valueResult = Radius * c;

            return valueResult;
        }
    }

    @Override
    public void OnBackPressedProgressBarCustom() {
        // Only sets the flag; the loop notices it before the next city, and the task then returns
        // SEACRH_CANCEL.
        if (searchLocation != null) {
            isCancelSearch = true;
        }
    }

    /**
     * Posted from the background loop so that ProgressBarDialog is updated on the UI thread; id is
     * the loop index shown above the percentage.
     */
    private class ProgressUpdateRunnable implements Runnable {
        int value;
        int id;
        private SearchCityTask task;

        ProgressUpdateRunnable(SearchCityTask task, int value, int id) {
            this.task = task;
            this.value = value;
            this.id = id;
        }

        @Override
        public void run() {
            String message = "";

            String strId = String.format(getString(R.string.percentId), "" + id);
            String strValue = String.format(getString(R.string.percent), "" + value);
            message = strId + "\n" + strValue;
            progressBar.setMessageProgress(message);
            progressBar.setValueProgress(value);
        }
    }

    /**
     * Shows the server text as a SERVER_MES_IN_SEND_POL alert, whose confirm button then processes
     * cityFindServer.
     */
    private class ServerMessageRunnable implements Runnable {
        private UserSettingGPS userSettingGPS;
        private String msg;

        ServerMessageRunnable(UserSettingGPS userSettingGPS, String msg) {
            this.userSettingGPS = userSettingGPS;
            this.msg = msg;
        }

        @Override
        public void run() {
            this.userSettingGPS.manageAlert(SERVER_MES_IN_SEND_POL, msg);
        }
    }

    /**
     * Moves manageCityFound onto the UI thread after setCityFindServer has saved a city from the
     * reply.
     */
    private class CityFoundRunnable implements Runnable {
        private UserSettingGPS userSettingGPS;

        CityFoundRunnable(UserSettingGPS userSettingGPS) {
            this.userSettingGPS = userSettingGPS;
        }

        @Override
        public void run() {
            this.userSettingGPS.manageCityFound();
        }
    }

    /**
     * Moves searchCityFromLocation onto the UI thread when the server reply carries no city.
     */
    private class CitySearchRunnable implements Runnable {
        private UserSettingGPS userSettingGPS;

        CitySearchRunnable(UserSettingGPS userSettingGPS) {
            this.userSettingGPS = userSettingGPS;
        }

        @Override
        public void run() {
            this.userSettingGPS.searchCityFromLocation();
        }
    }
}
