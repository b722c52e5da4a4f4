/*
 * Shows a live-show page inside a web-view host fragment, with the URL coming from the view model.
 * onCreate gets the view model and setupView subscribes to its two URL streams and builds the
 * toolbar. loadUrl then asks the view model to emit the URL on one stream, so it reaches either
 * loadWebView or openInBrowser, both inherited from InjectableWebView. viewModel is only assigned
 * in onCreate, so setupView and loadUrl depend on running after it.
 */
package com.prilavel.media.liveshow;

import analytics.ScreenTracker;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;


import app.ui.widget.ToolbarBuilder;
import app.media.liveshow.InjectableWebView;

public class LiveShowFragment extends InjectableWebView {

    private LiveShowViewModel viewModel;

    /**
     * Public and never assigned here, so it has to be set from outside before setupToolbar runs.
     */
    public ToolbarBuilder builder;


    public static Fragment newInstance() {
        return new LiveShowFragment();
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
    public ViewBinding getBindView() {
        return null;
    }

    @Override
    public void loadUrl() {
        // The flag from getOkWebView picks the stream: true sends the URL to loadWebView, false
        // sends it to openInBrowser.
        viewModel.loadPage(getOkWebView());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenTracker.trackScreen(29);
        // ViewModelProvider(this) scopes the view model to this fragment, so the instance and its
        // already-built URL survive configuration changes.
        viewModel = new ViewModelProvider(this).get(LiveShowViewModel.class);

    }

    public void setupToolbar() {
        builder.setView(getCurrView());
        builder.title = getResources().getString(2131953191);
        builder.backListener = this::back;
        builder.build();
    }

    @Override
    public void setupView() {
        observeOpenWebView();
        observeOpenBrowser();
        setupToolbar();
    }

    private void observeOpenWebView() {
        viewModel.openWeb().observe(this,this::loadWebView);
    }

    private void observeOpenBrowser() {
        viewModel.openBrowser().observe(this,this::openInBrowser);
    }

    @Override
    public void onWebPageStarted() {

    }

    @Override
    public void onWebPageFinished() {

    }

}
