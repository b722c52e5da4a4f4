/*
 * Shows the current weather and a short forecast for one city, keeping the last result in the
 * Weather table so it can be shown again on the next start. onStart shows the saved record, or
 * inserts a placeholder row when there is none. With a network, it either loads weather by the
 * saved woeid or searches for a city by name. City results arrive in onCitiesReceived, which picks
 * a matching city and calls selectCity to start the weather load; onWeatherReceived then fills the
 * views and forecast fragments and saves a record. Retry callbacks set the static isLoading flag
 * and call onStart again one second later.
 */
package com.prilavel.activity;

import com.prilavel.base.ui.structure.BaseActivity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import com.google.android.material.snackbar.Snackbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.prilavel.Weather.fragment.WeatherConditionFragment;
import com.prilavel.Weather.model.CityLocation;
import com.prilavel.Weather.model.ForecastItem;
import com.prilavel.Weather.model.WeatherData;
import com.prilavel.Weather.model.WeatherResponse;
import com.prilavel.Weather.model.WeatherUnits;
import com.prilavel.Weather.service.CityListCallback;
import com.prilavel.Weather.service.WeatherLoader;
import com.prilavel.badesaba.AppUtils;
import com.prilavel.badesaba.Fonts;
import com.prilavel.badesaba.R;
import com.prilavel.badesaba.ViewHelper;
import com.prilavel.calendar.CalendarData;
import com.prilavel.calendar.ui.util.ReceiverUtils;
import com.prilavel.city.CityDialog;
import com.prilavel.city.CitySelectListener;
import com.prilavel.database.DatabaseHelper;
import com.prilavel.database.LocationFinder;
import com.prilavel.database.WeatherManager;
import com.prilavel.date.CalendarDate;
import app.dialog.LoadingDialog;
import com.prilavel.dialog.MessageDialog;
import com.prilavel.dialog.ServiceCallback;
import com.prilavel.dialog.WeatherResultCallback;
import com.prilavel.setting.Settings;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The activity is its own listener for refresh, clicks, city search, weather loading and city
 * picking, so every result from WeatherLoader and CityDialog comes back through the overrides
 * below.
 */
public class WeatherAvtivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, CityListCallback, ServiceCallback, WeatherResultCallback, CitySelectListener {
    private ImageView weatherIcon;
    TextView temperatureText, locationText, maxTempText, minTempText;
    private TextView dateText,
            conditionText;
    private SwipeRefreshLayout swipeRefresh;
    /**
     * Static, so it is shared by every instance of this activity. It is set while a one-second
     * delayed retry or city change is pending, and onStart returns early while it is true, so the
     * pending runnable does the reload.
     */
    static boolean isLoading;
    String cityName, dateString;
    /**
     * Must be non-null before onWeatherReceived or saveWeatherRecord run, because both read its
     * fields. It is set from the saved row in onStart or from cityList in selectCity, and cleared
     * in onWeatherError.
     */
    CityLocation selectedCity;
    MessageDialog messageDialog;
    /**
     * Last list from onCitiesReceived; selectCity treats its argument as an index into this list.
     */
    private List<CityLocation> cityList;
    WeatherLoader weatherLoader;
    // true when the city was taken from the saved weather record
    boolean cityCached;
    private LocationFinder locationFinder;
    private WeatherManager weatherManager;
    private LinearLayout weatherContainer;
    private AppUtils appUtils;
    private LoadingDialog loadingDialog;
    /**
     * Row id passed with every WeatherData saved from here. It stays -1 until onStart has read the
     * saved record or inserted a new row.
     */
    int currentCityId = -1;
    /**
     * Cleared in onDestroy so the dialog helpers and error messages stop touching a finished
     * activity.
     */
    private boolean isActive;

    /**
     * Binds the views, creates the helpers used by the callbacks and wires the header back button,
     * the location label and pull-to-refresh. No data is loaded here; onStart does that.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setLayout(R.layout.avtivity_weather, "View_Weather");
        isActive = true;
        locationFinder = new LocationFinder();
        locationFinder.init(this);
        weatherIcon = (ImageView) findViewById(R.id.weatherIconImageView);
        temperatureText = (TextView) findViewById(R.id.temperatureTextView);
        conditionText = (TextView) findViewById(R.id.conditionTextView);
        locationText = (TextView) findViewById(R.id.weather_tv_location);
        dateText = (TextView) findViewById(R.id.weather_tv_date);
        maxTempText = (TextView) findViewById(R.id.weather_tv_maxtemperature);
        minTempText = (TextView) findViewById(R.id.weather_tv_mintemperature);
        weatherContainer = (LinearLayout) findViewById(R.id.weather_ll_master);
        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.weather_sr_master);
        new ViewHelper().setupLayout(this, weatherContainer);
        // The activity is passed both as the context and as the callback target, so searchCity and
        // loadWeather report back through onCitiesReceived, onWeatherReceived and the error and
        // timeout methods.
        weatherLoader = new WeatherLoader(this, this);
        appUtils = new AppUtils();
        weatherManager = WeatherManager.getInstance(this);
        TextView titleTv = (TextView) headerView.findViewById(R.id.header_title);
        titleTv.setTypeface(Fonts.headerTypeface);
        titleTv.setText(getString(R.string.condition));
        // Only the back action is wired. Each id in the array is made visible and routed to
        // onClick.
        int[] imenues = new int[]{R.id.header_action_navigation_back};
        for (int i = 0; i < imenues.length; i++) {
            ImageView settingsBtn = (ImageView) headerView.findViewById(imenues[i]);
            settingsBtn.setVisibility(View.VISIBLE);
            settingsBtn.setOnClickListener(this);

        }

        // Tapping the location label opens the city picker, which is how the user changes city.
        locationText.setOnClickListener(this);
        swipeRefresh.setOnRefreshListener(this);

    }


    /**
     * Runs on every start, on pull-to-refresh and after each delayed retry. It first shows
     * whatever is stored, then starts a network request if a connection is available.
     */
    @Override
    public void onStart() {
        super.onStart();
        // A retry posted with a one-second delay is pending, and it will call onStart itself once
        // it clears the flag.
        if (isLoading) {
            return;
        }
        WeatherData data = WeatherManager.getWeather();
        // No stored weather yet. A placeholder with an empty city and woeid is written so later
        // saves have a row id to update.
        if (data == null) {
            data = new WeatherData(-1, "", "1", 1, 1, 1, "", "");
            ContentValues weatherRecord = new ContentValues();
            weatherRecord.put("city", data.city);
            weatherRecord.put("weather_type", data.weatherType);
            weatherRecord.put("max_temp", data.maxTemp);
            weatherRecord.put("min_temp", data.minTemp);
            weatherRecord.put("current_temp", data.currentTemp);
            weatherRecord.put("date", data.date);
            weatherRecord.put("woeid", data.woeid);
            SQLiteDatabase db = DatabaseHelper.getInstance().getDatabase();
            // The id of the new row becomes currentCityId. SQLiteDatabase.insert returns -1 when
            // the insert fails, so the id then stays -1.
            long rowId = db.insert("Weather", "city", weatherRecord);
            currentCityId = (int) rowId;
        } else {
            currentCityId = data.id;
            // The stored weather type is text and is parsed as an int; a value that is not numeric
            // would throw NumberFormatException here.
            setWeatherCondition(Integer.parseInt(data.weatherType.toString()));
            temperatureText.setText("" + data.currentTemp);
            locationText.setText("" + data.city);
            maxTempText.setText("" + data.maxTemp);
            minTempText.setText("" + data.minTemp);
            dateText.setText("" + data.date);
            maxTempText.setText(getString(R.string.temperature_output,
                    data.maxTemp, "C"));
            minTempText.setText(getString(R.string.temperature_output,
                    data.minTemp, "C"));
        }
        // The dialog is shown before the network check. The offline branch hides it again, and the
        // online branch leaves it until a weather or city callback hides it.
        showLoading();
        if (AppUtils.isNetworkAvailable(this)) {
            CityLocation cityLocation = null;
            final SQLiteDatabase db = DatabaseHelper.getInstance().getDatabase();
            String query = "Select * from Weather";
            // Only the first row of the table is read, because the cursor is moved to the first
            // row and nothing advances it.
            Cursor cursor = db.rawQuery(query, null);
            cursor.moveToFirst();
            if (cursor.getCount() > 0)
                cityLocation = new CityLocation(cursor.getString(cursor.getColumnIndex("city")), cursor.getString(cursor.getColumnIndex("woeid")));
            cursor.close();
            // An empty city or woeid means no city has been resolved yet, which is the case right
            // after the placeholder insert above. The app's saved city name is then matched
            // against LocationFinder and searched; otherwise weather is loaded directly by the
            // stored woeid.
            if (cityLocation == null || cityLocation.name.length() <= 0 || cityLocation.woeid.length() <= 0) {
                cityName = Settings.getInstance(this).getCityName();
                weatherLoader.searchCity(matchCityName(cityName));
                cityCached = false;
            } else {
                cityName = cityLocation.name;
                selectedCity = cityLocation;
                weatherLoader.loadWeather(selectedCity.woeid);
                cityCached = true;
            }
        } else {
            Snackbar.a(this.weatherContainer).c();
            hideLoading();
        }
    }

    /**
     * Clearing isActive makes showLoading, hideLoading and the error handlers return early for
     * this instance.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        isActive = false;
    }

    /**
     * Unregisters the receiver stored under the "receiver_weather" key each time the activity
     * pauses.
     */
    @Override
    public void onPause() {
        super.onPause();
        ReceiverUtils.unregister(this, "receiver_weather");
    }

    /**
     * Takes day 0 and day 1 from CalendarData; the Unix time comes from day 0 and the formatted
     * text from day 1 plus that time. The result is kept in dateString so the next saved record
     * carries the same text as the label.
     */
    void updateDate() {
        CalendarData CalendarMisc = new CalendarData(this);

        CalendarDate mainDay = CalendarMisc.getDate(0);
        CalendarDate osbul = CalendarMisc.getDate(1);

        long unixTime = AppUtils.toUnixTime(mainDay);
        dateString = AppUtils.formatDate(this, osbul, unixTime);
        dateText.setText(dateString);
    }

    /**
     * Saves today's weather code and current temperature, but tomorrow's max and min. If either
     * item is null, the code and all three temperatures are stored as -1 while the city, woeid and
     * date are kept. selectedCity must be set.
     */
    private void saveWeatherRecord(ForecastItem today, ForecastItem tommorrow) {
        WeatherData data;
        if (today != null && tommorrow != null)
            data = new WeatherData(currentCityId, selectedCity.name, ""
                    + today.weatherCode, tommorrow.maxTemp,
                    tommorrow.minTemp, today.currentTemp, dateString,
                    selectedCity.woeid);
        else
            data = new WeatherData(currentCityId, selectedCity.name, "-1", -1,
                    -1, -1, dateString, selectedCity.woeid);
        WeatherManager.saveWeather(data);
    }

    /**
     * Saves the chosen name with the given woeid and placeholder values, then searches for it by
     * name. An empty woeid, as passed from onCitySelected, sends the next onStart down the search
     * path.
     */
    private void setCity(String cityName, String woeid) {
        this.cityName = cityName;
        locationText.setText(this.cityName);
        updateDate();
        WeatherManager.saveWeather(new WeatherData(currentCityId, this.cityName, "1", 1, 1, 1, dateString, woeid));
        showLoading();
        weatherLoader.searchCity(this.cityName);
    }

    // index 0 holds today's limits, the following items fill the forecast_N fragments
    private void showForecast(ForecastItem[] forecasts, WeatherResponse response, int lastIndex) {
        // The same units object supplies the labels for today and for every forecast fragment.
        WeatherUnits units = response.units;
        // Stops at the shorter of the array and lastIndex + 1. With five items and lastIndex 4,
        // item 0 fills today's labels and items 1 to 4 fill forecast_0 to forecast_3.
        for (int i = 0; i < forecasts.length && i <= lastIndex; i++) {
            if (i == 0) {
                ForecastItem today = forecasts[i];
                maxTempText.setText(getString(R.string.temperature_output, today.maxTemp, units.temperature));
                minTempText.setText(getString(R.string.temperature_output, today.minTemp, units.temperature));
            } else {
                ForecastItem forecast = forecasts[i];
                // The fragment id is looked up by the name forecast_(i-1). When there is no such
                // id or no fragment with it, fragment is null and that item is skipped.
                int fragmentId = getResources().getIdentifier("forecast_" + (i - 1), "id", getPackageName());
                WeatherConditionFragment fragment = (WeatherConditionFragment) getSupportFragmentManager()
                        .findFragmentById(fragmentId);
                if (fragment != null) {
                    WeatherUnits fragmentUnits = response.units;
                    fragment.icon.setImageResource(getWeatherIconId(forecast.weatherCode, fragment.getContext()));
                    String[] dayNames = fragment.context.getResources().getStringArray(R.array.DaysName);
                    // The DaysName array is read with index 0 for "Sat" and indexes 1 to 6 for
                    // "Sun" to "Fri". Any other day text leaves the label unchanged.
                    switch (forecast.dayName) {
                        case "Sun":
                            fragment.dayText.setText(dayNames[1]);
                            break;
                        case "Mon":
                            fragment.dayText.setText(dayNames[2]);
                            break;
                        case "Tue":
                            fragment.dayText.setText(dayNames[3]);
                            break;
                        case "Wed":
                            fragment.dayText.setText(dayNames[4]);
                            break;
                        case "Thu":
                            fragment.dayText.setText(dayNames[5]);
                            break;
                        case "Fri":
                            fragment.dayText.setText(dayNames[6]);
                            break;
                        case "Sat":
                            fragment.dayText.setText(dayNames[0]);
                            break;
                        default:
                            break;
                    }
                    fragment.maxTempText.setText(fragment.getString(R.string.temperature_output, forecast.maxTemp, fragmentUnits.temperature));
                    fragment.minTempText.setText(fragment.getString(R.string.temperature_output, forecast.minTemp, fragmentUnits.temperature));
                }
            }
        }
    }

    /**
     * Maps a numeric weather code to a condition string, then sets the matching icon through
     * getWeatherIconId. Codes outside 0 to 47 show the sunny text and icon.
     */
    @SuppressWarnings("deprecation")
    private void setWeatherCondition(int code) {

        switch (code) {
            case 0:
            case 1:
            case 2:
                conditionText.setText(getResources().getString(
                        R.string.weather_tornado));
                break;
            case 3:
            case 4:
                conditionText.setText(getResources().getString(
                        R.string.weather_thunderstorms));
                break;
            case 5:
            case 6:
                conditionText.setText(getResources().getString(
                        R.string.weather_snow_and_rain));
                break;
            case 7:
                conditionText.setText(getResources()
                        .getString(R.string.weather_snow));
                break;
            // Cases 8 and 9 have no break and run on into case 10, which sets the same rain text,
            // so all three end with the rain string.
            case 8:
                conditionText.setText(getResources()
                        .getString(R.string.weather_rain));
            case 9:
                conditionText.setText(getResources()
                        .getString(R.string.weather_rain));
            case 10:
                conditionText.setText(getResources()
                        .getString(R.string.weather_rain));
                break;
            case 11:
                conditionText.setText(getResources().getString(
                        R.string.weather_scattered_rain));

                break;
            case 12:
                conditionText.setText(getResources().getString(
                        R.string.weather_scattered_rain));

                break;
            case 13:
                conditionText.setText(getResources().getString(
                        R.string.weather_snow));
                break;
            case 14:
            case 15:
            case 16:
                conditionText.setText(getResources().getString(
                        R.string.weather_snow));
                break;
            case 17:
                conditionText.setText(getResources().getString(
                        R.string.weather_tornado));
                break;
            case 18:
                conditionText.setText(getResources().getString(
                        R.string.weather_tornado));
                break;
            case 19:
                conditionText.setText(getResources().getString(
                        R.string.weather_tornado));
                break;
            case 20:
                conditionText
                        .setText(getResources().getString(R.string.weather_fog));
                break;
            case 21:
                conditionText
                        .setText(getResources().getString(R.string.weather_fog));
                break;
            case 22:
                conditionText
                        .setText(getResources().getString(R.string.weather_fog));
                break;
            case 23:
                conditionText.setText(getResources().getString(
                        R.string.weather_wind));
                break;
            case 24:
                conditionText.setText(getResources().getString(
                        R.string.weather_wind));
                break;
            case 25:
                conditionText.setText(getResources().getString(
                        R.string.weather_cold));

                break;
            case 26:
                conditionText.setText(getResources().getString(
                        R.string.weather_cloudy));

                break;
            case 27:
                conditionText.setText(getResources().getString(
                        R.string.weather_cloudy_night));
                break;
            case 28:
                conditionText.setText(getResources().getString(
                        R.string.weather_cloudy_day));
                break;
            case 29:
                conditionText.setText(getResources().getString(
                        R.string.weather_cloudy_night));
                break;
            case 30:
                conditionText.setText(getResources().getString(
                        R.string.weather_cloudy_day));
                break;
            case 31:
                conditionText.setText(getResources().getString(
                        R.string.weather_fair_night));
                break;
            case 32:
                conditionText.setText(getResources().getString(
                        R.string.weather_sunny));
                break;
            case 33:
                conditionText.setText(getResources().getString(
                        R.string.weather_fair_night));
                break;
            case 34:
                conditionText.setText(getResources().getString(
                        R.string.weather_fair_day));
                break;
            case 35:
                conditionText.setText(getResources().getString(
                        R.string.weather_rain));
                break;

            case 36:
                conditionText.setText(getResources().getString(
                        R.string.weather_hot));
                break;
            case 37:
            case 38:
            case 39:
                conditionText.setText(getResources().getString(
                        R.string.weather_thunderstorms));
                break;
            case 40:
            case 42:
                conditionText.setText(getResources().getString(
                        R.string.weather_scattered_snow_showers));

                break;
            case 41:
            case 43:
                conditionText.setText(getResources().getString(
                        R.string.weather_heavy_snow));

                break;
            case 44:
                conditionText.setText(getResources().getString(
                        R.string.weather_cloudy));
                break;
            case 45:

                conditionText.setText(getResources().getString(
                        R.string.weather_thunderstorms));
                break;
            case 46:

                conditionText.setText(getResources().getString(
                        R.string.weather_snow));
                break;
            case 47:

                conditionText.setText(getResources().getString(
                        R.string.weather_thunderstorms));
                break;
            default:
                conditionText.setText(getResources().getString(
                        R.string.weather_sunny));
                break;
        }

        // The icon uses the same code, so the text and the picture both come from this one value.
        // For code 25 the text is cold while the icon is the cloudy one.
        weatherIcon.setImageResource(getWeatherIconId(code, this));

    }

    /**
     * Resolves a drawable by name for a weather code. Resources.getIdentifier returns 0 when no
     * drawable has that name, and 0 is passed straight to the caller. Static and context-based so
     * fragments can use it with their own context.
     */
    private static int getWeatherIconId(int code, Context context) {

        int id;
        switch (code) {

            case 0:
                id = context.getResources().getIdentifier(
                        "ic_weather_storm",
                        "drawable",
                        context.getPackageName());
                break;
            case 1:
                id = context.getResources().getIdentifier(
                        "ic_weather_storm",
                        "drawable",
                        context.getPackageName());
                break;

            case 2:
                id = context.getResources().getIdentifier(
                        "ic_weather_storm",
                        "drawable",
                        context.getPackageName());
                break;

            case 3:
                id = context.getResources().getIdentifier(
                        "ic_weather_thunderstorms",
                        "drawable",
                        context.getPackageName());
                break;

            case 4:
                id = context.getResources().getIdentifier(
                        "ic_weather_thunderstorms",
                        "drawable",
                        context.getPackageName());
                break;

            case 5:
                id = context.getResources().getIdentifier(
                        "ic_weather_rain_and_snow",
                        "drawable",
                        context.getPackageName());
                break;
            case 6:
                id = context.getResources().getIdentifier(
                        "ic_weather_rain_and_snow",
                        "drawable",
                        context.getPackageName());
                break;

            case 7:
                id = context.getResources().getIdentifier(
                        "ic_weather_snow_showers",
                        "drawable",
                        context.getPackageName());
                break;
            case 8:
                id = context.getResources().getIdentifier(
                        "ic_weather_rain_showers",
                        "drawable",
                        context.getPackageName());
                break;

            case 9:
                id = context.getResources().getIdentifier(
                        "ic_weather_rain_showers",
                        "drawable",
                        context.getPackageName());
                break;

            case 10:
                id = context.getResources().getIdentifier(
                        "ic_weather_rain_showers",
                        "drawable",
                        context.getPackageName());
                break;
            case 11:
                id = context.getResources().getIdentifier(
                        "ic_weather_showers",
                        "drawable",
                        context.getPackageName());
                break;
            case 12:
                id = context.getResources().getIdentifier(
                        "ic_weather_showers",
                        "drawable",
                        context.getPackageName());
                break;
            case 13:
                id = context.getResources().getIdentifier(
                        "ic_weather_snow_showers",
                        "drawable",
                        context.getPackageName());
                break;
            case 14:
                id = context.getResources().getIdentifier(
                        "ic_weather_snow_showers",
                        "drawable",
                        context.getPackageName());
                break;
            case 15:
                id = context.getResources().getIdentifier(
                        "ic_weather_snow_showers",
                        "drawable",
                        context.getPackageName());
                break;
            case 16:
                id = context.getResources().getIdentifier(
                        "ic_weather_snow_showers",
                        "drawable",
                        context.getPackageName());
                break;
            case 17:
                id = context.getResources().getIdentifier(
                        "ic_weather_storm",
                        "drawable",
                        context.getPackageName());
                break;
            case 18:
                id = context.getResources().getIdentifier(
                        "ic_weather_storm",
                        "drawable",
                        context.getPackageName());
                break;
            case 19:
                id = context.getResources().getIdentifier(
                        "ic_weather_storm",
                        "drawable",
                        context.getPackageName());
                break;
            case 20:
                id = context.getResources().getIdentifier(
                        "ic_weather_foggy",
                        "drawable",
                        context.getPackageName());
                break;
            case 21:
                id = context.getResources().getIdentifier(
                        "ic_weather_foggy",
                        "drawable",
                        context.getPackageName());
                break;

            case 22:
                id = context.getResources().getIdentifier(
                        "ic_weather_foggy",
                        "drawable",
                        context.getPackageName());
                break;
            case 23:
                id = context.getResources().getIdentifier(
                        "ic_weather_windy",
                        "drawable",
                        context.getPackageName());
                break;
            case 24:
                id = context.getResources().getIdentifier(
                        "ic_weather_windy",
                        "drawable",
                        context.getPackageName());
                break;
            case 25:
                id = context.getResources().getIdentifier(
                        "ic_weather_cloudy",
                        "drawable",
                        context.getPackageName());
                break;
            case 26:
                id = context.getResources().getIdentifier(
                        "ic_weather_cloudy",
                        "drawable",
                        context.getPackageName());
                break;
            case 27:
                id = context.getResources().getIdentifier(
                        "ic_weather_cloudy_night",
                        "drawable",
                        context.getPackageName());
                break;
            case 28:
                id = context.getResources().getIdentifier(
                        "ic_weather_cloudy_day",
                        "drawable",
                        context.getPackageName());
                break;
            case 29:
                id = context.getResources().getIdentifier(
                        "ic_weather_cloudy_night",
                        "drawable",
                        context.getPackageName());
                break;
            case 30:
                id = context.getResources().getIdentifier(
                        "ic_weather_cloudy_day",
                        "drawable",
                        context.getPackageName());
                break;
            case 31:
                id = context.getResources().getIdentifier(
                        "ic_weather_clear_night",
                        "drawable",
                        context.getPackageName());
                break;
            case 32:
                id = context.getResources().getIdentifier(
                        "ic_weather_sunny",
                        "drawable",
                        context.getPackageName());
                break;
            case 33:
                id = context.getResources().getIdentifier(
                        "ic_weather_clear_night",
                        "drawable",
                        context.getPackageName());
                break;
            case 34:
                id = context.getResources().getIdentifier(
                        "ic_weather_clear_day",
                        "drawable",
                        context.getPackageName());
                break;
            case 35:
                id = context.getResources().getIdentifier(
                        "ic_weather_rain_showers",
                        "drawable",
                        context.getPackageName());
                break;
            case 36:
                id = context.getResources().getIdentifier(
                        "ic_weather_hot",
                        "drawable",
                        context.getPackageName());
                break;
            case 37:
                id = context.getResources().getIdentifier(
                        "ic_weather_thunderstorms",
                        "drawable",
                        context.getPackageName());
                break;
            case 38:
                id = context.getResources().getIdentifier(
                        "ic_weather_thunderstorms",
                        "drawable",
                        context.getPackageName());
                break;
            case 39:
                id = context.getResources().getIdentifier(
                        "ic_weather_thunderstorms",
                        "drawable",
                        context.getPackageName());
                break;
            case 40:
                id = context.getResources().getIdentifier(
                        "ic_weather_partly_snowy",
                        "drawable",
                        context.getPackageName());
                break;
            case 41:
                id = context.getResources().getIdentifier(
                        "ic_weather_heavy_snow",
                        "drawable",
                        context.getPackageName());
                break;
            case 42:
                id = context.getResources().getIdentifier(
                        "ic_weather_partly_snowy",
                        "drawable",
                        context.getPackageName());
                break;
            case 43:
                id = context.getResources().getIdentifier(
                        "ic_weather_heavy_snow",
                        "drawable",
                        context.getPackageName());
                break;
            case 44:
                id = context.getResources()
                        .getIdentifier("ic_weather_cloudy", "drawable", context.getPackageName());
                break;
            case 45:
                id = context.getResources().getIdentifier(
                        "ic_weather_thunderstorms",
                        "drawable",
                        context.getPackageName());
                break;
            case 46:
                id = context.getResources().getIdentifier(
                        "ic_weather_snow_showers",
                        "drawable",
                        context.getPackageName());
                break;
            case 47:
                id = context.getResources().getIdentifier(
                        "ic_weather_thunderstorms",
                        "drawable",
                        context.getPackageName());
                break;
            // Any code not listed, including -1 from a saved failed record, falls back to the
            // sunny drawable.
            default:
                id = context.getResources().getIdentifier(
                        "ic_weather_sunny",
                        "drawable",
                        context.getPackageName());
        }

        return id;
    }

    // true hands the orientation back to the user, false keeps the current one
    private void setOrientationLocked(boolean isLocked) {
        if (isLocked) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        } else {
            // Pins whatever orientation is current: landscape stays landscape, and every other
            // value, including undefined, is pinned to portrait.
            int orientation = getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_LANDSCAPE)
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            else
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Pins the orientation while the dialog is open. The activity is the dialog's listener, so a
     * choice comes back through onCitySelected.
     */
    void showCityPicker() {
        setOrientationLocked(false);
        CityDialog cityDialog = new CityDialog(this);
        cityDialog.title = getString(R.string.Chooseyourcity);
        cityDialog.listener = this;
        cityDialog.initialText = "";
        cityDialog.mode = 2;
        cityDialog.show();
    }

    /**
     * Does nothing after onDestroy. Any previous dialog is dismissed first, and because
     * hideLoading nulls the field, a new dialog is built each time. Cancelling it finishes the
     * activity.
     */
    void showLoading() {
        if (!isActive)
            return;
        // hideLoading releases the orientation, so the pin must come after it. Calling
        // setOrientationLocked(false) first would be undone.
        hideLoading();
        setOrientationLocked(false);
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
            loadingDialog.cancelable = true;
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.setListener(new LoadingDialog.DialogListener() {
                public void cancel() {
                    finish();
                }
            });

        }
        loadingDialog.show();
    }

    /**
     * Dismisses the dialog and releases the orientation back to the user. It skips both steps
     * after onDestroy.
     */
    void hideLoading() {
        if (!isActive)
            return;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        setOrientationLocked(true);

    }


    /**
     * The back button finishes the activity, and the location label opens the city picker. Other
     * views are ignored.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_action_navigation_back:
                finish();
                break;
            case R.id.weather_tv_location:
                showCityPicker();
                break;
        }

    }

    /**
     * The flag keeps onStart from starting its own request during the one-second delay. The
     * runnable matches the name and hands it to setCity with an empty woeid. With no network the
     * flag is cleared at once.
     */
    @Override
    public final void onCitySelected(final String cityName) {
        isLoading = true;
        setOrientationLocked(true);
        if (AppUtils.isNetworkAvailable(this))
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        @Override
                        public void run() {
                            isLoading = false;
                            setCity(matchCityName(cityName), "");
                        }
                    }, 1000);
        else {
            isLoading = false;
            Snackbar.a(weatherContainer).c();
        }
    }

    /**
     * Returns the first name LocationFinder offers for the input. When it offers none, the input
     * is returned unchanged, so an unknown name is still searched as typed.
     */
    private String matchCityName(String cityName) {
        String[] choices = locationFinder.findCityNames(cityName);
        if (choices.length != 0) {
            cityName = choices[0];
        }
        return cityName;
    }

    /**
     * Passing true hands the orientation back to the user when a request starts.
     */
    @Override
    public final void onRequestStarted() {
        setOrientationLocked(true);
    }

    /**
     * Reruns onStart and stops the swipe spinner at once, so the loading dialog is the only
     * progress shown. If a retry is pending, onStart returns without loading.
     */
    @Override
    public final void onRefresh() {
        onStart();
        swipeRefresh.setRefreshing(false);
    }

    /**
     * Same delayed-retry pattern as onWeatherTimeout: onStart is blocked for one second, then the
     * flag is cleared and onStart runs.
     */
    @Override
    public final void onLoadingDelayed() {
        isLoading = true;
        setOrientationLocked(true);

        new android.os.Handler().postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        isLoading = false;
                        onStart();
                    }
                }, 1000);

    }

    /**
     * The connection state argument is not read. Any change triggers the same one-second delayed
     * onStart.
     */
    @Override
    public final void onConnectionChanged(boolean isConnected) {
        isLoading = true;
        setOrientationLocked(true);
        new android.os.Handler().postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        isLoading = false;
                        onStart();
                    }
                }, 1000);
    }

    /**
     * The work is posted to the UI thread because it writes to views, whatever thread the loader
     * calls back on.
     */
    @Override
    public final void onWeatherReceived(final WeatherResponse data) {
        runOnUiThread(new Runnable() {
            public void run() {
                updateDate();
                // selectedCity must already be set by onStart or selectCity; it takes the woeid
                // from the response before the record is saved.
                selectedCity.woeid = data.woeid;

                ForecastItem todayForecast = null, tommorowForecast = null;
                int counter = 0;
                // Only the first item can be today, and only if its day equals today's day of
                // month; the next item, or the first one when it does not match, becomes tomorrow
                // and the loop stops. For items dated 14 and 15 on the 14th, today is item 0 and
                // tomorrow is item 1. If item 0 is dated the 13th, today stays null and item 0
                // becomes tomorrow.
                for (ForecastItem item : data.items) {
                    Calendar cal = Calendar.getInstance();
                    int currentDay = cal.get(Calendar.DAY_OF_MONTH);
                    if (counter == 0 && currentDay == item.day) {
                        todayForecast = item;
                    } else {
                        tommorowForecast = item;
                        break;
                    }

                    counter++;
                }
                // The current condition comes from the first item whether or not it matched
                // today's date, and get(0) needs a non-empty item list.
                ForecastItem today = data.items.get(0);
                int currentTemp = data.currentTemp;
                temperatureText.setText("" + currentTemp);
                setWeatherCondition(today.weatherCode);
                // With no tomorrow item, the three temperature labels show "-1"; otherwise the max
                // and min come from tomorrow with a fixed "C".
                if (today != null && tommorowForecast != null) {
                    maxTempText.setText(getString(R.string.temperature_output,
                            tommorowForecast.maxTemp, "C"));
                    minTempText.setText(getString(R.string.temperature_output,
                            tommorowForecast.minTemp, "C"));
                } else {
                    maxTempText.setText("-1");
                    minTempText.setText("-1");
                    temperatureText.setText("-1");
                }
                // Passing size() - 1 as the last index lets every item through. showForecast then
                // writes item 0's max and min into the same two labels, in the response's units,
                // after the values set just above.
                showForecast(data.items.toArray(new ForecastItem[0]), data, data.items.size() - 1);
                // If today was not matched or there was no tomorrow, the record is saved with -1
                // values, as described in saveWeatherRecord.
                saveWeatherRecord(todayForecast, tommorowForecast);
                cityCached = true;
                hideLoading();
            }
        });
    }

    /**
     * Clears selectedCity so a later weather response cannot be saved against the failed city. The
     * dialog helper and the message are skipped once the activity is destroyed.
     */
    @Override
    public final void onWeatherError(Exception e) {
        hideLoading();
        selectedCity = null;

        if (!isActive)
            return;
        Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
    }

    /**
     * Keeps the list so selectCity can index into it, then looks for the first city whose name
     * equals the matched cityName, ignoring case. When one is found, its index goes to selectCity.
     */
    @Override
    public final void onCitiesReceived(final List<CityLocation> cities) {
        cityList = cities;
        hideLoading();
        String cityName = matchCityName(this.cityName);
        boolean exists = false;
        int counter = 0;
        for (CityLocation location : cities) {
            if (cityName.equalsIgnoreCase(location.name)) {
                exists = true;
                selectCity(counter);
                break;
            }
            counter++;
        }
        // No match: after one second, during which onStart is blocked, the full list is passed to
        // AlertCityActivity and this activity finishes.
        if (!exists) {
            isLoading = true;
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        @Override
                        public void run() {
                            isLoading = false;
                            Intent intent = new Intent(WeatherAvtivity.this, AlertCityActivity.class);
                            // The cast needs the received list to be an ArrayList, because the
                            // extra is written through the ArrayList overload.
                            intent.putExtra("cityList", (ArrayList<CityLocation>) cities);
                            startActivity(intent);
                            finish();
                        }
                    }, 1000);

        }
    }

    /**
     * Response code 2 passes the exception's message to the Snackbar call; every other code opens
     * the city-not-found dialog. Nothing is shown once the activity is destroyed.
     */
    @Override
    public final void onCityError(Exception e, int respnoseCode) {
        hideLoading();
        if (!isActive)
            return;
        if (respnoseCode == 2)
            Snackbar.a(this.weatherContainer, e.getMessage(), 0).c();
        else
            showCityNotFound();
    }

    /**
     * Pins the orientation while the message dialog is up, with the activity as its listener under
     * id 0.
     */
    void showCityNotFound() {
        setOrientationLocked(false);
        messageDialog = new MessageDialog(this);
        messageDialog.setListener(this, 0);
        messageDialog.setMessage(getString(R.string.information_str),
                getString(R.string.city_not_found_error));
        messageDialog.show();
    }

    /**
     * cityId is a position in cityList, not a database row id, so onCitiesReceived must have
     * filled the list first.
     */
    @Override
    public final void selectCity(int cityId) {

        selectedCity = cityList.get(cityId);
        // Saves the chosen city and woeid with -1 values before loading. If the load then fails,
        // the stored row still has a woeid, so the next onStart loads by woeid instead of
        // searching again.
        saveWeatherRecord(null, null);
        setOrientationLocked(true);
        showLoading();
        weatherLoader.loadWeather(cityList.get(cityId).woeid);
    }

    /**
     * Blocks onStart for one second, then clears the flag and reruns it, which repeats the whole
     * load from the saved row.
     */
    @Override
    public final void onWeatherTimeout() {
        isLoading = true;
        setOrientationLocked(true);

        new android.os.Handler().postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        isLoading = false;
                        onStart();
                    }
                }, 1000);
    }

    /**
     * A reconnect is handled exactly like a timeout: one delayed rerun of onStart.
     */
    @Override
    public final void onReconnect() {
        onWeatherTimeout();
    }


}
