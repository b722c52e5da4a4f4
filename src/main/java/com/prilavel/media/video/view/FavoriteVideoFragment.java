/*
 * Shows the favorites video page in a WebView under a header with a back icon. onCreateView binds
 * the views and sets the header. It then loads the fixed favorites URL if the network is up, or
 * shows an error view whose try-again button repeats the check. The inner WebViewClient shows the
 * WebView when a page starts and hides the spinner when it finishes. It switches to the error view
 * on a load error and lets UrlResolver decide which links the WebView does not load itself.
 * handleWebViewBack steps back one history entry when it can and reports whether it could.
 */
package com.prilavel.media.video.view;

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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.prilavel.badesaba.R;
import com.prilavel.base.BaseFragment;

import unnamed.FontProvider;
import core.app.util.AppHelper;
import core.app.util.UrlResolver;

public class FavoriteVideoFragment extends BaseFragment implements View.OnClickListener {

    public View internetErrView;
    public View progressBar;
    public WebView webView;

    /**
     * Every load, including a retry, starts from this fixed URL rather than from the last page
     * viewed.
     */
    public final static String favoriteVideoUrl = "http://video.media.example/favorite";
    /**
     * Static and mutable, so one value is shared by every instance.
     */
    public static int videoPage = 2 ;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setLayoutView(R.layout.frg_favorite_video, inflater, container);
        setupView();
        initHeader();
        checkConnectivityAndLoadView();
        return currView;
    }

    public static Fragment newInstance() {
        return new FavoriteVideoFragment();
    }

    /**
     * Loads the favorites page when online, otherwise shows the internet error view.
     */
    private void checkConnectivityAndLoadView() {
        if (checkInternet()) {
            // Hides any earlier error view before loading; onPageStarted then makes the WebView
            // visible again.
            internetErrView.setVisibility(View.GONE);
            loadWebView();
        } else {
            handleInternetError();
        }
    }

    private boolean checkInternet() {
        return AppHelper.getInstance().isNetworkAvailable(mContext);
    }

    private void handleInternetError() {
        // Hides both the WebView and the spinner so only the error view with its retry button
        // remains.
        internetErrView.setVisibility(View.VISIBLE);
        webView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
    }


    private void setupView() {
        internetErrView = currView.findViewById(R.id.frg_favorite_video_view_internet_error);
        webView = currView.findViewById(R.id.frg_favorite_video_web_view);
        progressBar = currView.findViewById(R.id.frg_favorite_video_progressbar);
        Button btnTryAgain = currView.findViewById(R.id.erorr_message_btn_try_again);
        btnTryAgain.setOnClickListener(this);
    }

    private void initHeader() {
        TextView headerTextView = currView.findViewById(R.id.header_title);
        headerTextView.setTypeface(FontProvider.getTypeface());
        // The header shows a fixed title and only the back icon, with no bookmark action.
        headerTextView.setText(R.string.bookmark);

        int[] buttonArr = {R.id.header_action_navigation_back};
        for (int id : buttonArr) {
            ImageView headerButton = currView.findViewById(id);
            headerButton.setVisibility(View.VISIBLE);
            headerButton.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.erorr_message_btn_try_again:
                checkConnectivityAndLoadView();
                break;
            case R.id.header_action_navigation_back:
                ((FragmentActivity) mContext).onBackPressed();
                break;
        }
    }

    public boolean handleWebViewBack() {
        // Captured before goBack, so the result tells the caller whether a step back happened;
        // false means there was no history to go back to.
        boolean canGoBack = webView.canGoBack();
        if (webView.canGoBack()) {
            webView.goBack();
        }
        return canGoBack;
    }


    private void loadWebView() {
        progressBar.setVisibility(View.VISIBLE);
        // Passing true clears disk files as well, so the favorites list is fetched again on each
        // load.
        webView.clearCache(true);
        webView.setWebViewClient(new FavoriteWebViewClient());
        WebSettings settings = webView.getSettings();
        // Scripts and DOM storage are enabled for the site, while access to local files stays off.
        settings.setJavaScriptEnabled(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setAllowFileAccess(false);
        settings.setDomStorageEnabled(true);
        webView.loadUrl(favoriteVideoUrl);
    }

    private class FavoriteWebViewClient extends WebViewClient {
        @Override
        public void onFormResubmission(WebView view, Message dontResend, Message resend) {
            System.out.println("------------------------ ");
            // Resends the form data without asking the user.
            resend.sendToTarget();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Makes the WebView visible again after handleInternetError hid it.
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
            // A load error replaces the page with the error view and also hides the spinner.
            handleInternetError();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true stops the WebView from loading the link; only a resolver status of 1
            // does that.
            return new UrlResolver(mContext).resolve(url, mContext).status == 1;
        }
    }

}
