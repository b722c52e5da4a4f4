/*
 * Shows the favorite videos page in its own web view, with a toolbar back action and an offline
 * retry screen. onCreateView inflates the web-view layout, finds its views, builds the toolbar and
 * loads the page only when the device is connected. If any step throws, it inflates the alternate
 * layout, whose button opens the same URL externally. onClick serves both the retry and
 * open-in-browser buttons. Static accessors let code outside the class reach the web view, the
 * progress bar and the private handlers.
 */
package com.prilavel.media.video.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.config.urls.UrlKey;
import app.location3.AppSettings;
import app.ui.widget.ToolbarBuilder;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.structure.mvvm.MultiWebViewClient;

import network.NetworkUtils;

public class FavoriteVideoFragment extends HiltFavoriteVideoFragment implements View.OnClickListener {

    /**
     * Assigned outside this class and used by setupToolbar on both layout paths.
     */
    public ToolbarBuilder builder;
    private View internetErrView;
    private WebView webView;
    private View progressBar;

    public static Fragment newInstance() {
        return new FavoriteVideoFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Any exception from inflating, view lookup or loading switches to the alternate layout.
        // The toolbar is then built on whichever layout ended up current.
        try {
            setLayoutView(2131558736, inflater, container);
            setupView();
            setupToolbar();
            checkConnectivityAndLoadView();
        } catch (Exception e) {
            setLayoutView(2131559117, inflater, container);
            setupViewForChromeCustomTab();
            setupToolbar();
        }

        return getCurrView();
    }

    /**
     * Fills the three view fields that loadWebView, handleInternetError and handleWebViewBack use;
     * on the fallback path they are not filled here.
     */
    private void setupView() {
        internetErrView = getCurrView().findViewById(R.id.view_internet_err);
        webView = getCurrView().findViewById(R.id.webView);
        progressBar = getCurrView().findViewById(R.id.progressBar);
        ((Button) getCurrView().findViewById(R.id.btn_tryAgain)).setOnClickListener(this);
    }

    private void setupViewForChromeCustomTab() {
        // The fallback layout (web_view_alert) is itself the exception view; its open-in-browser
        // button is btn_open_browser.
        getCurrView().setVisibility(View.VISIBLE);
        ((Button) getCurrView().findViewById(R.id.btn_open_browser)).setOnClickListener(this);
    }

    private void setupToolbar() {
        var view = getCurrView();
        builder.setView(view);
        builder.title = getString(2131952120);
        builder.backListener = () -> backPressed();
        builder.build();
    }

    private void checkConnectivityAndLoadView() {
        // When connected, it hides the error view and loads; when offline, it shows the error view
        // and hides the web view and progress bar. The retry button comes back to this check.
        if (checkInternet()) {
            internetErrView.setVisibility(View.GONE);
            loadWebView();
        } else {
            handleInternetError();
        }
    }
    /**
     * Requires mContext to be a FragmentActivity and hands the press to the activity's own back
     * handling.
     */
    private void backPressed() {
        ((FragmentActivity) mContext).onBackPressed();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void loadWebView() {
        // The progress bar is shown before loading starts; hiding it again is left to other code.
        progressBar.setVisibility(View.VISIBLE);
        // Passing true also clears disk files, so each load fetches the page fresh instead of from
        // cache.
        webView.clearCache(true);
        webView.setWebViewClient(new MultiWebViewClient(this, 1));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setDomStorageEnabled(true);

        // The page URL is the configured base for FAV_VIDEO_WEB_KEY, with no query parameter
        // added.
        String url = AppSettings.getInstance(mContext).getBaseUrl(UrlKey.FAV_VIDEO_WEB_KEY.key);
        webView.loadUrl(url);
    }

    public boolean handleWebViewBack() {
        // Reports whether there was history, and steps back at most one page.
        final var canHandleBackPress = webView.canGoBack();
        if (webView.canGoBack()) {
            webView.goBack();
        }
        return canHandleBackPress;
    }

    private void handleInternetError() {
        internetErrView.setVisibility(View.VISIBLE);
        webView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
    }

    private boolean checkInternet() {
        return NetworkUtils.isConnected(mContext);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Only the two buttons are handled; clicks from any other view fall through with no
        // effect.
        switch (v.getId()) {
            case R.id.btn_open_browser:
                // Opens the same favorites URL that loadWebView uses, but through
                // NetworkUtils.openUrl instead of the embedded web view.
                String link = AppSettings.getInstance(mContext).getBaseUrl(UrlKey.FAV_VIDEO_WEB_KEY.key);
                NetworkUtils.openUrl(mContext, link);
                break;
            case R.id.btn_tryAgain:
                checkConnectivityAndLoadView();
                break;
        }
    }

    public static void forwardBackPressed(FavoriteVideoFragment instance) {
        instance.backPressed();
    }

    public static void forwardHandleInternetError(FavoriteVideoFragment instance) {
        instance.handleInternetError();
    }

    public static WebView webViewFor(FavoriteVideoFragment instance) {
        return instance.webView;
    }

    public static View progressBarFor(FavoriteVideoFragment instance) {
        return instance.progressBar;
    }
}
