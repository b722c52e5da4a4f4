/*
 * Shows the radio page in a web-view fragment or hands its URL to an external browser. onCreate
 * obtains RadioViewModel. setupView subscribes RadioObserver instances to the view model's two URL
 * streams and hides the header. loadUrl asks the view model to publish its URL on one of those
 * streams. The static forward methods let code outside the class reach the private open handlers.
 */
package com.prilavel.media.radiotv.ui.radio;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.R;

import app.radio.HiltWebFragment;
import app.radio.RadioObserver;

public class RadioFragment extends HiltWebFragment {

    private RadioViewModel viewModel;

    public static Fragment newInstance() {
        return new RadioFragment();
    }

    private static void handleOpenBrowser(RadioFragment fragment, String url) {
        // Open_browser
        fragment.openInBrowser(url);
    }

    private static void handleOpenWebView(RadioFragment fragment, String url) {
        // Open_web_view
        fragment.loadWebView(url);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setupView and loadUrl both dereference viewModel, so they depend on this assignment
        // having run first.
        viewModel = new ViewModelProvider(this).get(RadioViewModel.class);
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
        observeOpenWebView();
        observeOpenBrowser();
        setupToolbar();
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

        // Reports whether there was history to go back to. For example, with three pages open on
        // the third, it steps back to the second and returns true.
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

    public void setupToolbar() {
        getCurrView().findViewById(R.id.header_relativeLayout).setVisibility(View.GONE);
    }

    private void observeOpenWebView() {
        // LiveData hands a newly active observer its latest value, so a URL published before this
        // call is still delivered.
        viewModel.openWeb().observe(this, new RadioObserver(this, 1));
    }

    private void observeOpenBrowser() {
        viewModel.openBrowser().observe(this, new RadioObserver(this, 0));
    }

    public static void forwardOpenBrowser(RadioFragment instance, String arg1) {
        RadioFragment.handleOpenBrowser(instance, arg1);
    }

    public static void forwardOpenWebView(RadioFragment instance, String arg1) {
        RadioFragment.handleOpenWebView(instance, arg1);
    }
}
