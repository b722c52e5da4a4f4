/*
 * Hosts a single weather fragment in the view_weather layout through the base MVVM activity's
 * hooks for layout, view model and view setup. setupView places that fragment into R.id.container
 * by replacement. Back presses are offered to the fragment first, so it can step back through its
 * web page history before the activity closes.
 */
package com.prilavel.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.R;
import com.prilavel.base.mvvm.BaseMVVMActivity;
import com.prilavel.weather.ui.main.WeatherActivityViewModel;
import com.prilavel.weather.ui.webview.WeatherConditionFragment;

public class WeatherActivity extends BaseMVVMActivity<WeatherActivityViewModel> {

    @Override
    public int getLayoutId() {
        return com.prilavel.badesaba.R.layout.view_weather;
    }

    @Nullable
    @Override
    public ViewBinding getViewBinding() {
        return null;
    }

    @Override
    public int getStyleId() {
        return 0;
    }

    @Override
    public String getLayoutName() {
        return "View_Weather";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setupView() {
        navigateToWeatherFragment();
    }

    @Override
    public WeatherActivityViewModel getViewModel() {
        // A ViewModelProvider scoped to this activity returns the same instance across calls and
        // configuration changes.
        return new ViewModelProvider(this).get(WeatherActivityViewModel.class);
    }

    private void navigateToWeatherFragment() {
        WeatherConditionFragment weatherConditionFragment = WeatherConditionFragment.getInstance();
        navigateByReplace(weatherConditionFragment, R.id.container, false, "", false);
    }

    @Override
    public void onBackPressed() {
        boolean isRead = false;
        FragmentManager fm = getSupportFragmentManager();
        // Every attached WeatherConditionFragment is asked in turn, and the last one's answer
        // wins. When it reports the back press as handled, the default back action is skipped.
        for (Fragment fragment : fm.getFragments()) {
            if (fragment instanceof WeatherConditionFragment) {
                WeatherConditionFragment f = (WeatherConditionFragment) fragment;
                isRead = f.handleWebViewBack();
            }
        }

        if (!isRead) {
            super.onBackPressed();
        }
    }
}
