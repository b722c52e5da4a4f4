/*
 * Frame layout that shows a web page inside the app with a progress bar and a no-internet panel,
 * or only an open-in-browser button when the web view layout cannot be set up. Callers set
 * listeners and, optionally, a lifecycle, then call loadUrl. loadUrl normalizes the link, checks
 * the network, and either loads the page or shows the error panel. The inner client reacts to page
 * start, page finish and errors by toggling the three views and reporting a ConnectionError to the
 * listeners. The stored link is reused when the page is opened in the browser.
 */
package com.prilavel.base.ui.customwidget.webview;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.IranSansMediumButton;

import unnamed.ActivityLifecycleObserver;
import unnamed.BoundProviderFactory;
import unnamed.CharTransform;
import unnamed.CheckUriModel;
import unnamed.ConnectionError;
import unnamed.ConstructorMarker;
import unnamed.IntentHelper;
import unnamed.LazyFactory;
import kotlin.Lazy;
import unnamed.LifecycleHost;
import unnamed.LifecycleOwnerBase;
import unnamed.ResultFactory;
import unnamed.UrlUtils;
import unnamed.UserConfigLoader;
import unnamed.ViewContract;
import unnamed.WebViewClickListener;

public final class InPageWebView extends FrameLayout {
    /**
     * Assigned only in the fallback layout; stays null when the web view layout inflated normally.
     */
    public View openBrowserButton;
    public ProgressBar webViewProgressBar;
    /**
     * Normalized form of the last URL passed to loadUrl; openLinkInBrowser opens this value, so it
     * is null until loadUrl has run.
     */
    public String link;
    /**
     * Optional callback target that may be null and is cleared on lifecycle destroy, so every use
     * checks it first.
     */
    public ViewContract listeners;
    public WebView webView;
    /**
     * Static, so one message resource is shared by all instances and the last
     * setNoInternetErrorMessage call wins; it holds 0 until that call is made.
     */
    public static int noInternetErrorMessage;
    public View noInternetError;
    /**
     * Built lazily under synchronization on first use and read through getConnectionUtil as an
     * IntentHelper.
     */
    public final Lazy connectionUtil;

    static {
        new Companion(null);
    }

    public InPageWebView(final Context context) {
        super(context);
        this.connectionUtil = LazyFactory.createSynchronizedLazy(new ResultFactory(9));
        this.inflateLayout(context);
    }

    public InPageWebView(final Context context, final AttributeSet set) {
        super(context, set);
        this.connectionUtil = LazyFactory.createSynchronizedLazy(new ResultFactory(9));
        this.inflateLayout(context);
    }

    public InPageWebView(final Context context, final AttributeSet set, final int n) {
        super(context, set, n);
        this.connectionUtil = LazyFactory.createSynchronizedLazy(new ResultFactory(9));
        this.inflateLayout(context);
    }

    /**
     * Opens the current link outside of the in-page web view.
     */
    public static void openLinkInBrowser(final InPageWebView inPageWebView) {
        final IntentHelper connectionUtil = inPageWebView.getConnectionUtil();
        final Context context = inPageWebView.getContext();
        // Null if loadUrl was never called on this view.
        final String link = inPageWebView.link;
        connectionUtil.openLink(context, link);
    }

    private final IntentHelper getConnectionUtil() {
        return (IntentHelper) this.connectionUtil.getValue();
    }

    public final void showWebView() {
        // The error panel is hidden before the page is shown, so a retry after an offline attempt
        // clears the old message.
        CharTransform.hide(this.noInternetError);
        CharTransform.show(this.webViewProgressBar);
        CharTransform.show(this.webView);
    }

    /**
     * Falls back to a layout with an "open in browser" button when the web view can't be inflated.
     */
    public final void inflateLayout(Context context) {
        // If the inflate or setupWebView throws, the catch adds the alert layout. In that case
        // webView, webViewProgressBar and noInternetError may stay null.
        try {
            View.inflate(context, R.layout.custom_webview_layout, this);
            this.setupWebView();
        } catch (final Exception ex) {
            View.inflate(context, R.layout.custom_web_view_alert_layout, this);
            final View viewById = this.findViewById(R.id.btn_open_browser);
            this.openBrowserButton = viewById;
            viewById.setOnClickListener(new WebViewClickListener(this, 0));
        }
    }

    public final void setupWebView() {
        // Looks up the three child views from custom_webview_layout, so it must run after that
        // layout is inflated into this frame.
        View viewById = this.findViewById(R.id.prilavelWebView);
        this.webView = (WebView) viewById;
        View viewById2 = this.findViewById(R.id.pbWebView);
        this.webViewProgressBar = (ProgressBar) viewById2;
        viewById = this.findViewById(R.id.includeNoInternetError);
        this.noInternetError = viewById;
        final WebView webView = this.webView;
        // Clears the WebView cache, including disk files, each time a view is set up.
        webView.clearCache(true);
        // With this client installed, links load inside this WebView unless
        // shouldOverrideUrlLoading returns true, and page events come back to this view.
        webView.setWebViewClient(new InPageWebViewClient());
        final WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setDomStorageEnabled(true);
        settings.setAllowContentAccess(true);
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
    }

    public final void loadUrl(final String link) {
        try {
            // The link is stored before the network check, so openLinkInBrowser has it even when
            // the device is offline.
            this.link = UrlUtils.normalizeUrl(link);
            final Context context = this.getContext();
            // When offline the page is not requested at all; the error panel is shown and
            // listeners receive NOT_ACCESS_TO_THE_INTERNET.
            if (IntentHelper.isNetworkAvailable(context)) {
                this.showWebView();
                this.webView.loadUrl(this.link);
            } else {
                this.showNoInternetError();
                final ViewContract listeners = this.listeners;
                if (listeners != null) {
                    listeners.setPresenter(ConnectionError.NOT_ACCESS_TO_THE_INTERNET);
                }
            }
        } catch (final Exception ex) {
            // Any exception, including a null webView after the fallback layout, is printed and
            // swallowed; the caller gets no signal.
            ex.printStackTrace();
        }
    }

    public final void setLifecycle(final LifecycleOwnerBase lifecycleOwnerBase) {
        // Only onDestroy does work here: it drops listeners so that page callbacks arriving after
        // the owner is gone are not delivered to it.
        lifecycleOwnerBase.addObserver(new ActivityLifecycleObserver() {
            @Override
            public final void onCreate(final LifecycleHost owner) {
            }

            @Override
            public final void onDestroy(final LifecycleHost owner) {
                InPageWebView.this.listeners = null;
            }

            @Override
            public final void onPause(final LifecycleHost owner) {
            }

            @Override
            public final void onResume(final LifecycleHost owner) {
            }

            @Override
            public final void onStart(final LifecycleHost owner) {
            }

            @Override
            public final void onStop(final LifecycleHost owner) {
            }
        });
    }

    public final void setListeners(final ViewContract listeners) {
        this.listeners = listeners;
    }

    public final void setNoInternetErrorMessage(final int noInternetErrorMessage) {
        InPageWebView.noInternetErrorMessage = noInternetErrorMessage;
    }

    /**
     * Reads the message resource set through setNoInternetErrorMessage and binds a new listener to
     * the retry button on every call.
     */
    public final void showNoInternetError() {
        ((TextView) this.noInternetError.findViewById(R.id.tvDescribeWhyThisSectionNeedsToAccessInternet)).setText(this.getContext().getString(InPageWebView.noInternetErrorMessage));
        ((IranSansMediumButton) this.noInternetError.findViewById(R.id.btnTryAgain)).setOnClickListener(new WebViewClickListener(this, 1));
        // 8 is View.GONE and 0 is View.VISIBLE; the web view's own visibility is left as is.
        this.webViewProgressBar.setVisibility(8);
        this.noInternetError.setVisibility(0);
    }

    public static final class Companion {
        public Companion(final ConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    public final class InPageWebViewClient extends WebViewClient {
        public static final int INITIAL_STATE = 0;
        /**
         * Created on the first shouldOverrideUrlLoading call and reused for every later URL this
         * client sees.
         */
        public final Lazy urlHandler;

        public InPageWebViewClient() {
            this.urlHandler = LazyFactory.createSynchronizedLazy(new BoundProviderFactory(InPageWebView.this, 6));
        }

        @Override
        public void onFormResubmission(final WebView webView, final Message message, final Message message2) {
            System.out.println((Object)"------------------------ ");
            // message2 is the resend message, and sending it makes the WebView submit the form
            // data again; when it is null nothing is resent.
            if (message2 != null) {
                message2.sendToTarget();
            }
        }

        @Override
        public void onPageFinished(final WebView webView, final String s) {
            super.onPageFinished(webView, s);
            // On finish the spinner and the error panel are set to GONE; the web view keeps
            // whatever visibility it had.
            InPageWebView.this.webViewProgressBar.setVisibility(8);
            InPageWebView.this.noInternetError.setVisibility(8);
            final ViewContract listeners = InPageWebView.this.listeners;
            if (listeners != null) {
                listeners.showProgress();
            }
        }

        @Override
        public void onPageStarted(final WebView webView, final String s, final Bitmap bitmap) {
            super.onPageStarted(webView, s, bitmap);
            final ViewContract listeners = InPageWebView.this.listeners;
            if (listeners != null) {
                listeners.hideProgress();
            }
        }

        @Override
        public void onReceivedError(final WebView webView, final WebResourceRequest webResourceRequest, final WebResourceError webResourceError) {
            // This fires for any failed resource request, not only the main page. A main page
            // failure hides all three views, leaving the frame empty, and reports UNKNOWN_ERROR.
            super.onReceivedError(webView, webResourceRequest, webResourceError);
            if (!webResourceRequest.isForMainFrame()) {
                return;
            }
            InPageWebView.this.webViewProgressBar.setVisibility(8);
            InPageWebView.this.webView.setVisibility(8);
            InPageWebView.this.noInternetError.setVisibility(8);
            final ViewContract listeners = InPageWebView.this.listeners;
            if (listeners != null) {
                listeners.setPresenter(ConnectionError.UNKNOWN_ERROR);
            }
        }

        @Override
        public void onReceivedSslError(final WebView webView, final SslErrorHandler sslErrorHandler, final SslError sslError) {
            if (sslErrorHandler != null) {
                // Cancelling the handler stops loading the page whose certificate failed; the same
                // three views are then hidden as for other errors.
                sslErrorHandler.cancel();
            }
            InPageWebView.this.webViewProgressBar.setVisibility(8);
            InPageWebView.this.webView.setVisibility(8);
            InPageWebView.this.noInternetError.setVisibility(8);
            final ViewContract listeners = InPageWebView.this.listeners;
            if (listeners != null) {
                listeners.setPresenter(ConnectionError.UNKNOWN_ERROR);
            }
        }

        /**
         * The web view handles the URL itself only when the handler's result code is 4.
         */
        @Override
        public boolean shouldOverrideUrlLoading(final WebView webView, final String s) {
            // Returning true stops this WebView from loading the URL. Any result other than 4 does
            // that and leaves the URL to the handler.
            return ((UserConfigLoader)this.urlHandler.getValue()).checkUri(new CheckUriModel(s, null, null, "")).resultCode != 4;
        }
    }
}
