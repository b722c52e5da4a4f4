/*
 * Plays a radio stream in a WebView. onCreate URL-encodes the radio_link extra and appends it,
 * with the device id and version code, as query parameters to a fixed player page. It then loads
 * that page with JavaScript and media autoplay enabled. The WebView's pause, resume and destroy
 * follow the activity lifecycle, and a static getter returns the progress bar.
 */
package com.prilavel.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import app.main.activity.PlaybackWebViewClient;
import app.main.util.info.AppInfo;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.structure.BaseActivity;

import java.net.URLEncoder;

public class PlayIranSedaActivity extends BaseActivity {
    public WebView web;
    public ProgressBar progressBar;

    public static ProgressBar getProgressBar(PlayIranSedaActivity playIranSedaActivity) {
        return playIranSedaActivity.progressBar;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        super.setLayoutView(R.layout.play_iranseda, "View_PlayIranSeda");

        web = (WebView) findViewById(R.id.playapi_webview);
        //----------HEADER name
        AppInfo appInfo = AppInfo.getInstance();
        appInfo.setHeaderTitle(rootView, getString(R.string.radioPlayHeaderName));
        //-----------getBundle
        Intent intent = getIntent();
        String link = intent.getStringExtra("radio_link");

        try {
            // Encoding keeps special characters from splitting the query, so "a b&c" becomes
            // "a+b%26c". If encoding throws, the raw value is used unchanged.
            link = URLEncoder.encode(link, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }

        //---------- make URL -----------------
        AppInfo helper = AppInfo.getInstance();
        String mFa_deviceId = helper.getDeviceId(this);
        String mVersionCode = "" + helper.getVersionCode(this, getPackageName());
        StringBuilder url = new StringBuilder();
        // Parameter order is i device id, vc version code, vt fixed 8 and rl encoded link; the
        // device id and version code are appended without encoding.
        url.append("http://www.player-host.example/panel/for/FA/iranSeda.php")
           .append("?i=").append(mFa_deviceId)
           .append("&").append("vc").append("=").append(mVersionCode)
           .append("&").append("vt").append("=").append(8)
           .append("&").append("rl").append("=").append(link);
        //-------------------------------------
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        //-------------------------------------
        web.setWebViewClient(new PlaybackWebViewClient(this));
        final WebSettings webSettings = web.getSettings();
        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        // setMediaPlaybackRequiresUserGesture exists only from API 17, hence the check above
        // JELLY_BEAN; it lets the stream start without a tap.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN)
            webSettings.setMediaPlaybackRequiresUserGesture(false); // enable auto playing
        // for chrome support
        web.setWebChromeClient(new WebChromeClient());
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        web.loadUrl(url.toString());
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Forwards the activity lifecycle, so page processing pauses while the screen is hidden
        // and resumes with it.
        web.onPause();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        web.onResume();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // The WebView is destroyed after super.onDestroy and must not be used afterwards.
        web.destroy();
    }
}
