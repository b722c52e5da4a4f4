/*
 * A fragment base class that shows a web page in a WebView inside a pull-to-refresh wrapper, with
 * a progress view and a no-connection panel. onCreateView builds the layout once, looks up the
 * shared views, then checks connectivity and calls the subclass's loadUrl, which in turn is
 * expected to call loadWebView. If any of that throws, it inflates the browser layout instead,
 * shows an open-in-browser panel and clears okWebView. The inner WebViewClient hides loading when
 * each page finishes, fires the page hooks and sends every navigation through overrideUrlLoading,
 * whose result decides whether the WebView loads the link itself.
 */
package com.prilavel.base.mvvm;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import reactive.SubscriptionHandle;

import com.prilavel.badesaba.R;
import com.prilavel.base.BaseFragment;

import common.ConnectionUtil;
import common.FragmentSwitchListener;

import deeplink.UriChecker;
import deeplink.UriHandlerResult;

import deeplinkrequest.CardUriRequest;

/**
 * V is the view model type that the subclass returns from getViewModel; addDisposable ties
 * subscriptions to that model.
 */
public abstract class BaseMVVMWebView<V extends BaseViewModel> extends BaseFragment implements View.OnClickListener {

    protected WebView webView;
    protected V mViewModel;
    /**
     * Becomes false only when the main layout setup in onCreateView threw and the browser fallback
     * layout was shown instead.
     */
    protected boolean okWebView = true;
    /**
     * Holds the address last passed to loadWebView, so that a pull-to-refresh reloads the same
     * page.
     */
    protected String url = "";
    private SwipeRefreshLayout swipeRefreshLayout;
    private View internetErrView;
    private View progressBar;

    public abstract int getLayoutId();

    public abstract V getViewModel();

    public abstract int getLayoutIdBrowser();

    public abstract void loadUrl();

    public abstract void setupView();

    public void onWebPageStarted() {
    }

    /**
     * Runs after hideLoading for each finished page, so an override that skips this call still has
     * the spinners cleared.
     */
    public void onWebPageFinished() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetched here, before any view exists, so addDisposable needs onCreate to have run before
        // it can reach the model.
        mViewModel = getViewModel();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is built only once per fragment instance; when the fragment comes back with
        // its view kept, the same view is returned and setupView is not called again.
        if (currView == null) {
            // An exception from inflation, from view lookup or from the subclass's loadUrl moves
            // setup to the browser fallback layout.
            try {
                if (getBindView() != null) {
                    setLayoutView(getBindView(), getLayoutId(), "");
                } else {
                    setLayoutView(getLayoutId(), inflater, container, "");
                }
                // This must come before the connectivity check, because that check uses
                // internetErrView and swipeRefreshLayout.
                setupDefaultView();
                checkConnectivityAndLoadView();
            } catch (Exception e) {
                e.printStackTrace();
                if (getBindView() != null) {
                    setLayoutView(getBindView(), getLayoutIdBrowser(), "");
                } else {
                    setLayoutView(getLayoutIdBrowser(), inflater, container, "");
                }
                setupViewForChromeCustomTab();
                okWebView = false;
            }
            // Runs in both branches, so subclass code here must cope with okWebView being false
            // and webView possibly never being found.
            setupView();
        }
        return currView;
    }

    public void addDisposable(SubscriptionHandle disposable) {
        mViewModel.getCompositeDisposable().add(disposable);
    }

    public void back() {
        if (getActivity() != null)
            getActivity().onBackPressed();
    }

    public void changeFragment(Fragment fragment) {
        changeFragment(fragment, true);
    }

    public void changeFragment(Fragment fragment, Boolean ok) {
        // Only switches when the host context implements FragmentSwitchListener; otherwise the
        // call does nothing.
        if (mContext instanceof FragmentSwitchListener) {

            FragmentSwitchListener callback = (FragmentSwitchListener) mContext;

            callback.onSwitch(fragment, ok, "", true);
        }
    }

    /**
     * Used for the first load, for the try-again button and for reload(); when online it shows the
     * web area and leaves loading to the subclass.
     */
    public void checkConnectivityAndLoadView() {
        boolean resultNetwork = checkInternet();
        if (resultNetwork) {
            internetErrView.setVisibility(View.GONE);
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            loadUrl();
        } else
            handleInternetError();
    }

    public boolean checkInternet() {
        return ConnectionUtil.isNetworkAvailable(mContext);
    }

    public void handleInternetError() {
        internetErrView.setVisibility(View.VISIBLE);
        swipeRefreshLayout.setVisibility(View.GONE);
        hideLoading();
    }

    /**
     * Returns true only when the WebView had history and stepped back, so that a caller can treat
     * false as "handle back normally".
     */
    public boolean handleWebViewBack() {
        boolean isWebViewBack = false;
        if (webView != null) {
            isWebViewBack = webView.canGoBack();
            if (webView.canGoBack())
                webView.goBack();
        }
        return isWebViewBack;
    }

    private void enableCookie() {
        CookieManager.getInstance().setAcceptCookie(true);
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
    }

    private void hideLoading() {
        progressBar.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Each call builds a new client, clears the cache and reapplies every setting before loading,
     * and stores the address for pull-to-refresh.
     */
    public void loadWebView(String urlToLoad) {
        url = urlToLoad;
        // Type 1 makes the client call both onWebPageStarted and onWebPageFinished.
        WebViewClient webViewClient = new CustomWebViewClient(1);
        showLoading();
        enableCookie();

        // With true, the clear also removes the cached files on disk, so every load fetches the
        // page again.
        webView.clearCache(true);

        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setDefaultTextEncodingName("utf-8");

        webView.loadUrl(urlToLoad);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Pull-to-refresh stays disabled until setCanRefresh(true); a refresh gesture reloads url
     * directly, without the connectivity check.
     */
    private void setupSwipeRefresh() {
        swipeRefreshLayout = currView.findViewById(R.id.swipeLayoutWeb);
        swipeRefreshLayout.setEnabled(false);
        swipeRefreshLayout.setOnRefreshListener(() -> loadWebView(url));
    }

    public void setCanRefresh(boolean isCan) {
        if (swipeRefreshLayout != null)
            swipeRefreshLayout.setEnabled(isCan);
    }

    private void setupTryAgainButton() {
        Button btnRefresh = currView.findViewById(R.id.btnRefresh);
        btnRefresh.setOnClickListener(this);
    }

    public void setupDefaultView() {
        setupSwipeRefresh();
        internetErrView = (View) currView.findViewById(R.id.errorView);
        webView = currView.findViewById(R.id.webViewData);
        progressBar = currView.findViewById(R.id.progressLoading);
        setupTryAgainButton();
    }

    /**
     * Picks the indicator from the refresh state: with pull-to-refresh enabled, the swipe spinner
     * turns while the centre progress view stays hidden; otherwise the progress view shows.
     */
    private void showLoading() {
        if (swipeRefreshLayout.isEnabled()) {
            progressBar.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(true);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    public void setupViewForChromeCustomTab() {
        currView.findViewById(R.id.layoutChromeTab).setVisibility(View.VISIBLE);
        Button btnOpenBrowser = (Button) currView.findViewById(R.id.btnOpenWithExternalBrowser);
        btnOpenBrowser.setOnClickListener(this);
    }

    public void openInBrowser(String urlToOpen) {
        ConnectionUtil.openUrl(mContext, urlToOpen);
    }

    public boolean overrideUrlLoading(String url) {
        boolean overrideCase = false;
        UriHandlerResult uriHandlerResult = new UriChecker(mContext).handle(new CardUriRequest(url, null, null, ""));
        // Only status 4 returns false and lets the WebView load the link itself; any other status
        // makes the WebView skip the load.
        if (uriHandlerResult.status == 4)
            overrideCase = false;
        else
            overrideCase = true;
        return overrideCase;
    }

    public void reload() {
        checkConnectivityAndLoadView();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnRefresh) {
            checkConnectivityAndLoadView();
        } else if (view.getId() == R.id.btnOpenWithExternalBrowser) {
            // The external-browser button calls the subclass's loadUrl again, so that method
            // decides what to do when okWebView is false.
            loadUrl();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getViewLifecycleOwnerLiveData().removeObservers(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public abstract ViewBinding getBindView();


    private class CustomWebViewClient extends WebViewClient {

        /**
         * With 0 neither hook fires, 1 fires both, and any other non-zero value fires only
         * onWebPageStarted.
         */
        private int typeUrl = 0;

        public CustomWebViewClient(int typeUrl) {
            this.typeUrl = typeUrl;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (typeUrl != 0) {
                onWebPageStarted();
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Runs for every type, so the loading indicators are cleared even when the hooks are
            // off.
            hideLoading();
            if (typeUrl != 0) {
                if (typeUrl == 1) {
                    onWebPageFinished();
                }
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, final WebResourceRequest request) {
            return overrideUrlLoading(request.getUrl().toString());
        }

        /**
         * The older String overload is still handled, so both callbacks route through the same
         * decision.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return overrideUrlLoading(url);

        }
    }
}
