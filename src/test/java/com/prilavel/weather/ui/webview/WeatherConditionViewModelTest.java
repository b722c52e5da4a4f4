package com.prilavel.weather.ui.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.di4.AppContextProvider;
import app.keys.JwtSignedUrlBuilder;
import app.location3.AppSettings;

import com.prilavel.weather.data.model.WeatherModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import weatherdata.WeatherRepository;

/** The weather page's update link saves the weather it reports; other links are left to the page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WeatherConditionViewModelTest {
    @Test
    public void savesTheWeatherOfAnUpdateLinkOnly() {
        Application app = RuntimeEnvironment.getApplication();
        AppContextProvider.setAppContext(app);
        WeatherConditionViewModel viewModel =
                new WeatherConditionViewModel(app, new WeatherRepository(app, new JwtSignedUrlBuilder(app)));

        assertFalse(viewModel.handleUri("badesaba://other?action=update&city=Tabriz"));

        assertTrue(viewModel.handleUri("badesaba://weather?action=update&city=Tabriz&icon=sun%252Fday"
                + "&temp=21&lat=38.08&lon=46.29&statusBarColor=%23336699&showToolbar=TRUE"));
        WeatherModel saved = AppSettings.getInstance(app).getCurrentWeather();
        assertEquals("Tabriz", saved.getCity());
        assertEquals("sun/day", saved.getIcon());
        assertEquals(21, saved.getTemperature());
        assertEquals(Boolean.TRUE, viewModel.getShowToolbar().getValue());
        assertEquals("#336699", viewModel.getStatusBarColor().getValue());
        assertEquals(Boolean.TRUE, viewModel.getActionUpdateWidget().getValue());

        // A temperature that is not a whole number is taken without a crash and saves nothing.
        assertTrue(viewModel.handleUri("badesaba://weather?action=update&city=Shiraz&icon=sun"
                + "&temp=21.5&lat=29.6&lon=52.5&statusBarColor=%23336699"));
        assertEquals("Tabriz", AppSettings.getInstance(app).getCurrentWeather().getCity());
    }
}
