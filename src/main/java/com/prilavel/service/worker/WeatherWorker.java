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

import unnamed.ApiService;
import app.location3.AppSettings;
import unnamed.BaseRequest;
import unnamed.CardCallback;
import unnamed.DispatcherHolders;
import header.HeaderKeyCache;
import unnamed.LatLng;
import unnamed.MainThreadSchedulers;
import app.notification4.NotificationHelper;
import unnamed.UrlRegistry;
import unnamed.WeatherCallbackHolder;
import unnamed.WeatherData;
import unnamed.WeatherResponse;

public class WeatherWorker
        extends Worker
        implements CardCallback {

    public final AppSettings settings;
    public LatLng coordinates;

    public WeatherWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);

        settings = AppSettings.getInstance(context);
    }

    @Override
    public final Result doWork() {

        if (settings.getCurrentWeather() == null) {
            settings.saveWeather(new WeatherData("", "ic_card_weather", 0));
        }

        coordinates = buildCoordinates();

        WeatherData currentWeather = settings.getCurrentWeather();

        String city = currentWeather != null && !TextUtils.isEmpty(currentWeather.getCity())
                ? currentWeather.getCity()
                : settings.getCity();

        WeatherCallbackHolder weatherCallback = new WeatherCallbackHolder(this);

        String latStr = String.valueOf(coordinates.latitude);
        String lonStr = String.valueOf(coordinates.longitude);

        String baseUrl = UrlRegistry.UrlKey.WEATHER_URL_KEY.key;

        ApiService apiService = HeaderKeyCache
                .getInstance(baseUrl)
                .createService(ApiService.class);

        apiService
                .fetchWeather(latStr, lonStr, city)
                .i(DispatcherHolders.ioScheduler)
                .b(MainThreadSchedulers.getMainScheduler())
                .g(new BaseRequest(weatherCallback.listener, null, "weather_webservice"));

        return Result.success();
    }

    public final LatLng buildCoordinates() {
        AppSettings appPreferences = settings;
        WeatherData weather = appPreferences.getCurrentWeather();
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
    public final void onResponse(String url, int code, Object resp) {

        if (code == 200) {
            WeatherResponse response = (WeatherResponse) resp;
            WeatherResponse.Payload payload = response.getPayload();
            if (payload != null) {
                AppSettings appPreferences = settings;
                String icon = TextUtils.isEmpty(payload.getIcon()) ? "ic_card_weather" : payload.getIcon();

                WeatherData currentWeather = appPreferences.getCurrentWeather();

                String city = currentWeather != null && !TextUtils.isEmpty(currentWeather.getCity())
                        ? currentWeather.getCity()
                        : appPreferences.getCity();

                WeatherData weatherData = new WeatherData(city, icon, payload.getTemp());

                weatherData.setLat(buildCoordinates().latitude);
                weatherData.setLon(buildCoordinates().longitude);

                appPreferences.saveWeather(weatherData);

                NotificationHelper.getInstance().updateWeatherWidget();
            }
        }
    }

    @Override
    public final void onError(int statusCode, String message, List errors) {
        Context context = AppContextProvider.getAppContext();
        Intent intent = new Intent(context, WidgetWeatherProvider.class);
        intent.setAction("com.prilavel.widget.weather.REFRESH_WEATHER");
        intent.putExtra("trigger", "stop");

        AppContextProvider.getAppContext().sendBroadcast(intent);
    }
}
