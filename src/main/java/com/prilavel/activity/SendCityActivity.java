/*
 * Lets the user propose a city with country, state, coordinates and time zone, and posts it to a
 * server. Fields are prefilled from intent extras and the local city database. onCreate binds
 * views, reads extras, fills the state and time-zone spinners, and derives a country name for the
 * stored city. Editing the country shows the state row only for the listed Iran spellings. Tapping
 * the header OK icon validates the input, shows a progress dialog and sends the request off the
 * main thread. A reply of the form "##message" marks the city as sent locally, sets RESULT_OK and
 * shows the message in a dialog whose button finishes the activity. isRunThread ties the progress
 * dialog to the pending request.
 */
package com.prilavel.activity;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.constraintlayout.core.motion.utils.a_2;

import com.prilavel.badesaba.R;
import com.prilavel.general.network.retrofit.APIInterface;
import com.prilavel.base.ui.managedialog.view.noInternet.SelectInternetDialog;
import com.prilavel.base.ui.managedialog.view.noInternet.InternetDialogListener;

import javax.inject.Inject;

import progress.ProgressDialog;

import dialog.DialogBuilder;
import dialog.InfoDialog;

import citydb.CityDatabase;

import timezone.TimeZoneParser;

import serverurl.ServerUrlKey;

import iothread.IoSchedulers;

import mainthread.MainThreadSchedulers;

import callback.PollCallback;

import response.PollResponseCallback;

import adapter.StringSpinnerAdapter;

import citydb.GlobalStateLookup;

import citydb.IranStateLookup;

import citydb.CountryDatabaseHelper;

import city.CityRecord;

import network.RetrofitFactory;

import header.HeaderBar;

import statedb.StateDatabase;

import statedb.StateDatabaseProvider;

import common.InternetChecker;

public class SendCityActivity extends Hilt_SendCityActivity implements View.OnClickListener, PollCallback.PollCallbackListener,
        InternetDialogListener, HeaderBar.HeaderListener {
    public static final String KEY_CITY = "city";
    public static final String KEY_TIME_ZONE = "time_zone";
    public static final String KEY_LATITUDE = "latitude";
    public static final String KEY_LONGITUDE = "longitude";
    public static final String KEY_ID_CITY = "id_city";
    private static final int TYPE_SEND_CITY = 0;
    @Inject
    public InfoDialog infoDialog;
    /**
     * True only while the progress dialog from showMyDialog is shown; replies that arrive while it
     * is false are dropped by manageResponseSend.
     */
    private boolean isRunThread = false;
    private Context mContext;
    private EditText etCountry, etCity, etLongitude, etLatitude;
    private Spinner spState, spLocalTime;
    private LinearLayout llState;
    /**
     * -1 means no city is known. It stays -1 only when the activity has no extras, because
     * Bundle.getInt returns 0 for a missing key.
     */
    private long currCityId = -1;
    /**
     * Index into the time-zone string array: set in getBundles and used as the time-zone spinner's
     * initial selection.
     */
    private int currTmeZone;
    private ProgressDialog progressMyDialog;
    private CityDatabase dbCity;

    private void showAlertMessage(String message) {
        DialogBuilder builder = infoDialog.builder;
        builder.title = getString(2131953055);
        builder.message = message;
        builder.positiveText = getString(2131952464);
        // The positive button finishes the activity, so this alert always ends the screen once
        // acknowledged.
        builder.positiveListener = this::finish;
        builder.show();
    }

    /**
     * Runs on the main thread, posted from manageResponseSend. The local row is flagged and
     * RESULT_OK set only when a city id is known and the database opens; the alert is shown either
     * way. With currCityId 12, the update filter is "id=12".
     */
    private void markCitySent(String response) {

        if (currCityId != -1) {
            dbCity = new CityDatabase();

            if (dbCity.open(mContext)) {
                int cityId = (int) currCityId;
                ContentValues values = new ContentValues();
                values.put("isSent", 1);
                dbCity.getDatabase().update("TABLE_OTHER_CITY", values, "id=" + cityId, new String[0]);
                setResult(RESULT_OK);
            }
        }

        manageAlert(response);
    }

    /**
     * Fields are checked in the order city, country, latitude, longitude, and the first failing
     * one gets an error set on it. Only when all four pass are the coordinates parsed.
     */
    private boolean checkValidationUserInput() {
        if (a_2.d(etCity) == 0) {
            etCity.setError(getString(2131952741));
            return false;
        } else if (a_2.d(etCountry) == 0) {
            etCountry.setError(getString(2131952741));
            return false;
        } else if (a_2.d(etLatitude) == 0) {
            etLatitude.setError(getString(2131952741));
            return false;
        } else if (a_2.d(etLongitude) == 0) {
            etLongitude.setError(getString(2131952741));
            return false;
        } else {

            //-90 and 90
            //-180 and 180
            try {
                double userLat = Double.parseDouble(etLatitude.getText().toString());
                double userLong = Double.parseDouble(etLongitude.getText().toString());
                // For example, 35.7 and 51.4 return true. A latitude of 95 or a longitude of -200
                // skips the return and shows the last entry of the string array below.
                if ((userLat >= -90 && userLat <= 90) && (userLong >= -180 && userLong <= 180))
                    return true;

            } catch (Exception ignored) {
                // A value that does not parse as a double, such as "abc", lands here with a
                // different message from the out-of-range case.
                Toast.makeText(this, getString(2131951699), Toast.LENGTH_LONG).show();
                return false;
            }
            String[] strings = getResources().getStringArray(2130903043);
            Toast.makeText(this, strings[strings.length - 1], Toast.LENGTH_LONG).show();
            return false;

        }
    }

    private void dismissMyDialog() {
        if (progressMyDialog != null) {
            progressMyDialog.dismiss();
            progressMyDialog = null;
        }
        // Clearing the flag here means a reply arriving after the dialog closed is ignored.
        isRunThread = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set the layout first; the header setup and the findViewById calls in initVariable depend
        // on it.
        setLayoutView(2131559041, "View_CitySuggest");
        mContext = SendCityActivity.this;
        setHeader();
        setHeaderOkIcon();

        //init
        initVariable();

        //get bundles
        getBundles(getIntent().getExtras());

        //set state spinner adapter
        setStateSpinnerAdapter();

        // Must run after getBundles, because it selects the time-zone index parsed there. Likewise
        // manageUserCountry relies on the city id read there.
        setLocalTimeSpinnerAdapter();

        //user country
        manageUserCountry();

    }

    private void initVariable() {
        spState = (Spinner) findViewById(R.id.spState);
        spLocalTime = (Spinner) findViewById(R.id.spLocalTime);
        etCountry = (EditText) findViewById(R.id.etCountry);
        etCity = (EditText) findViewById(R.id.etCity);
        etLongitude = (EditText) findViewById(R.id.etLongitude);
        etLatitude = (EditText) findViewById(R.id.etLatitude);
        llState = (LinearLayout) findViewById(R.id.linearStateSpinner);
    }

    private void getBundles(Bundle arguments) {
        if (arguments != null) {
            // A missing string extra becomes empty text rather than null.
            etCity.setText((arguments.getString(KEY_CITY) == null) ? "" : arguments.getString(KEY_CITY));
            etLatitude.setText((arguments.getString(KEY_LATITUDE) == null) ? "" : arguments.getString(KEY_LATITUDE));
            etLongitude.setText((arguments.getString(KEY_LONGITUDE) == null) ? "" : arguments.getString(KEY_LONGITUDE));
            currTmeZone = new TimeZoneParser(5).parse(arguments.getString(KEY_TIME_ZONE));
            currCityId = arguments.getInt(KEY_ID_CITY);

        }
    }

    /**
     * Loads every state name, sorted with Unicode collation, into the spinner. Zero rows give an
     * empty spinner.
     */
    private void setStateSpinnerAdapter() {
        StateDatabase db = StateDatabaseProvider.getInstance(this);
        db.open();
        Cursor cursor = db.database.query("TABLE_NAME_STATE", new String[]{"COLUMN_NAME_STATE"},
                null, null, null, null, "COLUMN_NAME_STATE COLLATE UNICODE ");
        String[] data = new String[cursor.getCount()];

        cursor.moveToFirst();
        // The loop is bounded by getCount, so on an empty cursor nothing is read, even though
        // moveToFirst fails.
        for (int i = 0; i < data.length; i++) {
            data[i] = cursor.getString(cursor.getColumnIndex("COLUMN_NAME_STATE"));
            cursor.moveToNext();
        }
        cursor.close();
        StringSpinnerAdapter stateAdapter = new StringSpinnerAdapter(this, data);
        spState.setAdapter(stateAdapter);
        spState.setSelection(0);
        // Both spinner listeners have empty bodies; the chosen values are read straight from the
        // spinners in sendCityIntoServer.
        spState.setOnItemSelectedListener(new StateSpinnerListener());
    }

    private void setLocalTimeSpinnerAdapter() {

        String[] timeZones = getResources().getStringArray(2130903196);

        StringSpinnerAdapter localTimeAdapter = new StringSpinnerAdapter(this, timeZones);
        spLocalTime.setAdapter(localTimeAdapter);
        spLocalTime.setSelection(currTmeZone);
        spLocalTime.setOnItemSelectedListener(new LocalTimeSpinnerListener());

    }

    /**
     * Derives the country text for the stored city. City type 3, or type -1 with time zone
     * "+3:30", uses a fixed string resource. Any other type except -1 resolves through
     * IranStateLookup for type 1 and GlobalStateLookup otherwise, matching the lookup's first
     * result against its id list. Type -1 with another zone, or a database that fails to open,
     * leaves the country empty.
     */
    private void manageUserCountry() {
        String country = "";
        CityDatabase cityDB = new CityDatabase();
        if (cityDB.open(mContext)) {
            CityRecord selectedCity = cityDB.getCity((int) currCityId);
            int selectedState = selectedCity.type;
            String userZone = selectedCity.timeZone;
            if (selectedState == 3 || (selectedState == -1 && "+3:30".equalsIgnoreCase(userZone))) {
                country = getString(2131953082);
            } else if (selectedState != -1) {
                String[] names = null;
                int[] ids = null;
                int[] lookupRes = null;
                if (selectedState == 1) {
                    CountryDatabaseHelper countryDb = CountryDatabaseHelper.getInstance(this);
                    SQLiteDatabase db = countryDb.getDatabase();
                    if (db != null) {
                        IranStateLookup iranLookup = new IranStateLookup();
                        iranLookup.init(countryDb);
                        lookupRes = iranLookup.lookup(selectedCity.stateId);
                        ids = iranLookup.getIds();
                        names = iranLookup.getNames();
                    }
                } else {
                    GlobalStateLookup globalLookup = new GlobalStateLookup();
                    globalLookup.init(this);
                    lookupRes = globalLookup.lookup(selectedCity.stateId);
                    ids = globalLookup.getIds();
                    names = globalLookup.getNames();
                }


                if (ids != null || names != null) {


                    // For example, ids {4, 7, 9} and lookupRes[0] of 7 pick names[1]; no match
                    // leaves the country empty.
                    for (int i = 0; i < ids.length; i++) {

                        if (ids[i] == lookupRes[0]) {
                            country = names[i];
                            break;
                        }
                    }
                }
            }

        }
        //country
        etCountry.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String userCountry = s.toString();
                // The Latin spellings are compared without regard to case and the other two
                // exactly. Surrounding spaces or any other spelling hide the state row.
                if (userCountry.equalsIgnoreCase("iran") || userCountry.equalsIgnoreCase("Iran") ||
                        userCountry.equals("ایران") || userCountry.equals("آیران")) {
                    llState.setVisibility(View.VISIBLE);
                } else {
                    llState.setVisibility(View.GONE);
                }
            }
        });
        // Set after the watcher is attached, so the prefilled text also runs afterTextChanged and
        // fixes the state row's initial visibility. An empty country hides it.
        etCountry.setText(country);

    }

    private void manageAlert(String response) {
        Handler handler = new Handler(Looper.getMainLooper());
        // Posting to the main looper shows the alert from the main thread, whatever thread called
        // this method.
        handler.post(() -> showAlertMessage(response));
    }

    public static final class StateSpinnerListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    public static final class LocalTimeSpinnerListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_headerOk:
                // Only the header OK icon is handled, and the request is sent only when validation
                // passes.
                if (checkValidationUserInput())
                    sendCityIntoServer();
                break;
        }
    }

    private void showMyDialog() {
        // Closes any earlier progress dialog first so at most one exists, then marks a request as
        // pending.
        dismissMyDialog();
        progressMyDialog = new ProgressDialog(mContext);
        progressMyDialog.setMessage(mContext.getString(2131951796));
        progressMyDialog.show();
        isRunThread = true;
    }

    private void sendCityIntoServer() {
        // Spinner values are sent as their displayed text. When offline, the internet dialog is
        // shown and nothing is sent.
        String time_zone = spLocalTime.getSelectedItem().toString();
        String state = spState.getSelectedItem().toString();
        String country = etCountry.getText().toString();
        String city = etCity.getText().toString();
        String lat = etLatitude.getText().toString();
        String lng = etLongitude.getText().toString();

        if (InternetChecker.isConnected(mContext)) {
            showMyDialog();

            PollCallback callREST = new PollCallback();
            APIInterface serviceREST = RetrofitFactory.getRetrofit(ServerUrlKey.CITY_URL_KEY.key).
                    create(APIInterface.class);
            // The call runs on the IO scheduler and is observed on the main thread. callREST is
            // wrapped with the endpoint name, and its listener is this activity, which implements
            // onResponse for the reply.
            serviceREST.callCitySend(lat, lng, city, time_zone, country, state)
                    .subscribeOn(IoSchedulers.IO)
                    .observeOn(MainThreadSchedulers.mainThread())
                    .subscribe(new PollResponseCallback(callREST, null, "citySend.php"));
            callREST.listener = this;
        } else {
            showAlertErrorCon();
        }
    }

    private void setHeader() {
        HeaderBar headerBar = new HeaderBar();
        headerBar.setView(currView);
        headerBar.title = getString(2131953964);
        headerBar.listener = this;
        headerBar.show();
    }

    private void setHeaderOkIcon() {
        int[] res = {R.id.iv_headerOk};
        for (int re : res) {
            View imgOk = findViewById(re);
            imgOk.setVisibility(View.VISIBLE);
            imgOk.setOnClickListener(this);
        }
    }

    @Override
    public void onResponse(int requestType, byte[] result, String url) {
        manageResponseSend(requestType, result);
    }

    private void manageResponseSend(int requestType, byte[] result) {

        try {

            // Continues only while a request is pending, the reply is non-empty and requestType is
            // 200; in every other case the progress dialog is simply closed.
            if (isRunThread && result != null && result.length > 0 && requestType == 200) {

                dismissMyDialog();

                // The bytes are decoded with the platform default charset, which is UTF-8 on
                // Android, and the result is trimmed.
                String response = new String(result).trim();

                // For example, "##Saved##" splits into "", "Saved", so the message is "Saved". A
                // bare "##" fails the length check and shows nothing.
                if (response.startsWith("##") && response.length() > 2) {

                    String message = response.split("##")[1];
                    // A "%%" message skips both the database update and the alert, leaving the
                    // screen open after the progress dialog closes.
                    if (!message.equalsIgnoreCase("%%")) {
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.post(() -> markCitySent(message));
                    }
                }
            } else {
                dismissMyDialog();
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Any parsing or posting failure is only logged, and the progress dialog is closed.
            dismissMyDialog();
        }

    }

    @Override
    public void onRetryClickInDialogSelectInternet() {
    }

    @Override
    public void onCloseDialog() {

    }

    public void showAlertErrorCon() {

        SelectInternetDialog _dialog = SelectInternetDialog.newInstance();
        _dialog.setListener(this);
        // Shown with the tag "city" on this activity's fragment manager, with this activity as its
        // listener.
        _dialog.show(getSupportFragmentManager(), "city");

    }

    @Override
    public void onBackClick() {
        // The header's back action behaves exactly like the system back press.
        onBackPressed();
    }
}
