/*
 * Fetches the current weather for the saved location and stores it for the weather widget. doWork
 * first makes sure a placeholder weather entry exists. It then takes coordinates and a city from
 * saved weather or from the settings, subscribes a request through the API service and blocks on a
 * latch until a callback answers. onSuccess saves the new temperature and icon with the same city
 * and coordinates, then refreshes the widget. onError sends the widget a "stop" refresh broadcast
 * and marks the run failed, so doWork returns retry.
 */
package com.prilavel.service.worker;

import app.di4.AppContextProvider;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.Data;

import com.prilavel.widget.weather.WidgetWeatherProvider;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import app.config.urls.UrlKey;
import app.location3.AppSettings;
import header.HeaderKeyCache;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import payment.callback.ApiCallback;
import payment.callback.RequestCallback;
import com.prilavel.base.data.remote.retrofit.APIInterface;
import com.google.android.gms.maps.model.LatLng;
import app.notification4.NotificationHelper;
import com.prilavel.weather.data.model.WeatherModel;
import com.prilavel.weather.data.model.WeatherResponse;

public class WeatherWorker
        extends Worker
        implements ApiCallback {

    public final AppSettings settings;
    public LatLng coordinates;
    /**
     * Counted down by either callback; doWork waits on it because the request is asynchronous and
     * the worker must not return before the answer is handled.
     */
    private final CountDownLatch done = new CountDownLatch(1);
    /**
     * Written on the callback's thread and read by doWork after the latch opens.
     */
    private volatile boolean failed;

    public WeatherWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);

        settings = AppSettings.getInstance(context);
    }

    @Override
    public final Result doWork() {

        if (settings.getCurrentWeather() == null) {
            // Seeds a placeholder with an empty city on the first run, so later reads of the
            // current weather find an entry.
            settings.saveWeather(new WeatherModel("", "ic_card_weather", 0));
        }

        coordinates = buildCoordinates();

        WeatherModel currentWeather = settings.getCurrentWeather();

        // The saved weather's city wins; an empty or missing one falls back to the settings city.
        String city = currentWeather != null && !TextUtils.isEmpty(currentWeather.getCity())
                ? currentWeather.getCity()
                : settings.getCity();

        String latStr = String.valueOf(coordinates.latitude);
        String lonStr = String.valueOf(coordinates.longitude);

        String baseUrl = UrlKey.WEATHER_URL_KEY.key;

        APIInterface apiService = HeaderKeyCache
                .getInstance(baseUrl)
                .createService(APIInterface.class);

        // The reply comes back to onSuccess/onError below, tagged "weather_webservice".
        apiService
                .callWeatherWebService(latStr, lonStr, city)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallback(this, "weather_webservice"));

        try {
            // await has no timeout, so the worker waits until a callback counts down or the thread
            // is interrupted, which returns retry.
            done.await();
        } catch (InterruptedException e) {
            return Result.retry();
        }

        return failed ? Result.retry() : Result.success();
    }

    /**
     * Saved weather coordinates are used only when it has a city and both latitude and longitude
     * are non-zero. Example: a saved latitude of 0 falls back to the settings coordinates.
     */
    public final LatLng buildCoordinates() {
        AppSettings appPreferences = settings;
        WeatherModel weather = appPreferences.getCurrentWeather();
        if (weather != null
                && !TextUtils.isEmpty(weather.getCity())
                && weather.getLon() != 0
                && weather.getLat() != 0) {
            return new LatLng(weather.getLat(), weather.getLon());
        } else {
            return new LatLng(appPreferences.getLatitude(), appPreferences.getLongitude());
        }
    }

    @Override
    public final void onSuccess(Object resp, int code, String tag) {

        // Any code other than 200 saves nothing but still releases the latch, so the run ends in
        // success.
        if (code == 200) {
            WeatherResponse response = (WeatherResponse) resp;
            WeatherResponse.Weather payload = response.getWeather();
            if (payload != null) {
                AppSettings appPreferences = settings;
                String icon = TextUtils.isEmpty(payload.getIconSmall()) ? "ic_card_weather" : payload.getIconSmall();

                WeatherModel currentWeather = appPreferences.getCurrentWeather();

                String city = currentWeather != null && !TextUtils.isEmpty(currentWeather.getCity())
                        ? currentWeather.getCity()
                        : appPreferences.getCity();

                WeatherModel weatherData = new WeatherModel(city, icon, payload.getTemp());

                // Both calls read the saved weather before it is replaced, so they give the
                // coordinates the request used unless the settings changed meanwhile.
                weatherData.setLat(buildCoordinates().latitude);
                weatherData.setLon(buildCoordinates().longitude);

                appPreferences.saveWeather(weatherData);

                NotificationHelper.getInstance().updateWeatherWidget();
            }
        }
        done.countDown();
    }

    @Override
    public final void onError(List errors, int statusCode, String tag) {
        Context context = AppContextProvider.getAppContext();
        Intent intent = new Intent(context, WidgetWeatherProvider.class);
        // On failure the widget provider receives its refresh action with trigger "stop".
        intent.setAction("com.prilavel.widget.weather.REFRESH_WEATHER");
        intent.putExtra("trigger", "stop");

        AppContextProvider.getAppContext().sendBroadcast(intent);
        failed = true;
        done.countDown();
    }
}
