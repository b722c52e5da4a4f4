/*
 * Builds one live-show URL when constructed and hands it to whichever view observes openWeb or
 * openBrowser. Each loadPage call emits on exactly one of the two LiveData fields, chosen by its
 * flag.
 */
package com.prilavel.media.liveshow;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.prilavel.base.ui.structure.mvvm.BaseViewModel;

import app.config.urls.UrlKey;

import app.calendar2.PackageInstallChecker;

import app.location3.AppSettings;

public class LiveShowViewModel extends BaseViewModel {

    /**
     * Base URL for LIVE_WEB_KEY followed by a data query parameter; for example, base B and data D
     * give B?data=D.
     */
    private final String webViewUrl;

    private final MutableLiveData<String> webView = new MutableLiveData<>();
    private final MutableLiveData<String> browser = new MutableLiveData<>();

    private void setOpenWeb(String url) {
        webView.setValue(url);
    }

    private void setOpenBrowser(String url) {
        browser.setValue(url);
    }

    public LiveShowViewModel(Application application) {
        super(application);
        Context context = application.getApplicationContext();

        AppSettings appSettings = AppSettings.getInstance(context);
        String liveShowUrl = appSettings.getBaseUrl(UrlKey.LIVE_WEB_KEY.key);

        String url = "?data=" + PackageInstallChecker.getInstance().getEncryptedData(context);

        // Built once here, so later changes to the settings or the checker's data do not reach
        // this instance.
        webViewUrl = liveShowUrl + url;
    }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    public void loadPage(boolean isWebView) {
        if (isWebView)
           setOpenWeb(webViewUrl);
        else
            setOpenBrowser(webViewUrl);
    }

    public MutableLiveData<String> openWeb(){
        return webView;
    }

    public MutableLiveData<String> openBrowser(){
        return browser;
    }
}
