/*
 * Web-view screen for weather. loadWeatherUrl reads the weather base URL from preferences, signs
 * it, and emits it through the view model as a load or a reload event, which the observers
 * registered in observeViewModel then act on. While URL interception is on, a special update link
 * that carries city, icon, temperature, coordinates and colors is parsed into WeatherData, saved,
 * logged, and pushed into view-model live values that drive the toolbar and the status bar. Any
 * other link is handed to UserConfigLoader. onCreate must create the view model before any of
 * these methods run.
 */
package unnamed;

import app.location3.AppSettings;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Reflection;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class WeatherWebFragment extends BaseWebViewFragment {
    public WeatherViewModel weatherViewModel;
    public ToolbarBuilder.Factory viewModelFactory;

    @Override
    public final int getLayoutResId() {
        return com.prilavel.badesaba.R.layout.web_view_layout;
    }

    @Override
    public final int getAlertLayoutResId() {
        return com.prilavel.badesaba.R.layout.web_view_alert;
    }

    @Override
    public final void onPageFinished() {
    }

    @Override
    public final void loadWeatherUrl() {
        WeatherViewModel viewModel = weatherViewModel;
        WeatherUrlBuilder builder = viewModel.repository.urlBuilder;
        // The URL saved under the weather web key is signed by the same builder that owns the
        // token store, so every load carries a fresh signature.
        String url = builder.buildSignedUrl(((AppSettings) builder.tokenStore.getValue()).getBaseUrl(WebUrlKeys.Key.WEATHER_WEB_KEY.key));
        // The inherited reloadRequested flag picks the event, so the reload observer and the load
        // observer each see only their own case.
        if (reloadRequested) {
            viewModel.reloadUrlEvent.setValue(url);
        } else {
            viewModel.loadUrlEvent.setValue(url);
        }
    }

    @Override
    public final boolean shouldOverrideWeatherUrl(String url) {
        // When interception is off, every URL is left to the web view by returning false.
        if (interceptUrls) {
            WeatherViewModel viewModel = weatherViewModel;
            viewModel.uriParser.getClass();
            Uri uri = Uri.parse(url);
            // Only a link whose scheme, host and action parameter all match the update keys counts
            // as a weather update.
            if (UriKeys.ParamKey.SCHEME.value.equals(uri.getScheme()) &&
                UriKeys.ParamKey.HOST.value.equals(uri.getHost()) &&
                UriKeys.ParamKey.UPDATE_ACTION.value.equals(
                        uri.getQueryParameter(UriKeys.ParamKey.ACTION.value)
                )) {
                // Slots hold the city, icon, temperature, latitude, longitude and status color.
                // The show-toolbar flag is read but not checked, and a missing flag parses as
                // false.
                String[] requiredParams = new String[6];
                Uri updateUri = Uri.parse(url);
                String cityName = requiredParams[0] = updateUri.getQueryParameter(UriKeys.ParamKey.CITY.value);
                String icon = requiredParams[1] = updateUri.getQueryParameter(UriKeys.ParamKey.ICON.value);
                String statusbarColor = updateUri.getQueryParameter(UriKeys.ParamKey.STATUS_COLOR.value);
                String tempStr = requiredParams[2] = updateUri.getQueryParameter(UriKeys.ParamKey.TEMP.value);
                String latStr = requiredParams[3] = updateUri.getQueryParameter(UriKeys.ParamKey.LAT.value);
                String lngStr = requiredParams[4] = updateUri.getQueryParameter(UriKeys.ParamKey.LON.value);
                String showToolbarStr = updateUri.getQueryParameter(UriKeys.ParamKey.SHOW_TOOLBAR.value);
                requiredParams[5] = statusbarColor;
                // Every required parameter must be present and non-empty.
                boolean allParamsValid = true;
                for (int i = 0; i < requiredParams.length; i++) {
                    if (TextUtils.isEmpty(requiredParams[i])) {
                        allParamsValid = false;
                        break;
                    }
                }
                WeatherData weather = null;
                if (allParamsValid) {
                    // Numbers are parsed only after the empty check, and a present value that is
                    // not a number leaves weather null.
                    try {
                    int temp = Integer.parseInt(tempStr);
                    double lat = Double.parseDouble(latStr);
                    double lng = Double.parseDouble(lngStr);
                    String decodedIcon;
                    try {
                        // getQueryParameter has already decoded the value once, so this second
                        // pass turns an icon sent as %2520 into a space. UTF-8 always exists, so
                        // the catch only rewraps the checked exception.
                        decodedIcon = URLDecoder.decode(icon, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        throw new IllegalStateException(e);
                    }
                    boolean showToolbar = Boolean.parseBoolean(showToolbarStr);
                    weather = new WeatherData(cityName, decodedIcon, temp, lat, lng, showToolbar, statusbarColor);
                    } catch (NumberFormatException e) {
                        weather = null;
                    }
                }
                // A valid update is stored, logged to analytics, and then published to the three
                // live values in this order.
                if (allParamsValid && weather != null) {
                    viewModel.repository.weatherStorage.saveWeather(weather);
                    ExtraInfo event = new ExtraInfo("Weather", "update");
                    AnalyticsManager.getInstance().logEvent(event);
                    viewModel.weatherUpdated.setValue(true);
                    viewModel.showToolbar.setValue(weather.getShowToolbar());
                    viewModel.statusBarColor.setValue(weather.getStatusbarColor());
                    return true;
                }
                // true is returned whether or not the parameters were valid, so an incomplete
                // update link is reported as handled too.
                return true;
            }
            // Any other link goes through loadForced and is reported as handled unless the
            // returned status equals 4.
            CheckUriModel uriModel = new CheckUriModel(url, null, null, "");
            return new UserConfigLoader(hostContext).loadForced(uriModel).status != 4;
        }
        return false;
    }

    @Override
    public final void observeViewModel() {
        // Each observer gets its own code from 0 to 4 that selects the event it handles.
        // weatherUpdated and statusBarColor follow the view lifecycle, and the others follow the
        // fragment.
        weatherViewModel.reloadUrlEvent.observe(this, new WeatherWebObserver(this, 2));
        weatherViewModel.loadUrlEvent.observe(this, new WeatherWebObserver(this, 1));
        weatherViewModel.weatherUpdated.observe(getViewLifecycleOwner(), new WeatherWebObserver(this, 3));
        weatherViewModel.showToolbar.observe(this, new WeatherWebObserver(this, 0));
        weatherViewModel.statusBarColor.observe(getViewLifecycleOwner(), new WeatherWebObserver(this, 4));
        // Pull-to-refresh is switched on only when the layout supplied a swipe layout.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(true);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is created here, so every other method that reads weatherViewModel needs
        // onCreate to have run first.
        weatherViewModel = (WeatherViewModel) new ViewModelProvider(this).get(
                Reflection.getOrCreateKotlinClass(WeatherViewModel.class)
        );
    }
}
