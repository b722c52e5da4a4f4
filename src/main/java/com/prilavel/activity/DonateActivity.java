/*
 * Shows a web page under a short HTML description, loading it in an embedded WebView or, when
 * setting up that view throws, through an alert screen whose OK button opens the page outside the
 * app. Both paths build the same online URL from the stored general URL plus the app's version
 * code when a network is available, and fall back to the bundled asset load.html when it is not.
 * While the page is in the WebView, DonateWebViewClient sends each navigation through LinkHandler
 * and shows the progress bar during loads. mContext is set at the start of onCreate, and both
 * loading paths read it.
 */
package com.prilavel.activity;

import com.prilavel.base.ui.structure.BaseActivity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.prilavel.badesaba.R;

import common.EncodingProvider;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import config.ApiUrlKey;

import link.LinkHandler;

import linkmodel.LinkRequest;

import header.HeaderBuilder;

import browser.BrowserType;

import app.location3.AppSettings;

import storage.RemindDbHelper;

import util.NetworkUtils;
import util.VersionInfo;

public class DonateActivity extends BaseActivity implements View.OnClickListener, HeaderBuilder.HeaderClickListener {

    /**
     * Base URL that ends in "?", so query parameters can be appended directly; it is built once in
     * onCreate.
     */
    private String domain_intorduce_sabayar;
    private Context mContext;
    private ProgressBar mProgressBar;
    private WebView mWebView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;

        // With a stored general URL X, this gives X + "/page/introduce-sabayar?".
        domain_intorduce_sabayar = AppSettings.getInstance(this)
                .getString(ApiUrlKey.GENERAL_URL_KEY.key) + "/page/introduce-sabayar?";

        // Any exception while inflating or configuring the WebView layout swaps in the alert
        // layout; the header is set up after each layout because it binds to the current view.
        try {
            setLayoutView(R.layout.view_donate, "View_Donate");
            setHeaderTitleAndBackIcon();
            setGetSabayar(getCurrView());
        } catch (Exception e) {
            setLayoutView(R.layout.web_view_alert, "web_view_alert");
            setupViewForChromeCustomTab();
            setHeaderTitleAndBackIcon();
        }
    }

    /**
     * Fills the description from an HTML string resource, configures the WebView and starts the
     * first load. It runs only on the first path of onCreate.
     */
    private void setGetSabayar(View inflatedView) {
        TextView description = inflatedView.findViewById(R.id.tv_description);
        description.setText(Html.fromHtml(getString(R.string.donate_txt)));

        mWebView = inflatedView.findViewById(R.id.donate_webView);
        mProgressBar = inflatedView.findViewById(R.id.donate_progressBar);
        mWebView.setBackgroundColor(Color.TRANSPARENT);

        WebSettings settings = mWebView.getSettings();
        settings.setAllowContentAccess(true);
        settings.setAllowFileAccess(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(false);

        mWebView.setWebViewClient(new DonateWebViewClient());
        // Passing true also clears cached disk files, so each load fetches fresh content.
        mWebView.clearCache(true);

        loadWebView();
    }

    /**
     * Sets up the fallback screen: makes the alert view visible and routes its OK button to
     * onClick.
     */
    private void setupViewForChromeCustomTab() {
        View viewAlert = getCurrView().findViewById(R.id.web_alert_view);
        viewAlert.setVisibility(View.VISIBLE);

        Button btnAlert = (Button) getCurrView().findViewById(R.id.btn_Ok);
        btnAlert.setOnClickListener(this);
    }

    private void setHeaderTitleAndBackIcon() {
        HeaderBuilder headerBuilder = new HeaderBuilder();
        headerBuilder.bind(getCurrView());
        headerBuilder.title = getString(R.string.getSabayat);
        headerBuilder.listener = this;
        headerBuilder.show();
    }

    /**
     * Starts a new DonateActivity from the given context; the parameter shadows the field of the
     * same name.
     */
    public void openDonateActivity(Context mContext) {
        Intent intent = new Intent(mContext, DonateActivity.class);
        mContext.startActivity(intent);
    }


    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onClick(View v) {
        // Only the OK button of the fallback layout has this listener.
        if (v.getId() == R.id.btn_Ok) {
            openHtmlInChrome();
        }
    }

    /**
     * Online, opens the same URL that loadWebView uses, through LinkHandler with the custom Chrome
     * browser type. Offline, reads load.html from assets into one string and has
     * RemindDbHelper.saveHtml write it out. It then opens index.html inside the returned directory
     * with any app that handles text/html.
     */
    private void openHtmlInChrome() {
        if (NetworkUtils.isNetworkAvailable(mContext)) {
            VersionInfo versionInfo = new VersionInfo();
            String url = domain_intorduce_sabayar + "versionCode=" + versionInfo.getVersionCode(mContext) + "&versionType=1";
            new LinkHandler(this).openLink(new LinkRequest(url, BrowserType.CUSTOM_CHROME.type, false, ""));
        } else {
            // Offline: copy the bundled page to a local file and open it in an external viewer
            String localPath = "";

            AssetManager assetManager = getAssets();
            InputStream inputStream;
            try {
                Charset myCharset = EncodingProvider.getInstance().getCharset();
                String localLink = "load.html";
                inputStream = assetManager.open(localLink);
                InputStreamReader in = new InputStreamReader(inputStream, myCharset);
                BufferedReader buffreader = new BufferedReader(in);

                String line;
                while ((line = buffreader.readLine()) != null) {
                    // readLine drops line breaks, so lines are joined with no separator: "a\nb"
                    // becomes "ab".
                    localPath += line;
                }
                buffreader.close();
            } catch (IOException e) {
                // If reading fails, whatever text was read so far, possibly empty, is still
                // trimmed and saved.
                e.printStackTrace();
            }

            localPath = localPath.trim();
            File localFile = new RemindDbHelper(4, null).saveHtml(this, localPath);
            // A null result means nothing was saved, so the method stops without feedback.
            if (localFile == null) {
                return;
            }

            File aFile = new File(localFile, "index.html");
            Uri uriForIntent;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                try {
                    uriForIntent = FileProvider.getUriForFile(this, "com.prilavel.badesaba.provider", aFile);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            } else {
                uriForIntent = Uri.fromFile(aFile);
            }

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Lets the receiving app read the content URI produced above.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uriForIntent, "text/html");

            try {
                // When no app can show HTML, the exception is swallowed and nothing happens.
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No app is available to show the page
            }
        }
    }

    /**
     * With version code 120, the online URL is the base followed by
     * "versionCode=120&versionType=1".
     */
    private void loadWebView() {
        if (NetworkUtils.isNetworkAvailable(mContext)) {
            VersionInfo versionInfo = new VersionInfo();
            String url = domain_intorduce_sabayar + "versionCode=" + versionInfo.getVersionCode(mContext) + "&versionType=1";
            mWebView.loadUrl(url);
        } else {
            mWebView.loadUrl("file:///android_asset/load.html");
        }
    }

    public final class DonateWebViewClient extends WebViewClient {

        /**
         * Returning true cancels the WebView's own load, so any result code other than 4 means
         * LinkHandler took the link.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LinkHandler linkHandler = new LinkHandler(DonateActivity.this);
            // A result code of 4 leaves the loading to the WebView
            return linkHandler.handleLink(new LinkRequest(url, null, null, "")).resultCode != 4;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Redirects can start several loads in a row; the bar stays visible until a page
            // finishes.
            mProgressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            mProgressBar.setVisibility(View.GONE);
        }

    }


}
