/*
 * Builds the signed weather page URL and publishes it for the web view or the browser, and turns
 * weather update links from that page into stored weather. A matching link is parsed into a
 * WeatherModel, which must pass validation; then it is saved to the repository's local source, an
 * event goes out on the default EventChannel, and the widget, toolbar and status bar streams are
 * set. All streams are written with setValue, so these methods must run on the main thread.
 */
package com.prilavel.weather.ui.webview;

import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.location3.AppSettings;

import com.prilavel.base.ui.structure.mvvm.BaseViewModel;
import com.prilavel.weather.data.model.WeatherModel;

import app.multi.EventChannel;

import app.data.TaggedValue;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import app.config.urls.UrlKey;

import weatherdata.WeatherRepository;

import app.keys.JwtSignedUrlBuilder;
import app.keys.ParamKey;
import weatherlink.UriParser;

public class WeatherConditionViewModel extends BaseViewModel {

    private final MutableLiveData<String> webView = new MutableLiveData<>();
    private final MutableLiveData<String> browser = new MutableLiveData<>();
    /**
     * Set to true on every save and never reset; setValue still notifies observers when the value
     * is unchanged, so each save reaches the fragment.
     */
    private final MutableLiveData<Boolean> actionUpdateWidget = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> showToolbar = new MutableLiveData<>(false);
    private final MutableLiveData<String> statusBarColor = new MutableLiveData<>("");
    private final WeatherRepository repository;
    private final UriParser uriParser;

    public WeatherConditionViewModel(Application application, WeatherRepository repository) {
        super(application);
        this.repository = repository;
        uriParser = new UriParser();
    }

    public MutableLiveData<String> getStatusBarColor() {
        return statusBarColor;
    }

    public LiveData<String> openBrowser() {
        return browser;
    }

    public LiveData<String> openWeb() {
        return webView;
    }

    public LiveData<Boolean> getActionUpdateWidget() {
        return actionUpdateWidget;
    }

    public MutableLiveData<Boolean> getShowToolbar() {
        return showToolbar;
    }

    private void setOpenWeb(String value) {
        webView.setValue(value);
    }

    private void setOpenBrowser(String value) {
        browser.setValue(value);
    }

    private void updateWidget() {
        actionUpdateWidget.setValue(true);
    }

    private String buildNewWeatherUrl() {
        JwtSignedUrlBuilder urlBuilder = repository.urlBuilder;
        // The URL is looked up in the builder's settings by WEATHER_WEB_KEY and passed through
        // the repository's builder.
        return urlBuilder.buildSignedUrl(urlBuilder.settings.getValue().getBaseUrl(UrlKey.WEATHER_WEB_KEY.key));
    }

    /**
     * Exactly one stream receives the URL, chosen by whether the web view is usable.
     */
    public void loadPage(boolean okWebView) {
        String url = buildNewWeatherUrl();
        if (okWebView) {
            setOpenWeb(url);
        } else {
            setOpenBrowser(url);
        }
    }

    public boolean handleUri(String linkUrl) {
        Uri uri = uriParser.parseUri(linkUrl);

        // A link with a null scheme or host simply fails the equals checks. A matching link with
        // the update action returns true even when saveWeatherInfo stores nothing, so it is always
        // consumed.
        if (ParamKey.SCHEME.getKey().equals(uri.getScheme())
                && ParamKey.HOST.getKey().equals(uri.getHost())) {

            String action = uri.getQueryParameter(ParamKey.ACTION.getKey());
            if (ParamKey.UPDATE_ACTION.getKey().equals(action)) {
                saveWeatherInfo(linkUrl);
                return true;
            }
        }

        return false;
    }

    private void saveWeatherInfo(String linkUrl) {
        Uri uri = uriParser.parseUri(linkUrl);

        String city = uri.getQueryParameter(ParamKey.CITY.getKey());
        String icon = uri.getQueryParameter(ParamKey.ICON.getKey());
        String colorHex = uri.getQueryParameter(ParamKey.STATUS_COLOR.getKey());
        String temp = uri.getQueryParameter(ParamKey.TEMP.getKey());
        String lat = uri.getQueryParameter(ParamKey.LAT.getKey());
        String lon = uri.getQueryParameter(ParamKey.LON.getKey());
        String showToolbarKey = uri.getQueryParameter(ParamKey.SHOW_TOOLBAR.getKey());

        WeatherModel weather = createWeatherModel(city, icon, colorHex, temp, lat, lon, showToolbarKey);

        // A null model means some value was missing or unparsable, and then nothing is saved or
        // emitted. The save comes before every notification below.
        if (weather != null) {
            repository.localSource.saveWeather(weather);
            emitUpdateWeatherAction();
            updateWidget();
            showToolbar.setValue(weather.isShowToolbar());
            statusBarColor.setValue(weather.getStatusColor());
        }
    }

    private WeatherModel createWeatherModel(String city,
                                            String icon,
                                            String colorHex,
                                            String temp,
                                            String lat,
                                            String lon,
                                            String showToolbarKey) {

        // The toolbar flag is left out of this check because a missing value simply means false.
        boolean isValid =
                !TextUtils.isEmpty(city) &&
                        !TextUtils.isEmpty(icon) &&
                        !TextUtils.isEmpty(colorHex) &&
                        !TextUtils.isEmpty(temp) &&
                        !TextUtils.isEmpty(lat) &&
                        !TextUtils.isEmpty(lon);

        if (!isValid) {
            return null;
        }

        // The values must parse: temp "23" gives 23, but "23.5" is refused and nothing is saved.
        // lat "35.7" gives 35.7.
        int tempValue;
        double latValue;
        double lonValue;
        try {
            tempValue = Integer.parseInt(temp);
            // A blank value such as " " passes the emptiness check but fails to parse here, so the
            // model is refused.
            latValue = Double.parseDouble(lat);
            lonValue = Double.parseDouble(lon);
        } catch (NumberFormatException e) {
            return null;
        }

        String decodedIcon;
        try {
            // getQueryParameter on an android Uri already decodes once, so the icon is decoded
            // twice: "%252F" in the link becomes "%2F", then "/". A stray percent sign such as
            // "a%zz" makes URLDecoder throw IllegalArgumentException, which is not caught. Every
            // Java platform must support UTF-8, so the catch below is not expected to run.
            decodedIcon = URLDecoder.decode(icon, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }

        boolean shouldShowToolbar = shouldShowToolbar(showToolbarKey);

        // City and colour are stored as getQueryParameter returned them, with no second decoding.
        WeatherModel weatherModel = new WeatherModel(
                city,
                decodedIcon,
                tempValue,
                latValue,
                lonValue,
                shouldShowToolbar,
                colorHex
        );

        return weatherModel;
    }

    /**
     * Boolean.parseBoolean is true only for a case-insensitive "true": "TRUE" gives true, while
     * "1", "yes" or null give false.
     */
    private boolean shouldShowToolbar(String temp) {
        return Boolean.parseBoolean(temp);
    }

    private void emitUpdateWeatherAction() {
        // Posts this tagged value on the default EventChannel.
        TaggedValue valueTagged = new TaggedValue("Weather", "update");
        EventChannel.getDefault().post(valueTagged);
    }
}
