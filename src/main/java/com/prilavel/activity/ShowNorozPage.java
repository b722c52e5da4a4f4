/*
 * Shows a page in a WebView. It prefers a local copy extracted from "nouroze.zip" in the storage
 * folder, and falls back to a URL from a web service when the zip is missing, extraction fails, or
 * the main frame fails to load. A default view stays visible until web content loads. On the first
 * resume the window shows over the lock screen, turns the screen on and keeps it on; hideRunnable
 * clears these flags after 30 seconds, or 2 minutes after a successful load. A static helper tests
 * whether the current date lies between two other dates.
 */
package com.prilavel.activity;

import com.prilavel.base.ui.structure.BaseActivity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.prilavel.badesaba.AlarmUtils;
import com.prilavel.badesaba.Analytics;
import com.prilavel.badesaba.R;
import com.prilavel.calendar.CalendarHelper;
import com.prilavel.calendar.util.DateConverter;
import com.prilavel.date.DateInfo;
import com.prilavel.date.GregorianConverter;
import com.prilavel.date.GregorianDate;
import com.prilavel.date.LunarConverter;
import com.prilavel.date.LunarDate;
import com.prilavel.norooz.api.NorozWebService;
import com.prilavel.norooz.model.NorozResponse;
import com.prilavel.util.FileUtils;
import com.prilavel.util.ZipExtractor;
import com.prilavel.util.init.AppInitializer;
import com.prilavel.weather.api.listener.WeatherListener;

import java.io.File;
import java.util.List;

public class ShowNorozPage extends BaseActivity implements WeatherListener {

    /**
     * Returns true only when the calendar helper's date lies strictly after a default
     * GregorianDate and strictly before a default LunarDate, all compared in milliseconds.
     */
    public static boolean isNorozPeriod(Context context) {
        LunarDate lunarDate = new LunarDate();
        CalendarHelper calendarHelper = new CalendarHelper(context);
        DateInfo nowShamsiDate = calendarHelper.getDate(0);

        long lunarTime = DateConverter.toMillis(lunarDate, new LunarConverter());
        // This date is converted with the app's configured converter, while the other two use
        // their own fixed converters.
        long nowTime = DateConverter.toMillis(nowShamsiDate, AppInitializer.getConverter());
        long gregoryTime = DateConverter.toMillis(new GregorianDate(), new GregorianConverter());


        // Both bounds are strict, so a time equal to either end gives false.
        return lunarTime > nowTime && nowTime > gregoryTime;
    }


    WebView webView;
    View progressBar;

    /**
     * Makes sure the window flags and the 30-second timer are set only on the first onResume, not
     * when the activity returns from the background.
     */
    private boolean firstResume = true;
    private boolean openMainOnBack = false;
    /**
     * Remains empty unless the zip exists, but onDestroy passes it to deleteFolder either way.
     */
    private String extractDir = "";

    private View defaultView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupLayout(R.layout.noroz_tabrik, "View_TabrikNoroz");


        defaultView = rootView.findViewById(R.id.defaultNorozView);
        webView = (WebView) rootView.findViewById(R.id.nowroz_webView);
        progressBar = rootView.findViewById(R.id.norooz_pb);

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {

                // onPageFinished also fires after a main-frame error, so this flag sends that
                // finish to the fallback and is then reset for the next load.
                if (!loadFailed) {
                    progressBar.setVisibility(View.GONE);
                    setWebVisible(true);

                    Analytics.logView("View_AD_Nouroz98");

                    // Removing the callback before posting keeps a single pending timer. A
                    // successful load replaces the 30-second timer with a 120000 ms one; for
                    // example, a load at 10 s restores the screen at about 130 s.
                    progressBar.removeCallbacks(hideRunnable);
                    progressBar.postDelayed(hideRunnable, 2 * 60 * 1000);

                    try {
                        // Each call runs a script in the loaded page that starts the page's first
                        // audio element, and then its first video element.
                        webView.loadUrl("javascript:(function() { document.getElementsByTagName('audio')[0].play(); })()");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        webView.loadUrl("javascript:(function() { document.getElementsByTagName('video')[0].play(); })()");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    loadFailed = false;
                    showFallback();
                }

                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Errors on subresources are ignored; only a main-frame failure hides the WebView
                // and marks the load as failed.
                if (request.isForMainFrame()) {
                    setWebVisible(false);
                    progressBar.setVisibility(View.GONE);
                    loadFailed = true;
                }
                super.onReceivedError(view, request, error);
            }
        });

        WebSettings webSet = webView.getSettings();

        webSet.setDefaultTextEncodingName("utf-8");
        webSet.setJavaScriptEnabled(true);
        webSet.setBuiltInZoomControls(false);
        webSet.setUseWideViewPort(true);
        webSet.setLoadWithOverviewMode(true);


        // Passing true also clears the disk cache, so a remote page is fetched fresh.
        webView.clearCache(true);

        AlarmUtils.init();
        String baseFolder = AlarmUtils.getStorageDir(this, 1).getAbsolutePath() + File.separator;
        String zipFile = baseFolder + "nouroze.zip";

        // The code expects the zip to extract into a "nouroze" subfolder of baseFolder that
        // contains index.html, which is then loaded as a file URL.
        if (new FileUtils().fileExists(zipFile)) {
            extractDir = baseFolder + "nouroze";
            boolean result = new ZipExtractor().unzip(baseFolder,
                    "nouroze.zip");//extract zip file
            if (result) {
                String nowrozHtmlIndex = baseFolder + "nouroze/index.html";
                String url = "file://" + nowrozHtmlIndex;
                webView.loadUrl(url);

            } else {
                showFallback();
            }

        } else {
            showFallback();
        }

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A "first" value of true makes Back also open ViewPagerUserSetting.
            openMainOnBack = bundle.getBoolean("first", false);
        }
    }

    boolean loadFailed = false;

    /**
     * Ensures the web service is called at most once per activity instance, even if the fallback
     * is reached again after the remote URL fails.
     */
    private boolean serviceRequested = false;

    final Runnable hideRunnable = new Runnable() {

        @Override
        public void run() {
            restoreScreen();
        }
    };

    final void showFallback() {
        setWebVisible(false);
        AlarmUtils.init();
        // With no network, the default view stays in place and the request is not attempted again
        // later.
        if (!serviceRequested && AlarmUtils.isNetworkAvailable(this)) {
            serviceRequested = true;
            requestWebService();

        }
    }

    private void requestWebService() {
        new NorozWebService(this).callWebService("norooz_webservice");
    }

    private void setWebVisible(boolean visible) {
        if (visible) {
            defaultView.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);

        } else {
            defaultView.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (firstResume) {

            Window w = getWindow();
            // These flags let the page appear over the keyguard and wake the screen; restoreScreen
            // clears the same set.
            w.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
            w.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
            w.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//keep screen on
            rootView.setKeepScreenOn(true);

            // The timer is posted on progressBar so that onPageFinished can cancel it there and
            // post a longer one.
            progressBar.postDelayed(hideRunnable, 30 * 1000);
        }

        firstResume = false;
    }

    private void restoreScreen() {
        PrayTimeActivity.getInstance();
        Window w = getWindow();
        w.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        w.clearFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        w.clearFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        w.clearFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        rootView.setKeepScreenOn(false);
    }

    @Override
    public void onDestroy() {
        // Restores the window flags here as well, in case the timer has not fired yet.
        restoreScreen();
        new FileUtils().deleteFolder(extractDir);

        if (webView != null)
            webView.destroy();

        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The base call finishes the activity, and ViewPagerUserSetting starts afterwards only
        // when the activity was launched with "first".
        super.onBackPressed();
        if (openMainOnBack) {
            startActivity(new Intent(this, ViewPagerUserSetting.class));
        }

        finish();
    }

    @Override
    public final void onWebServiceResult(Object result, int resultCode, String webserviceTag) {

        // The returned URL goes through the same client callbacks, so a failed load shows the
        // default view again without a second request.
        if (webserviceTag.equals("norooz_webservice")) {
            String url = ((NorozResponse) result).url;
            webView.loadUrl(url);
        }
    }

    @Override
    public final void onWebServiceFailure(List errorObjects, int errorType, String webserviceTag) {
        // A failure for this tag changes nothing, so the default view stays visible.
        if (webserviceTag.equals("norooz_webservice")) {

        }
    }
}
