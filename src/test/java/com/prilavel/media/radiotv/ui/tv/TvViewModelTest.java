package com.prilavel.media.radiotv.ui.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.di4.AppContextProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The TV page's address carries the device data and goes to the web view or, when it can't show, the browser. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TvViewModelTest {
    @Test
    public void pageGoesToWebViewOrBrowserWithDeviceData() {
        AppContextProvider.setAppContext(RuntimeEnvironment.getApplication()); // the device info's context
        TvViewModel viewModel = new TvViewModel(RuntimeEnvironment.getApplication());

        viewModel.loadPage(true);
        String url = viewModel.openWeb().getValue();
        assertTrue(url, url.contains("?data=") && !url.endsWith("?data="));
        assertNull(viewModel.openBrowser().getValue());

        viewModel.loadPage(false);
        assertEquals(url, viewModel.openBrowser().getValue());
    }
}
