/*
 * Shows an FAQ page in a WebView. The base URL is chosen from the type argument, and device and
 * package query parameters are appended to it. onCreateView inflates the questions layout, then
 * loads the page when a network is available or shows an error panel with a refresh button
 * otherwise. If any of that throws, it switches to a layout with one button that opens the same
 * link through NetworkUtils.openLink. Page progress and load errors are handled by
 * MultiWebViewClient in mode 3, which reaches the private views through the static accessors at
 * the end.
 */
package com.prilavel.support.ui.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.structure.BaseFragment;
import com.prilavel.base.ui.structure.mvvm.MultiWebViewClient;

import app.calendar2.PackageInstallChecker;
import app.calendar2.DeviceUtils;

import network.NetworkUtils;

import app.location3.AppSettings;

import app.config.urls.UrlKey;

public class QuestionsFragment extends BaseFragment implements View.OnClickListener {

    private View progressBar;
    private WebView webView;
    private View internetErrView;
    private static final String TYPE = "type";
    /**
     * Empty selects the default FAQ; onCreate replaces it with the type argument when one is
     * given.
     */
    private String type = "";

    public static final String ENCRYPTED_DATA = "data";
    public static final String BRAND_KEY = "b";
    public static final String ANDROID_VERSION_KEY = "a";
    public static final String VERSION_TYPE = "vt";
    public static final String AZAN_TYPE = "azanType";
    public static final String RAKAT_SHOMAR_TYPE = "rakatShomarType";

    public static Fragment newInstance() {
        return new QuestionsFragment();
    }

    public static Fragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString(TYPE, type);
        Fragment questionsFragment = new QuestionsFragment();
        questionsFragment.setArguments(args);
        return questionsFragment;
    }

    private void setupView() {
        internetErrView = getCurrView().findViewById(R.id.llv_internetErr);
        webView = getCurrView().findViewById(R.id.webView);
        progressBar = getCurrView().findViewById(R.id.progressBar);

        Button refreshButton = getCurrView().findViewById(R.id.btnRefreshPage);
        refreshButton.setOnClickListener(this);
    }

    private void setupViewForChromeCustomTab() {
        Button chromeOpenBtn = getCurrView().findViewById(R.id.btn_open_chrome_question);
        chromeOpenBtn.setSelected(true);
        chromeOpenBtn.setOnClickListener(this);
    }

    private boolean checkInternet() {
        return NetworkUtils.isNetworkAvailable(mContext);
    }

    private String getLink() {
        AppSettings appSettings = AppSettings.getInstance(mContext);
        String link;
        // Matching ignores case, so "AZANTYPE" selects the azan FAQ and "rakatShomarType" the
        // rakat one; any other value, including empty, gets FAQ_KEY.
        if (type.length() > 0 && AZAN_TYPE.equalsIgnoreCase(type)){
            link = appSettings.getBaseUrl(UrlKey.AZAN_FAQ_KEY.key);
        } else if (type.length() > 0  && RAKAT_SHOMAR_TYPE.equalsIgnoreCase(type)) {
            link = appSettings.getBaseUrl(UrlKey.RAKAT_FAQ_KEY.key);
        } else {
            link = appSettings.getBaseUrl(UrlKey.FAQ_KEY.key);
        }
        String brand = Build.BRAND;
        String androidVersion = Build.VERSION.RELEASE;
        String versionType = DeviceUtils.osVersion;
        PackageInstallChecker packageInstallChecker = PackageInstallChecker.getInstance();
        // The value from getEncryptedData is passed through unchanged as the data parameter.
        String base64 = packageInstallChecker.getEncryptedData(mContext);
        // The result has the shape base?b=brand&a=release&data=value, rebuilt on every call.
        link = link + "?" + BRAND_KEY + "=" + brand + "&" + ANDROID_VERSION_KEY + "=" + androidVersion + "&" + ENCRYPTED_DATA + "=" + base64;
        return link;
    }

    private void handleInternetError() {
        internetErrView.setVisibility(View.VISIBLE);
        webView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
    }

    private void loadWebView() {
        progressBar.setVisibility(View.VISIBLE);
        // Both memory and disk cache are cleared, so every load, including a refresh, goes back to
        // the network.
        webView.clearCache(true);
        // A fresh client in mode 3 is attached on each load; it drives the progress bar and the
        // error panel through the accessors below.
        webView.setWebViewClient(new MultiWebViewClient(this, 3));
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.loadUrl(getLink());
    }

    private void checkConnectivityAndLoadView() {
        if (checkInternet()) {
            // Hides an error panel left by an earlier failed attempt, since the refresh button
            // also comes through here.
            internetErrView.setVisibility(View.GONE);
            loadWebView();
        } else {
            handleInternetError();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null)
            type = bundle.getString(TYPE, "");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Any exception while inflating, finding views or starting the load switches to the
        // fallback layout, so the page can still be opened outside the app.
        try {
            setLayoutView(R.layout.fragment_support_questions, inflater, container);
            setupView();
            checkConnectivityAndLoadView();
        } catch (Exception e) {
            e.printStackTrace();
            setLayoutView(R.layout.fragment_open_chrome_layout, inflater, container);
            setupViewForChromeCustomTab();
        }

        return getCurrView();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Only one of the two layouts is inflated, so only that layout's button can reach this
        // handler.
        if (id == R.id.btnRefreshPage) {
            checkConnectivityAndLoadView();
        } else if (id == R.id.btn_open_chrome_question) {
            // Builds the link anew with the same parameters the WebView would have used.
            NetworkUtils.openLink(mContext, getLink());
        }
    }

    /**
     * Static accessors through which MultiWebViewClient (mode 3) reaches the private views and
     * the error handling.
     */
    public static void callHandleInternetError(QuestionsFragment instance) {
        instance.handleInternetError();
    }

    public static View getProgressBar(QuestionsFragment instance) {
        return instance.progressBar;
    }

    public static WebView getWebView(QuestionsFragment instance) {
        return instance.webView;
    }
}
