/*
 * Shows a web page in a WebView for subclasses that supply only the header. The page comes from
 * the shared static url and loads only when the device reports a connection; otherwise a retry
 * view is shown. onCreateView builds the layout, binds the views and then loads. If any of those
 * steps throws, a fallback layout instead offers to open the url outside the app. WebClient sends
 * page progress and errors back to the fragment's views and passes each navigation to UrlOpener
 * first, so a link it accepts never loads in the WebView.
 */
package com.prilavel.base;

import com.prilavel.badesaba.R;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebBackForwardList;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import links.UrlOpener;

import connectivity.JobSyncChecker;

public abstract class WebViewBaseFragment extends BaseFragment implements View.OnClickListener,
        BaseCallbacks.BackClickListener {
    /**
     * Static, so every instance of every subclass reads the same value; it must be set before
     * onCreateView runs.
     */
    public static String url;
    public WebView webView;
    public View progressBar, internetErrView;

    @Override
    public void onBackClick() {
        ((FragmentActivity) mContext).onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The order matters: setupView fills the view fields that checkConnectivityAndLoadView and
        // the header setup then use.
        try {
            setLayoutView(R.layout.fragment_webview, inflater, container);
            setupView();
            setHeaderTitleAndBackIcon();
            checkConnectivityAndLoadView();
        } catch (Exception e) {
            // fall back to the layout that offers opening the page outside the web view
            setLayoutView(R.layout.fragment_webview_wrong, inflater, container);

            setupViewForChromeCustomTab();
            setHeaderTitleAndBackIcon();
        }
        return currView;
    }

    public abstract void setHeaderTitleAndBackIcon();

    public void setupView() {
        internetErrView = currView.findViewById(R.id.internet_Error);
        webView = currView.findViewById(R.id.webViewBase);
        progressBar = currView.findViewById(R.id.progressBar);
        Button retry_btn = currView.findViewById(R.id.retry_btn);
        retry_btn.setOnClickListener(this);
    }

    public void setupViewForChromeCustomTab() {
        View custom_tab_err = currView.findViewById(R.id.custom_tab_err);
        custom_tab_err.setVisibility(View.VISIBLE);
        Button custom_tab_btn = currView.findViewById(R.id.custom_tab_btn);
        custom_tab_btn.setOnClickListener(this);
    }

    /**
     * Called at creation and from the retry button; on success it hides the error view before
     * loading, so a retry after a failure returns to the page.
     */
    public void checkConnectivityAndLoadView() {
        if (checkInternet()) {
            internetErrView.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            loadWebView(url);
        } else
            handleInternetError();
    }

    public boolean checkInternet() {
        return JobSyncChecker.isConnected(mContext);
    }

    /**
     * Also hides the spinner, since no page will finish loading to hide it.
     */
    public void handleInternetError() {
        internetErrView.setVisibility(View.VISIBLE);
        webView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
    }

    /**
     * The spinner stays up until WebClient.onPageFinished or handleInternetError hides it.
     * clearCache(true) also drops the cache files on disk, so each load fetches content again.
     */
    public void loadWebView(String linkAddress) {
        progressBar.setVisibility(View.VISIBLE);
        webView.clearCache(true);
        // A new client is attached and the settings are applied again on every load, including
        // reloads.
        webView.setWebViewClient(new WebClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.loadUrl(linkAddress);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.retry_btn:
                checkConnectivityAndLoadView();
                break;

            case R.id.custom_tab_btn:
                // Opens the static url through UrlOpener from the fallback layout, where no
                // WebView was set up.
                new UrlOpener(mContext).open(url, mContext);
                break;
        }
    }

    /**
     * this method is called when linkAddress is beginning to loading
     *
     * @param linkAddress the url we want open!
     * @return true if the url was handled by the opener instead of the web view
     */
    public boolean openUrl(String linkAddress) {
        return new UrlOpener(mContext).open(linkAddress, mContext).status == 1;
    }

    public final class WebClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view,
                                                String linkAddress) {
            // Returning true stops the WebView from loading the link, so a link UrlOpener accepts
            // opens only there.
            return openUrl(linkAddress);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Makes the WebView visible again when a new page starts after handleInternetError hid
            // it.
            webView.setVisibility(View.VISIBLE);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // this will be called when 100% of the page
            // is finished loading
            progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);

            // Replaces the page with the retry view; tapping retry runs
            // checkConnectivityAndLoadView again.
            handleInternetError();
        }

        @Override
        public void onFormResubmission(WebView view, Message dontResend,
                                       Message resend) {
            System.out.println("------------------------ ");
            // Posts the form data again without asking whenever a page reached by a form
            // submission is reloaded.
            resend.sendToTarget();
        }
    }

    /**
     * Reloads the current history entry rather than the start url. With entries home, a, b and b
     * current (index 2), b's url is loaded. At index 0 the check fails, so the static url is
     * loaded instead.
     */
    public void reloadWebView() {
        WebBackForwardList mWebBackForwardList = webView.copyBackForwardList();

        String historyUrl = "";
        if (mWebBackForwardList.getCurrentIndex() > 0)
            historyUrl = mWebBackForwardList.getItemAtIndex(mWebBackForwardList.getCurrentIndex()).getUrl();

        if (historyUrl.isEmpty()) {
            historyUrl = url;
        }

        loadWebView(historyUrl);
    }
}
