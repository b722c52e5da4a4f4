/*
 * Builds the TV page URL once and publishes it on one of two LiveData streams, one for an in-app
 * web view and one for an external browser. Each loadPage call chooses the stream.
 */
package com.prilavel.media.radiotv.ui.tv;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.config.urls.UrlKey;
import app.calendar2.PackageInstallChecker;
import app.location3.AppSettings;

import com.prilavel.base.ui.structure.mvvm.BaseViewModel;

public class TvViewModel extends BaseViewModel {

    private final MutableLiveData<String> webView = new MutableLiveData<>();
    private final MutableLiveData<String> browser = new MutableLiveData<>();
    private final String webViewUrl;

    public TvViewModel(Application application) {
        super(application);

        Context context = application.getApplicationContext();
        String baseUrl = AppSettings
                .getInstance(context)
                .getBaseUrl(UrlKey.TV_WEB_KEY.key);
        // Joins the configured base for TV_WEB_KEY with a data query parameter: base B and data D
        // give B?data=D, fixed for this view model's life.
        webViewUrl = baseUrl + "?data=" + PackageInstallChecker.getInstance().getEncryptedData(context);
    }

    /**
     * LiveData notifies observers on every setValue, even when the value repeats, so each call
     * opens the page again. Calls must run on the main thread.
     */
    public void loadPage(boolean isWebView) {
        if (isWebView) {
            setOpenWeb(webViewUrl);
        } else {
            setOpenBrowser(webViewUrl);
        }
    }

    private void setOpenBrowser(String url) {
        browser.setValue(url);
    }

    private void setOpenWeb(String url) {
        webView.setValue(url);
    }

    public MutableLiveData<String> openBrowser() {
        return browser;
    }

    public MutableLiveData<String> openWeb() {
        return webView;
    }


}
