/*
 * Shows the weather page in an in-app web view or, failing that, an external browser, and reacts
 * to links the page opens. setupView subscribes to five view model streams, and loadUrl asks the
 * view model for the page URL, which returns through openWeb or openBrowser. In-page links go
 * through overrideUrlLoading, where the view model consumes weather update links and other links
 * go to UriManager.
 */
package com.prilavel.weather.ui.webview;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.weather.base.WeatherConditionBaseFragment;

import com.prilavel.base.ui.structure.BaseActivity;
import com.prilavel.widget.weather.WidgetWeatherProvider;

import app.ui.widget.ToolbarBuilder;

import app.download.UriManager;

import app.filter.CheckUriModel;

public class WeatherConditionFragment extends WeatherConditionBaseFragment {

    /**
     * Assigned in onCreate, so setupView, loadUrl and overrideUrlLoading need onCreate to have
     * run.
     */
    private WeatherConditionViewModel viewModelWeatherCondition;
    /**
     * Read by setupToolbar but not assigned here, so it must be set before any toolbar is built.
     */
    public ToolbarBuilder builder;

    public static Fragment getInstance() {
        return new WeatherConditionFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModelWeatherCondition = new ViewModelProvider(this).get(WeatherConditionViewModel.class);
    }

    @Override
    public void setupView() {
        observeOpenWebView();
        observeOpenBrowser();
        observeUpdateWidget();
        observeToolbar();
        observeStatusBarColor();
        setCanRefresh(true);
    }

    @Override
    public void loadUrl() {
        viewModelWeatherCondition.loadPage(getOkWebView());
    }

    private void observeOpenBrowser() {
        viewModelWeatherCondition.openBrowser().observe(this, openBrowser -> openInBrowserFrom(WeatherConditionFragment.this, openBrowser));
    }

    private void observeOpenWebView() {
        viewModelWeatherCondition.openWeb().observe(this, openWeb -> loadWebViewFrom(WeatherConditionFragment.this, openWeb));
    }

    private void observeUpdateWidget() {
        // LiveData hands the initial false to the observer as soon as it becomes active, and the
        // Boolean is ignored downstream, so that first delivery also broadcasts.
        viewModelWeatherCondition.getActionUpdateWidget().observe(getViewLifecycleOwner(), updateWidget -> updateWidgetFromObserver(WeatherConditionFragment.this, updateWidget));
    }

    private void observeToolbar() {
        // The initial false arrives at once, hiding the toolbar in web view mode until the page
        // asks for it.
        viewModelWeatherCondition.getShowToolbar().observe(this, showToolbar -> handleToolbarVisibility(WeatherConditionFragment.this, showToolbar));
    }

    private void observeStatusBarColor() {
        viewModelWeatherCondition.getStatusBarColor().observe(getViewLifecycleOwner(), statusColor -> updateStatusBarFromObserver(WeatherConditionFragment.this, statusColor));
    }

    private static void openInBrowserFrom(WeatherConditionFragment fragment, String link) {
        fragment.openInBrowser(link);
    }

    private static void loadWebViewFrom(WeatherConditionFragment fragment, String link) {
        fragment.loadWebView(link);
    }

    private static void handleToolbarVisibility(WeatherConditionFragment fragment, Boolean showToolbar) {
        fragment.toggleToolbar(showToolbar);
    }

    private static void updateStatusBarFromObserver(WeatherConditionFragment fragment, String colorHex) {
        fragment.applyStatusBarColor(colorHex);
    }

    private static void updateWidgetFromObserver(WeatherConditionFragment fragment, Boolean updateWidget) {
        fragment.updateWidget();
    }

    private static void goBackFromToolbar(WeatherConditionFragment fragment) {
        fragment.back();
    }

    private void updateWidget() {
        Intent intent = new Intent(mContext, WidgetWeatherProvider.class);
        intent.setAction("com.prilavel.widget.weather.UPDATE");
        mContext.sendBroadcast(intent);
    }

    private void toggleToolbar(boolean showToolbar) {
        View viewToolbar = getCurrView().findViewById(2131362704);
        // Without a usable web view the toolbar is set up whatever the flag says; with one, the
        // flag sets visibility and the builder gets the whole current view.
        if (!getOkWebView()) {
            setupToolbar(viewToolbar);
        } else {
            if (showToolbar) {
                viewToolbar.setVisibility(View.VISIBLE);
                setupToolbar(getCurrView());
            } else {
                viewToolbar.setVisibility(View.GONE);
            }
        }
    }

    private void setupToolbar(View view) {
        builder.setView(view);
        builder.title = getResources().getString(2131954302);
        builder.backListener = () -> goBackFromToolbar(WeatherConditionFragment.this);
        builder.build();
    }

    private boolean openUrl(String linkUrl) {
        UriManager uriManager = new UriManager(mContext);
        CheckUriModel checkUriModel = new CheckUriModel(linkUrl, null, null, "");
        // False only for status 4; every other status counts as handled and is returned through
        // overrideUrlLoading.
        return uriManager.checkLinkForced(checkUriModel).status != 4;
    }

    @Override
    public boolean overrideUrlLoading(String linkUrl) {
        // An inactive fragment returns false without looking at the link; a weather update link
        // returns true even if its parameters fail validation.
        if (isActive) {
            if (viewModelWeatherCondition.handleUri(linkUrl)) {
                return true;
            }

            return openUrl(linkUrl);
        }
        return false;
    }

    @Override
    public int getLayoutId() {
        return 2131559118;
    }

    @Override
    public ViewBinding getBindView() {
        return null;
    }

    @Override
    public int getLayoutIdBrowser() {
        return 2131559117;
    }

    private void applyStatusBarColor(String statusBarColor) {
        // Besides the initial empty string, colours come only from saved weather, whose colour
        // passed a non-empty check, so this skips just the start value.
        if (!statusBarColor.isEmpty()) {
            updateStatusBarColor(statusBarColor);
        }
    }

    private void updateStatusBarColor(String color) {
        // Other hosts keep their status bar unchanged; requireActivity throws if the fragment is
        // detached.
        if (requireActivity() instanceof BaseActivity) {
            ((BaseActivity) requireActivity()).setStatusBarColor(color);
        }
    }

    @Override
    public void onWebPageStarted() {

    }

    @Override
    public void onWebPageFinished() {

    }
}
