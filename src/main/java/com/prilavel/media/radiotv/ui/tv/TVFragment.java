/*
 * Shows the TV page in a web-view fragment or hands its URL to an external browser. onCreate
 * obtains TvViewModel. setupView hides the header and subscribes TVObserver instances to the view
 * model's two URL streams. loadUrl asks the view model to publish its URL on one of those streams.
 * The static forward methods let code outside the class reach the private open handlers.
 */
package com.prilavel.media.radiotv.ui.tv;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.tv.TVObserver;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.structure.mvvm.BaseMVVMWebView;

public class TVFragment extends BaseMVVMWebView {

    private TvViewModel viewModel;

    public static Fragment newInstance() {
        return new TVFragment();
    }

    private static void handleOpenWebView(TVFragment fragment, String url) {
        // Open_web_view
        fragment.loadWebView(url);
    }

    private static void handleOpenBrowser(TVFragment fragment, String url) {
        // Open_browser
        fragment.openInBrowser(url);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setupView and loadUrl both dereference viewModel, so they depend on this assignment
        // having run first.
        viewModel = new ViewModelProvider(this).get(TvViewModel.class);
    }

    @Override
    public ViewBinding getBindView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return 2131559118;
    }

    @Override
    public int getLayoutIdBrowser() {
        return 2131559117;
    }

    @Override
    public void setupView() {
        setHeader();
        observeOpenWebView();
        observeOpenBrowser();
    }

    /**
     * @noinspection EmptyMethod
     */
    @Override
    public void onWebPageStarted() {

    }

    /**
     * @noinspection EmptyMethod
     */
    @Override
    public void onWebPageFinished() {

    }

    @Override
    public boolean handleWebViewBack() {
        final var webView = getWebView();
        if (webView == null) {
            // With no web view yet, the press is reported as not handled.
            return false;
        }

        // Reports whether there was history. It steps back at most one page, so at the second of
        // two pages it goes to the first and returns true.
        final var canHandleBackPress = webView.canGoBack();
        if (webView.canGoBack()) {
            webView.goBack();
        }

        return canHandleBackPress;
    }

    @Override
    public void loadUrl() {
        // The boolean from getOkWebView picks the stream: true goes to openWeb and false goes to
        // openBrowser.
        viewModel.loadPage(getOkWebView());
    }

    public void setHeader() {
        getCurrView().findViewById(R.id.header_relativeLayout).setVisibility(View.GONE);
    }

    private void observeOpenWebView() {
        // LiveData hands a newly active observer its latest value, so a URL set before this
        // subscription still arrives.
        viewModel.openWeb().observe(this, new TVObserver(this, 0));
    }

    private void observeOpenBrowser() {
        viewModel.openBrowser().observe(this, new TVObserver(this, 1));
    }

    public static void forwardOpenWebView(TVFragment instance, String arg1) {
        TVFragment.handleOpenWebView(instance, arg1);
    }

    public static void forwardOpenBrowser(TVFragment instance, String arg1) {
        TVFragment.handleOpenBrowser(instance, arg1);
    }
}
