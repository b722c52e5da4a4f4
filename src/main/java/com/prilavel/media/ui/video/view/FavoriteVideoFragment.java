/*
 * Shows the bookmarked-videos page in a WebView, with a progress bar and an internet-error view.
 * onCreateView first tries the normal layout; if setup throws, it falls back to an alert layout
 * whose button passes the page address to UrlHandler. Connectivity is checked before each load,
 * and the try-again button repeats that check. The nested WebViewClient shows the WebView when a
 * page starts, hides the progress bar when it finishes, and swaps to the error view on failure.
 * Link clicks go through UrlHandler.
 */
package com.prilavel.media.ui.video.view;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.prilavel.badesaba.R;
import com.prilavel.base.BaseFragment;
import com.prilavel.base.HeaderTitleHelper;

import link.UrlHandler;
import network.NetworkUtils;

public class FavoriteVideoFragment extends BaseFragment implements View.OnClickListener, HeaderTitleHelper.BackClickListener {
    private static final String favoriteVideoUrl = "https://video.mediaportal.example/favorite";
    private View internetErrView;
    private View progressBar;
    private WebView webView;

    public static Fragment newInstance() {
        return new FavoriteVideoFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            setLayoutView(R.layout.frg_favorite_video, inflater, container);
            setupView();
            setHeaderTitleAndBackIcon();
            checkConnectivityAndLoadView();
        } catch (Exception e) {
            // On this path, webView, internetErrView and progressBar stay unset, and only the
            // header and the open-in-browser button are wired.
            setLayoutView(R.layout.web_view_alert, inflater, container);
            setupViewForChromeCustomTab();
            setHeaderTitleAndBackIcon();
        }
        return currView;
    }

    private void setupView() {
        internetErrView = currView.findViewById(R.id.frg_favorite_video_view_internet_error);
        webView = currView.findViewById(R.id.frg_favorite_video_web_view);
        progressBar = currView.findViewById(R.id.frg_favorite_video_progressbar);
        Button btnTryAgain = currView.findViewById(R.id.erorr_message_btn_try_again);
        btnTryAgain.setOnClickListener(this);
    }

    private void checkConnectivityAndLoadView() {
        if (checkInternet()) {
            // The WebView itself is not made visible here; onPageStarted shows it once loading
            // begins.
            internetErrView.setVisibility(View.GONE);
            loadWebView();
        } else
            handleInternetError();

    }

    private boolean checkInternet() {
        return NetworkUtils.isConnected(mContext);
    }


    private void handleInternetError() {
        // Shared by the offline check and by load errors; the WebView and progress bar are hidden
        // so only the error view remains.
        internetErrView.setVisibility(View.VISIBLE);
        webView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
    }

    private void loadWebView() {
        progressBar.setVisibility(View.VISIBLE);
        // Passing true also clears the disk cache, so each load fetches the favorites page fresh.
        webView.clearCache(true);
        webView.setWebViewClient(new FavoriteWebViewClient());
        // The settings are applied before loadUrl, so the first page already runs with JavaScript
        // and DOM storage.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.loadUrl(favoriteVideoUrl);

    }

    private void setHeaderTitleAndBackIcon() {
        HeaderTitleHelper headerTitleHelper = new HeaderTitleHelper();
        headerTitleHelper.bindView(currView);
        headerTitleHelper.title = getString(R.string.bookmark);
        headerTitleHelper.backClickListener = this;
        headerTitleHelper.apply();
    }

    private void setupViewForChromeCustomTab() {
        View toolbar = currView.findViewById(R.id.toolbar);
        toolbar.setVisibility(View.VISIBLE);
        Button openWithBrowser = currView.findViewById(R.id.btn_open_browser);
        openWithBrowser.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The try-again branch reruns the connectivity check and may load the page or show the
        // error view again.
        if (id == R.id.erorr_message_btn_try_again) {
            checkConnectivityAndLoadView();
        } else if (id == R.id.btn_open_browser) {
            UrlHandler urlHandler = new UrlHandler(mContext);
            urlHandler.handleUrl(favoriteVideoUrl, mContext);
        }
    }

    @Override
    public void onBackClick() {
        ((FragmentActivity) mContext).onBackPressed();
    }

    public boolean handleWebViewBack() {
        // Captured before goBack; false tells the caller the WebView had no history to go back to.
        boolean canGoBack = webView.canGoBack();
        if (webView.canGoBack())
            webView.goBack();
        return canGoBack;
    }

    public class FavoriteWebViewClient extends WebViewClient {

        @Override
        public void onFormResubmission(WebView view, Message dontResend, Message resend) {
            System.out.println("------------------------ ");
            // Resends the form data without asking the user.
            resend.sendToTarget();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            webView.setVisibility(View.VISIBLE);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Any reported load error replaces the page with the internet-error view.
            handleInternetError();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            UrlHandler urlHandler = new UrlHandler(mContext);
            // The WebView skips loading the url only when UrlHandler's result type equals 1; any
            // other type lets the page load in place.
            return urlHandler.handleUrl(url, mContext).type == 1;
        }

    }


}
