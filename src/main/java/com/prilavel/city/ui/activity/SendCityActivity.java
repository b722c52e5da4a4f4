/*
 * Collects a city suggestion (city name, country, state, time zone and coordinates) and sends it
 * to a server. onCreate prefills the form from intent extras and looks up the country name in the
 * local city data. onClick, for the header_action_shift_ok view, runs validateInputs and then
 * sendCitySuggestion. sendCitySuggestion either shows a loading dialog and starts the request, or
 * opens an internet-selection dialog when no network is available. The reply reaches
 * onDataReceived, which acts only while awaitingResponse is set; cancelRequest clears that flag
 * and the dialog on every path.
 */
package com.prilavel.city.ui.activity;

import androidx.fragment.app.FragmentManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import com.prilavel.badesaba.R;

import java.util.Arrays;
import java.util.Objects;

import unnamed.CitySendTask;
import unnamed.ConfirmDialog;
import unnamed.CountryQueries;
import unnamed.LoadingDialog;
import app.notification6.LocationTracker;
import unnamed.MthDataSource;
import unnamed.NewsApiRequest;
import androidx.activity.OnBackPressedDispatcher;
import app.othercity.MinorDb;
import app.othercity.OtherCityDb;
import app.powersaving3.PowerSavingLogSender;
import dialog.InfoDialog;
import com.prilavel.base.ui.managedialog.view.noInternet.InternetDialogListener;
import com.prilavel.base.ui.managedialog.view.noInternet.SelectInternetDialog;
import unnamed.SettingsStore2;
import unnamed.RtlSpinnerAdapter;
import app.update4.ResponseListener;
import unnamed.ToolbarController;
import app.settings.DownloadItem;
import unnamed.IntentHelper;

public class SendCityActivity extends Hilt_SendCityActivity implements View.OnClickListener, ResponseListener, InternetDialogListener {

    /**
     * Set to this in onCreate and used as the context for the network check, the dialogs and the
     * request.
     */
    public SendCityActivity hostActivity;
    /**
     * Filled in and built by initToolbar.
     */
    public ToolbarController.ToolbarBuilder toolbarBuilder;

    public Spinner stateSpinner, timeZoneSpinner;
    public EditText countryEdit, cityEdit, longitudeEdit, latitudeEdit;
    // index of the selected time zone
    public int timeZoneIndex;
    // id of the city passed in the intent
    public long cityId = -1;
    public ConfirmDialog errorDialog;
    public OtherCityDb cityDatabase;
    /**
     * Set by Hilt_SendCityActivity's inject; CitySendTask shows the reply in infoDialog.
     */
    public InfoDialog infoDialog;
    public PowerSavingLogSender powerSavingLogsSender;
    public LinearLayout stateLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutView(R.layout.setting_send_city, "View_CitySuggest");
        hostActivity = this;
        initToolbar();

        stateSpinner = findViewById(R.id.setting_send_city_sp_state);
        timeZoneSpinner = findViewById(R.id.setting_send_city_sp_time_zone);

        countryEdit = findViewById(R.id.setting_send_city_et_country);
        cityEdit = findViewById(R.id.setting_send_city_et_city);

        longitudeEdit = findViewById(R.id.setting_send_city_et_long);
        latitudeEdit = findViewById(R.id.setting_send_city_et_lat);

        stateLayout = findViewById(R.id.setting_send_city_ll_state);

        // Text shown in countryEdit; it stays empty unless the database lookup below finds a name.
        String stateName = "";

        // Each missing string extra becomes an empty field, so the EditTexts never receive null
        // text.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            String city = b.getString("city");
            if (city == null)
                city = "";
            cityEdit.setText(city);

            String latitude = b.getString("latitude");
            if (latitude == null)
                latitude = "";
            latitudeEdit.setText(latitude);

            String longitude = b.getString("longitude");
            if (longitude == null)
                longitude = "";
            longitudeEdit.setText(longitude);

            String strTimeZone = b.getString("time_zone");
            // The time zone string is turned into its position in R.array.timeZone, the spinner's
            // list; without extras, or for a zone the list lacks, the first time zone is selected.
            timeZoneIndex = Math.max(0, Arrays.asList(getResources().getStringArray(R.array.timeZone)).indexOf(strTimeZone));

            // Bundle.getInt returns 0 when "id_city" is absent, so cityId is 0 in that case and
            // stays -1 only when there are no extras at all.
            cityId = b.getInt("id_city");
        }

        MinorDb cityOperation = new MinorDb();
        cityOperation.open(this);
        String[] stateNames = cityOperation.getStateNames();

        RtlSpinnerAdapter stateAdapter = new RtlSpinnerAdapter(this, stateNames);
        stateSpinner.setAdapter(stateAdapter);
        stateSpinner.setSelection(0);
        stateSpinner.setOnItemSelectedListener(new StateSpinnerListener());

        // timeZoneIndex is used as a position in R.array.timeZone, so it has to fall within that
        // array.
        RtlSpinnerAdapter timeZoneAdapter = new RtlSpinnerAdapter(this, getResources().getStringArray(R.array.timeZone));

        timeZoneSpinner.setAdapter(timeZoneAdapter);
        timeZoneSpinner.setSelection(timeZoneIndex);
        timeZoneSpinner.setOnItemSelectedListener(new TimeZoneSpinnerListener());

        //country
        OtherCityDb cityDao = new OtherCityDb();
        // The country lookup runs only when the other-city database is available; cityId is
        // narrowed to int for getCityById.
        if (cityDao.createTable(hostActivity)) {

            DownloadItem cityModel = cityDao.getCityById((int) cityId);

            // OtherCityDb's rows: count is cityConstDbType, position cityConstDbID, link the time.
            int stateId = cityModel.count;
            int cityIndex = cityModel.position;
            String timeZone = cityModel.link;

            // The Iran name is used for stateId 3, or for stateId -1 when the time zone is "+3:30"
            // (case-insensitive). Example: stateId -1 with "+4:00" matches neither branch, so
            // stateName stays empty.
            if (stateId == 3 || (stateId == -1 && "+3:30".equalsIgnoreCase(timeZone))) {
                stateName = getString(R.string.iran_name);
            } else if (stateId != -1) {
                int[] CountryIndex;
                int[] indexCOuntry = null;
                String[] country = null;
                // For stateId 1 the country data comes from CountryQueries over SettingsStore2's
                // database. If that database is null, all three arrays stay null and no name is
                // found. Every other stateId reads from MthDataSource.
                if (stateId == 1) {
                    CountryQueries workSettingCountry;
                    SettingsStore2 SettingStore = SettingsStore2.getInstance(this);
                    if (SettingStore.openDatabase() != null) {
                        workSettingCountry = new CountryQueries();
                        workSettingCountry.openDatabase(SettingStore);
                        CountryIndex = workSettingCountry.getCityReferenceIds(cityIndex);
                        indexCOuntry = workSettingCountry.getCountryIds();
                        country = workSettingCountry.getCountryNames();
                    }else CountryIndex = null;
                } else {
                    MthDataSource DataSet = new MthDataSource(this);
                    CountryIndex = DataSet.getCountryIndexes(cityIndex);
                    indexCOuntry = DataSet.getCountryIds();
                    country = DataSet.getCountryNames();
                }

                if (indexCOuntry != null || country != null) {

                    // The first entry of CountryIndex is matched against the country ids, and the
                    // name at the same position is used; the first match wins. Example:
                    // CountryIndex[0] = 12, ids {5, 12, 40} and names {A, B, C} give j = 1, so
                    // stateName is B.
                    for (int j = 0; j < indexCOuntry.length; j++) {
                        if (indexCOuntry[j] == CountryIndex[0]) {
                            stateName = country[j];
                            break;
                        }
                    }
                }
            }
        }

        // The watcher is attached before setText, so the prefilled country text also passes
        // through it.
        countryEdit.addTextChangedListener(new CountryTextWatcher(this));
        countryEdit.setText(stateName);

    }
    @Override
    public final void onRetryClickInDialogSelectInternet() {
    }


    /**
     * Sets the title and a single confirm icon with its text, description and listener. Back
     * navigation is wrapped in an ActionHandler over the back-pressed dispatcher before build is
     * called.
     */
    private void initToolbar() {
        View toolbarRoot = getCurrView();
        toolbarBuilder.setView(toolbarRoot);
        toolbarBuilder.title = getString(R.string.suggest_city_to_badesaba);
        String checkText = getString(R.string.bs_check);
        String descAccess = getString(R.string.confirm);
        toolbarBuilder.firstIconText = checkText;
        toolbarBuilder.firstIconDescription = descAccess;
        toolbarBuilder.firstIconListener = new ManageAlertListener(this);
        // back navigation goes through the back-pressed dispatcher
        OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
        // Fails at once with a NullPointerException if there is no dispatcher, rather than later
        // when back is used.
        Objects.requireNonNull(onBackPressedDispatcher);
        toolbarBuilder.backNavigator = () -> onBackPressedDispatcher.onBackPressed();
        toolbarBuilder.build();
    }

    @Override
    public void onClick(View v) {
        // Only the toolbar action id is handled; clicks from any other view do nothing.
        if(v.getId()==R.id.header_action_shift_ok){
            if (validateInputs()) {
                sendCitySuggestion();
            }
        }
    }

    /**
     * Checks city, country, latitude and longitude in that order, marks only the first empty field
     * and returns false. Both coordinates are then parsed as doubles; a parse failure shows
     * LangLotIsInvalid. Example: latitude "35.7" with longitude "abc" throws and returns false.
     * Parsed values that fail LocationTracker.isValidCoordinate show the last GpsInvalidData
     * message.
     */
    public final boolean validateInputs() {
        String message = getString(R.string.error_field_is_empty);

        if (cityEdit.getText().toString().isEmpty()) {
            cityEdit.setError(message);
            return false;
        } else if (countryEdit.getText().toString().isEmpty()) {
            countryEdit.setError(message);
            return false;
        } else if (latitudeEdit.getText().toString().isEmpty()) {
            latitudeEdit.setError(message);
            return false;
        } else if (longitudeEdit.getText().toString().isEmpty()) {
            longitudeEdit.setError(message);
            return false;
        }

        new LocationTracker(this);
        String strTost;

        double lat, lot;

        try {
            lat = Double.parseDouble(latitudeEdit.getText().toString());
            lot = Double.parseDouble(longitudeEdit.getText().toString());
        } catch (Exception e) {
            strTost = getString(R.string.LangLotIsInvalid);
            Toast.makeText(this, strTost, Toast.LENGTH_LONG).show();
            return false;
        }

        if (LocationTracker.isValidCoordinate(lat, lot))
            return true;
        String[] arrayError = getResources().getStringArray(R.array.GpsInvalidData);
        // The last entry of the GpsInvalidData array is the one shown.
        strTost = arrayError[arrayError.length - 1];
        Toast.makeText(this, strTost, Toast.LENGTH_LONG).show();
        return false;
    }

    // no-op listener for the state spinner
    public static class StateSpinnerListener implements AdapterView.OnItemSelectedListener {

        @Override
        public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        }

        @Override
        public final void onNothingSelected(AdapterView<?> parent) {

        }
    }
    // no-op listener for the time zone spinner
    public static class TimeZoneSpinnerListener implements AdapterView.OnItemSelectedListener {
        @Override
        public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


        }

        @Override
        public final void onNothingSelected(AdapterView<?> parent) {

        }
    }


    public static final int DEFAULT_MODE = 0;
    /**
     * Non-null only while a request's loading dialog is on screen; cancelRequest dismisses it and
     * sets it back to null.
     */
    public LoadingDialog showLoadingCount;
    @Override
    public final void onResponseError(int titleId, String message) {
    }
    //send suggestion city
    public final void sendCitySuggestion() {
        String timeZoneName, stateName, country, city, lat, lot;

        // All values are sent as the text shown in the spinners and fields, not as indexes.
        timeZoneName = timeZoneSpinner.getSelectedItem().toString();
        stateName = stateSpinner.getSelectedItem().toString();
        country = countryEdit.getText().toString();
        city = cityEdit.getText().toString();
        lat = latitudeEdit.getText().toString();
        lot = longitudeEdit.getText().toString();

        if (IntentHelper.isNetworkAvailable(hostActivity)) {
            // Clears any earlier dialog and flag first, so only one loading dialog is ever open.
            cancelRequest();
            showLoadingCount = new LoadingDialog(hostActivity, R.drawable.anim_loading_progress);
            showLoadingCount.setMessage(hostActivity.getString(R.string.WaitForSendCity));
            showLoadingCount.show();
            // Set before the request starts so that onDataReceived accepts the reply.
            awaitingResponse = true;

            // The reply (tagged citySend.php) comes back to onResponse, a failure to onResponseError.
            NewsApiRequest newsApiThread = new NewsApiRequest();
            newsApiThread.listener = this;
            newsApiThread.sendCity(lat, lot, city, timeZoneName, country, stateName);
        } else {
            // With no network nothing is sent, and this activity listens to the internet-selection
            // dialog.
            SelectInternetDialog selectInternet = SelectInternetDialog.newInstance();
            selectInternet.setListener(this);
            selectInternet.show(getSupportFragmentManager(), "city");
        }
    }

    // true while a city suggestion request is pending
    public boolean awaitingResponse = false;

    @Override
    public final void onCloseDialog() {
    }

    /**
     * A reply counts only while awaiting, with a non-empty body and status 200. Every other case,
     * and any exception, still calls cancelRequest, so the loading dialog never stays open.
     */
    @Override
    public final void onResponse(int statusCode, byte[] response, String url) {
        try {
            if (awaitingResponse && response != null && response.length > 0 && statusCode == 200) {
                cancelRequest();
                // The body is decoded with the platform default charset and trimmed before it is
                // checked.
                String strResult = new String(response).trim();
                String message;
                // a reply of the form "##text" carries a message to show, unless the text is "%%"
                if (strResult.startsWith("##") && strResult.length() > 2) {

                    // Example: "##City saved" splits into "" and "City saved", so that text is
                    // posted through CitySendTask on the main looper. "##%%" posts nothing, and
                    // "OK" posts nothing, but the dialog has already been dismissed.
                    message = strResult.split("##")[1];
                    if (!message.equalsIgnoreCase("%%")) {
                        new Handler(Looper.getMainLooper())
                                .post(new CitySendTask(this, message, 0));
                    }

                }
            } else cancelRequest();
        } catch (Exception e) {
            e.printStackTrace();
            cancelRequest();
        }
    }

    // dismisses the loading dialog and clears the pending flag
    public final void cancelRequest() {
        // A second call finds the dialog already null and only resets the flag.
        if (showLoadingCount != null) {
            showLoadingCount.dismiss();
            showLoadingCount = null;
        }
        awaitingResponse = false;
    }
}
