/*
 * Shows current, hourly and five-day weather for one city. On each start it first fills the views
 * from the cached WeatherInfo, then, if online, asks WeatherLoader for the saved city or the
 * settings city. onWeatherLoaded fills the views, rebuilds the lists and rewrites the cache row.
 * Picker and dialog callbacks wait one second on a Handler while isBusy stops onStart from
 * reloading. A loading dialog brackets each request and pins screen orientation, and
 * activityVisible, cleared in onDestroy, keeps late callbacks away from the views.
 */
package com.prilavel.activity;

import com.prilavel.base.ui.structure.BaseActivity;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import com.google.android.material.snackbar.Snackbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.prilavel.badesaba.AlarmUtils;
import unnamed.FontProvider;
import com.prilavel.badesaba.R;
import com.prilavel.calendar.CalendarHelper;
import com.prilavel.calendar.ui.card.ManageShortcutCard;
import com.prilavel.city.database.CityDatabase;
import com.prilavel.citypicker.dialog.CityPickerDialog;
import com.prilavel.common.dialog.ConfirmDialog;
import com.prilavel.common.dialog.ListDialog;
import app.dialog.LoadingDialog;
import com.prilavel.date.DateInfo;
import app.location3.AppSettings;
import com.prilavel.weather.adapter.DetailAdapter;
import com.prilavel.weather.adapter.HourlyAdapter;
import com.prilavel.weather.fragment.WeatherConditionFragment;
import com.prilavel.weather.manager.WeatherManager;
import com.prilavel.weather.model.SavedCity;
import com.prilavel.weather.model.WeatherInfo;
import com.prilavel.weather.network.WeatherLoader;
import com.prilavel.weather.response.WeatherResponse;
import com.prilavel.weather.response.WeatherResponse.CurrentWeather;
import com.prilavel.weather.response.WeatherResponse.ForecastDay;
import com.prilavel.weather.response.WeatherResponse.HourlyForecast;
import com.prilavel.webservice.api.callback.WeatherListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class MyWeatherActivity extends BaseActivity
        implements View.OnClickListener,
        CityPickerDialog.CityPickerListener,
        ConfirmDialog.DialogListener,
        ListDialog.ListDialogListener,
        WeatherListener,
        SwipeRefreshLayout.OnRefreshListener {


    // set while a delayed dialog callback is pending, so onStart does not reload meanwhile
    private static boolean isBusy = false;
    private ScrollView scrollView;
    private ImageView arrowView;
    private TextView temperatureView;
    private TextView cityView;
    private TextView dayView;
    private TextView maxTempView;
    private TextView minTempView;
    private TextView dateView;
    private TextView descriptionView;
    private ImageView weatherIconView;

    private RecyclerView hourlyList;
    private WeatherManager weatherStore;
    private List<WeatherResponse.HourlyForecast> hourlyForecasts;

    private LoadingDialog loadingDialog;
    private ConfirmDialog messageDialog;

    private CurrentWeather currentWeather;
    /**
     * Set from the last successful response, 0 when a value is absent, and written into the cache
     * by cacheWeather.
     */
    private int maxTemp;
    private int minTemp;
    private int currentTemp;
    private List<ForecastDay> forecastDays;
    private SwipeRefreshLayout refreshLayout;
    private View detailView;
    private View mainBackView;
    /**
     * Tracks whether the detail panel is open; each click on ll_open_more flips it after starting
     * the matching animation.
     */
    private boolean expanded = false;
    private RecyclerView moreDetailList;
    private List<String> detailTitles;
    private List<String> detailValues;
    private TypedArray typedIcons;
    /**
     * Set when a city is picked; the next successful load moves pendingCity into city and caches
     * it, so a failed request leaves the previous city in place.
     */
    private boolean cityChangePending = false;
    private View hourlyView;
    private View openMoreView;
    /**
     * Row id of the cached WeatherInfo. It stays -1 until onStart reads or inserts that row, and
     * every updateWeatherInfo call targets it.
     */
    private int cityId = -1;
    private String city = "";
    private AlarmUtils appUtils;
    /**
     * True when the current request used a saved or picked city. When it is false, onNoCityFound
     * shows the city-not-found dialog.
     */
    private boolean cityLoaded;
    private SavedCity cityInfo;
    /**
     * Date text written into the cache; only onDefaultCityChosen assigns it.
     */
    private String lunarDate;
    /**
     * True from onCreate until onDestroy, and checked before view work in loading, forecast and
     * load callbacks.
     */
    private boolean activityVisible;
    private CityDatabase cityDatabase;
    private String pendingCity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setLayout(R.layout.avtivity_weather_my, "View_Weather");

        activityVisible = true;
        cityDatabase = new CityDatabase();
        cityDatabase.init(this);
        weatherStore = WeatherManager.getInstance(this);
        appUtils = new AlarmUtils();

        scrollView = findViewById(R.id.scrollview);

        temperatureView = findViewById(R.id.temperatureTextView);
        cityView = findViewById(R.id.tv_weather_city);
        dayView = findViewById(R.id.weather_tv_day);
        maxTempView = findViewById(R.id.weather_tv_maxtemperature);
        minTempView = findViewById(R.id.weather_tv_mintemperature);
        mainBackView = findViewById(R.id.ll_main_back);
        hourlyView = findViewById(R.id.view_Hourly);
        dateView = findViewById(R.id.weather_tv_date);
        descriptionView = findViewById(R.id.tv_description);
        weatherIconView = findViewById(R.id.weatherIconImageView);

        refreshLayout = findViewById(R.id.weather_sr_master);
        detailView = findViewById(R.id.ll_weather_more_detail);
        openMoreView = findViewById(R.id.ll_open_more);
        arrowView = findViewById(R.id.iv_arrow);

        // Titles and icons come from fixed resource arrays, while detailValues is refilled on
        // every load; all three go to a new DetailAdapter each time.
        detailTitles = Arrays.asList(getResources().getStringArray(R.array.weather_more_detail_title));
        typedIcons = getResources().obtainTypedArray(R.array.weather_more_detail_ic);
        detailValues = new ArrayList<>();

        hourlyList = findViewById(R.id.rv_weather_hourly);
        // This vertical manager is temporary; onWeatherLoaded swaps in a horizontal reversed one.
        hourlyList.setLayoutManager(new LinearLayoutManager(this));

        moreDetailList = findViewById(R.id.rv_weather_more_detail);
        moreDetailList.setLayoutManager(new LinearLayoutManager(this));

        cityView.setOnClickListener(this);
        refreshLayout.setOnRefreshListener(this);
        openMoreView.setOnClickListener(this);

        TextView pageTitle = rootView.findViewById(R.id.header_title);
        pageTitle.setText(getString(R.string.condition));
        pageTitle.setTypeface(FontProvider.getTypeface());
        ImageView header_action_navigation_back = rootView.findViewById(R.id.header_action_navigation_back);
        header_action_navigation_back.setVisibility(View.VISIBLE);
        header_action_navigation_back.setOnClickListener(this);
    }

    /**
     * The city name is trimmed so leading spaces, such as those added before cityView text, are
     * not sent with the request.
     */
    private void loadWeather(String str){
        WeatherLoader weatherLoader = new WeatherLoader(this);
        weatherLoader.load(  str.trim(),"weather_webservice");
    }

    /**
     * Fills the five forecast fragments.
     * @param forecasts forecast days
     */
    private void updateForecast(List<ForecastDay> forecasts){

        // Fills five layout slots named forecast_0 to forecast_4, looked up by resource name, and
        // slot i shows forecasts[i].
        for (int index = 0; index < 5; index++) {

            int fragmentId = getResources().getIdentifier("forecast_" + index, "id", getPackageName());
            WeatherConditionFragment weatherFragment = null;

            // A slot holding some other fragment type throws here; the exception is logged and
            // that slot is left untouched.
            try {
                weatherFragment = (WeatherConditionFragment) getSupportFragmentManager().findFragmentById(fragmentId);
            } catch (ClassCastException ex) {
                ex.printStackTrace();
            }

            if (weatherFragment == null) {
                continue;
            }

            // Stops filling as soon as the activity has been destroyed, since the remaining views
            // would no longer be shown.
            if(!activityVisible) {
                return;
            }

            View forecastView = findViewById(fragmentId);
            // Slots beyond the list are hidden. For example, with three forecast days slots 0 to 2
            // are shown and slots 3 and 4 are set to GONE.
            if (index >= forecasts.size() || forecasts.get(index) == null) {
                forecastView.setVisibility(View.GONE);
                continue;
            }

            forecastView.setVisibility(View.VISIBLE);
            ForecastDay forecast = (ForecastDay) forecasts.get(index);

            if (forecast != null) {
                if (forecast.dayName != null) {
                    weatherFragment.dayView.setText(forecast.dayName);
                }

                if (forecast.maxTemp != null) {
                    // Locale.ENGLISH keeps Western digits, so 23 becomes "23" followed by the
                    // degree string.
                    weatherFragment.maxTempView.setText(String.format(Locale.ENGLISH, "%d%s", forecast.maxTemp, weatherFragment.getString(R.string.weather_degree)));
                }

                if (forecast.minTemp != null) {
                    weatherFragment.minTempView.setText(String.format(Locale.ENGLISH, "%d%s", forecast.minTemp, weatherFragment.getString(R.string.weather_degree)));
                }

                if (forecast.humidity != null) {
                    weatherFragment.humidityView.setText(String.format(Locale.ENGLISH, " %d%s", forecast.humidity, weatherFragment.getString(R.string.weather_percent)));
                }

                // The icon is requested only once the fragment's views exist and it is attached to
                // an activity, with a default small icon as placeholder.
                if (forecast.iconUrl != null && forecast.iconUrl.length() > 0
                        && weatherFragment.viewCreated && weatherFragment.getActivity() != null) {
                    ((com.glide.slider.library.svg.c_2) Glide.with(weatherFragment.getActivity()))
                            .b(forecast.iconUrl)
                            .b(R.drawable.ic_weather_default_small)
                            .a(weatherFragment.iconView);
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // While a delayed picker or dialog callback is pending, onStart does nothing, so returning
        // from the picker does not start a second load.
        if (isBusy) {
            return;
        }
        WeatherInfo weatherInfo = WeatherManager.getWeatherInfo();
        // On first run a placeholder row is inserted and its id kept in cityId, so later cache
        // writes update that row instead of adding new ones.
        if (weatherInfo == null) {
            weatherInfo = new WeatherInfo(-1, "", "ic_card_weather", 1, 1, 1, "", "");
            cityId = (int) WeatherManager.insertWeatherInfo(weatherInfo);
        } else {
            if (weatherInfo.cityName != null) {
                city = weatherInfo.cityName;
            }
            cityId = weatherInfo.id;
            // Cached values are shown at once so the screen is not empty while the network request
            // runs.
            temperatureView.setText(String.format(Locale.ENGLISH, "%d%s", weatherInfo.temp, getString(R.string.weather_degree)));
            cityView.setText(" " + String.format("%s", city));
            maxTempView.setText(String.format(Locale.ENGLISH, "%d", weatherInfo.maxTemp) + getString(R.string.weather_degree));
            minTempView.setText(String.format(Locale.ENGLISH, "%d", weatherInfo.minTemp) + getString(R.string.weather_degree));
            if (weatherInfo.date != null) {
                dateView.setText(String.format("%s", weatherInfo.date));
            }
        }
        // Loading is shown before the connectivity check and hidden again on the offline path.
        showLoading();
        if (AlarmUtils.isConnected(this)) {
            SavedCity cityInfo = WeatherManager.getSavedCity();
            // A saved city with a non-empty name wins over the settings city, and cityLoaded
            // records which source was used.
            if (cityInfo != null && cityInfo.name.length() > 0) {
                city = cityInfo.name;
                this.cityInfo = cityInfo;
                loadWeather(city);
                cityLoaded = true;
            } else {
                city = AppSettings.getInstance(this).getCity();
                loadWeather(city);
                cityLoaded = false;
            }
            cityView.setText(" " + city);
        } else {
            hideLoading();
            // When offline, a snackbar is shown and the cached values stay on screen.
            Snackbar.a(scrollView).c();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once cleared, showLoading, hideLoading, updateForecast and onWeatherLoaded return early.
        activityVisible = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        ManageShortcutCard.a(this, "receiver_weather");
    }

    private void showLoading() {
        if(!activityVisible) {
            return;
        }
        // Any existing dialog is dismissed first, so only one loading dialog is ever on screen.
        hideLoading();

        // Orientation is pinned to the current one while the request runs, so a rotation does not
        // recreate the activity mid-load.
        setScreenOrientation(false);

        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
            loadingDialog.cancelable = true;
            loadingDialog.setCanceledOnTouchOutside(false);
            // Cancelling only hides the dialog and unlocks orientation; a later onWeatherLoaded or
            // onWeatherFailed still runs.
            loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                public final void onCancel(DialogInterface dialogInterface) {
                    hideLoading();
                }
            });
        }
        loadingDialog.show();
    }

    private void hideLoading() {
        if(!activityVisible) {
            return;
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // The field is cleared so the next showLoading builds a fresh dialog.
            loadingDialog = null;
        }

        setScreenOrientation(true);
    }

    /**
     * true returns control to the user's rotation setting. false pins whichever of landscape or
     * portrait is current.
     */
    private void setScreenOrientation(boolean flag) {
        if (flag) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        } else {
            if (getResources().getConfiguration().orientation ==
                    Configuration.ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
    }

    /**
     * With no current weather, the cache gets the picked city's name and extra with -1
     * temperatures. Otherwise it gets the last response's icon and temperatures.
     */
    private void cacheWeather() {
        if (currentWeather == null) {
            WeatherManager.updateWeatherInfo(new WeatherInfo(cityId, cityInfo.name, "ic_card_weather",
                    -1, -1, -1, lunarDate, cityInfo.extra));
        } else {
            // A null or empty icon name falls back to "ic_card_weather".
            String weatherIcon = currentWeather.iconName != null && !currentWeather.iconName.equals("")
                    ? currentWeather.iconName
                    : "ic_card_weather";
            WeatherManager.updateWeatherInfo(new WeatherInfo(cityId, city, String.valueOf(weatherIcon),
                    maxTemp, minTemp, currentTemp, lunarDate, ""));
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_action_navigation_back:
                finish();
                break;
            case R.id.ll_open_more:
                if (!expanded) {
                    View v = detailView;

                    arrowView.setImageResource(R.drawable.ic_weather_more_up);

                    v.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    final int targetHeight = v.getMeasuredHeight();
                    // The panel starts almost collapsed and is made visible before the animation
                    // grows it.
                    v.getLayoutParams().height = 1;
                    v.setVisibility(View.VISIBLE);
                    Animation a = new Animation() {
                        @Override
                        protected void applyTransformation(float interpolatedTime, Transformation t) {
                            // Height grows linearly toward the measured height. On the last frame
                            // it switches to WRAP_CONTENT, so the panel can resize to later
                            // content changes.
                            v.getLayoutParams().height = interpolatedTime == 1
                                    ? ViewGroup.LayoutParams.WRAP_CONTENT
                                    : (int) (targetHeight * interpolatedTime);
                            v.requestLayout();
                        }

                        @Override
                        public boolean willChangeBounds() {
                            return true;
                        }
                    };
                    // The duration in milliseconds equals the height in dp; for example, 300 px at
                    // density 2 gives 150 ms. The same rule is used for collapsing.
                    a.setDuration((int) (targetHeight / v.getContext().getResources().getDisplayMetrics().density));
                    v.startAnimation(a);
                    expanded = true;
                } else {
                    View v = detailView;

                    arrowView.setImageResource(R.drawable.ic_weather_more_down);

                    final int initialHeight = v.getMeasuredHeight();
                    Animation a = new Animation() {
                        @Override
                        protected void applyTransformation(float interpolatedTime, Transformation t) {
                            if (interpolatedTime == 1) {
                                v.setVisibility(View.GONE);
                            } else {
                                // Height shrinks linearly from the last measured height; at
                                // interpolatedTime 0.5 a 300 px panel is 150 px, and on the final
                                // frame the panel is set to GONE.
                                v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                                v.requestLayout();
                            }
                        }

                        @Override
                        public boolean willChangeBounds() {
                            return true;
                        }
                    };
                    a.setDuration((int) (initialHeight / v.getContext().getResources().getDisplayMetrics().density));
                    v.startAnimation(a);
                    expanded = false;
                }
                break;
            case R.id.tv_weather_city:
                showCityPicker();
                break;
        }
    }

    @Override
    public final void onChangeCityRequested() {
        // isBusy stays set for the one-second delay, after which the message dialog is dismissed
        // and the picker is reopened.
        isBusy = true;
        setScreenOrientation(true);
        (new Handler()).postDelayed(new Runnable() {
            public final void run() {
                isBusy = false;
                if (messageDialog != null)
                    messageDialog.dismiss();
                showCityPicker();
            }
        }, 1000L);
    }

    private void showCityPicker() {
        // Orientation stays pinned while the picker is open; onCityPickerDismissed or any choice
        // callback unlocks it.
        setScreenOrientation(false);
        CityPickerDialog cityPickerDialog = new CityPickerDialog(this);
        cityPickerDialog.title = getString(R.string.Chooseyourcity);
        cityPickerDialog.setListener(this, "");
        cityPickerDialog.show();
    }

    @Override
    public final void onDefaultCityChosen(final boolean recommended) {
        isBusy = true;
        setScreenOrientation(true);
        (new Handler()).postDelayed(new Runnable() {
            public final void run() {
                isBusy = false;
                String defaultCityName = getString(R.string.default_city_name);
                // Acts only when the default city differs from the current one, compared without
                // case; choosing the city already shown changes nothing.
                if (!city.equalsIgnoreCase(defaultCityName)) {
                    city = defaultCityName;
                    cityView.setText(" " + city);

                    CalendarHelper calendarHelper = new CalendarHelper(MyWeatherActivity.this);
                    DateInfo currentDateInfo = calendarHelper.getDate(0);
                    // The date string is built from the calendar helper's dates 0 and 1 and is
                    // both shown and cached, together with placeholder temperatures of 1.
                    lunarDate = AlarmUtils.buildDateString(
                            MyWeatherActivity.this,
                            calendarHelper.getDate(1),
                            AlarmUtils.formatDate(
                                    currentDateInfo));
                    dateView.setText(lunarDate);

                    WeatherManager.updateWeatherInfo(new WeatherInfo(cityId, city, "ic_card_weather",
                            1, 1, 1, lunarDate, ""));
                    showLoading();
                }
            }
        }, 1000L);
    }

    @Override
    public final void onWeatherSynced(int i) {
        // The current state is cached first, then the same city is requested again.
        cacheWeather();
        setScreenOrientation(true);
        showLoading();
        loadWeather(city);
    }

    @Override
    public final void onNoCityFound() {
        isBusy = true;
        setScreenOrientation(true);
        (new Handler()).postDelayed(new Runnable() {
            public final void run() {
                isBusy = false;
                // The dialog appears only when the failed request used the settings city, not a
                // saved or picked one.
                if(!cityLoaded) {
                    setScreenOrientation(false);
                    messageDialog = new ConfirmDialog(MyWeatherActivity.this);
                    messageDialog.setDialogListener(MyWeatherActivity.this, 0);
                    messageDialog.setTitleAndMessage(getString(R.string.information_str), getString(R.string.city_not_found_error));
                    messageDialog.show();
                }
            }
        }, 1000L);
    }

    @Override
    public final void onLocationFallback() {
        // Handled exactly like a missing city.
        onNoCityFound();
    }

    @Override
    public final void onCitySelected(final String cityName) {
        isBusy = true;
        setScreenOrientation(true);
        // When offline, isBusy is cleared at once and a snackbar is shown, leaving the city
        // unchanged.
        if (AlarmUtils.isConnected(this)) {
            (new Handler()).postDelayed(new Runnable() {
                public final void run() {
                    isBusy = false;
                    if (cityName != null) {
                        showLoading();
                        getLatinCityName(cityName);
                        // The name is kept as pending rather than assigned to city; only a 200
                        // response in onWeatherLoaded makes it current.
                        cityChangePending = true;
                        pendingCity = cityName;
                        loadWeather(pendingCity);
                        cityLoaded = true;
                    }
                }
            }, 1000L);
        } else {
            isBusy = false;
            Snackbar.a(scrollView).c();
        }
    }

    @Override
    public final void onCityPickerDismissed() {
        setScreenOrientation(true);
    }


    @Override
    public void onWeatherLoaded(Object obj, int statusCode, String latinCityName) {
        // Runs after destruction are ignored, because the views and loading dialog belong to a
        // finished activity.
        if(!activityVisible) {
            return;
        }
        hideLoading();
        refreshLayout.setRefreshing(false);

        // For a non-200 status, loading and the refresh indicator are already cleared, and a
        // pending city stays pending.
        if (statusCode != 200) {
            return;
        }

        if (cityChangePending) {
            cityChangePending = false;
            city = pendingCity;
            cityInfo = new SavedCity();
            cityInfo.name = city;
            cityInfo.extra = "";
            cacheWeather();
            setScreenOrientation(true);
        }

        WeatherResponse weatherResponse = (WeatherResponse) obj;
        currentWeather = weatherResponse.current;
        forecastDays = weatherResponse.daily;
        hourlyForecasts = weatherResponse.hourly;
        // Missing values become 0, so the views and cache show 0 rather than failing on an unboxed
        // null.
        currentTemp = currentWeather == null || currentWeather.temp == null ? 0 : currentWeather.temp;
        minTemp = currentWeather == null || currentWeather.minTemp == null ? 0 : currentWeather.minTemp;
        maxTemp = currentWeather == null || currentWeather.maxTemp == null ? 0 : currentWeather.maxTemp;

        if (currentWeather != null) {

            // The values are cleared so they do not pile up across repeated loads.
            detailValues.clear();

            if (currentWeather.date != null) {
                dateView.setText(currentWeather.date);
            }

            if (currentWeather.dayName != null) {
                dayView.setText(currentWeather.dayName);
            }
            cityView.setText(" " + city);
            if (currentWeather.description != null) {
                descriptionView.setText(currentWeather.description);
            }
            temperatureView.setText(String.format(Locale.ENGLISH, "%d%s", currentTemp, getString(R.string.weather_degree)));
            maxTempView.setText(String.format("%s%s", String.valueOf(maxTemp), getString(R.string.weather_degree)));
            minTempView.setText(String.format("%s%s", String.valueOf(minTemp), getString(R.string.weather_degree)));

            // Values are appended only for fields that are present. When wind exists but has no
            // direction, an empty string is appended instead.
            if (currentWeather.humidity != null) {
                detailValues.add(currentWeather.humidity + getString(R.string.weather_percent));
            }

            if (currentWeather.pressure != null) {
                detailValues.add(String.valueOf(currentWeather.pressure));
            }
            if (currentWeather.wind != null) {
                if (currentWeather.wind.speed != null) {
                    detailValues.add(String.valueOf(currentWeather.wind.speed));
                }
                if (currentWeather.wind.direction != null && !currentWeather.wind.direction.equals("")) {
                    detailValues.add(String.valueOf(currentWeather.wind.direction));
                } else {
                    detailValues.add("");
                }
            }
            if (currentWeather.iconUrl != null && currentWeather.iconUrl.length() > 0) {
                ((com.glide.slider.library.svg.c_2) Glide.with(this))
                        .b(currentWeather.iconUrl)
                        .b(R.drawable.ic_weather_condition1)
                        .a(weatherIconView);
            }

            DetailAdapter detailAdapter = new DetailAdapter(this, detailTitles, detailValues, typedIcons);
            // A horizontal reversed layout places the first item at the right edge, and later
            // items run leftward.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            linearLayoutManager.setReverseLayout(true);
            moreDetailList.setLayoutManager(linearLayoutManager);
            moreDetailList.setAdapter(detailAdapter);
        }

        List<HourlyForecast> hourlyItems = hourlyForecasts;
        // The hourly section is hidden when the response has no hourly items.
        if (hourlyItems.size() > 0) {
            hourlyView.setVisibility(View.VISIBLE);
        } else {
            hourlyView.setVisibility(View.GONE);
        }
        HourlyAdapter hourlyAdapter = new HourlyAdapter(this, hourlyItems);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        linearLayoutManager.setReverseLayout(true);
        hourlyList.setLayoutManager(linearLayoutManager);
        hourlyList.setAdapter(hourlyAdapter);

        updateForecast(forecastDays);

        //set dynamic background app if is day or night
        String disorder = currentWeather.dayTime;
        // Only the exact value "night" selects the night color; any other value gets the day
        // color.
        if (disorder.equals("night")) {
            mainBackView.setBackgroundColor(getResources().getColor(R.color.weather_back_night));
        } else {
            mainBackView.setBackgroundColor(getResources().getColor(R.color.weather_back_day));
        }

        // The cache is written last, so it holds the values just shown.
        cacheWeather();
    }

    @Override
    public void onWeatherFailed(List list, int errorCode, String str) {
        hideLoading();
        // isBusy is cleared here as well, so the next onStart can reload after a failure.
        isBusy = false;

        String message;
        // 404 gives the city-not-found message; every other code gives the generic server message.
        if (errorCode == 404) {
            message = getString(R.string.weather_city_not_found);
        } else {
            message = getString(R.string.server_exception_weather);
        }
        Snackbar.a(scrollView, message, 0).c();
    }

    @Override
    public final void onRefresh() {
        // A pull to refresh runs the whole onStart path again. Its indicator is cleared at once
        // because the loading dialog shows progress instead.
        onStart();
        refreshLayout.setRefreshing(false);
    }

    /**
     * Looks up the English name of a city stored under its Persian name.
     * @param cityName Persian city name
     * @return the English name, or cityName if none is found
     */
    private String getLatinCityName(String cityName) {
        // LIKE is used with the name as given and no wildcards added, so it matches the whole
        // name, ignoring case only for ASCII letters in SQLite.
        Cursor cursor = cityDatabase.database.rawQuery(
                "SELECT City_EN_Name FROM TABLE_NAME_FCITY WHERE City_FA_Name LIKE ?;", new String[]{cityName});
        // The array is sized from the row count; with zero rows the loop is skipped and the input
        // name is returned.
        String[] latinNames = new String[cursor.getCount()];
        cursor.moveToFirst();
        for (int i = 0; i < latinNames.length; i++) {
            latinNames[i] = cursor.getString(cursor.getColumnIndex("City_EN_Name"));
            cursor.moveToNext();
        }
        cursor.close();
        // When several rows match, the first one is returned.
        return latinNames.length != 0 ? latinNames[0] : cityName;
    }
}
