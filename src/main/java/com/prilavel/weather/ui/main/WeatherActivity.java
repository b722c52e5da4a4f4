/*
 * Screen that hosts the weather web page (WeatherConditionFragment) in the shared
 * base_fragment_container layout. It registers a back callback first, which lets the page go back
 * in its own history before the screen closes, and gives "View_Weather" as its screen name.
 */
package com.prilavel.weather.ui.main;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.prilavel.base.ui.structure.mvvm.BaseMVVMActivity;
import com.prilavel.weather.ui.webview.WeatherConditionFragment;

public class WeatherActivity extends BaseMVVMActivity {
    public OnBackPressedCallback weatherFragment;

    @Override
    public final void setupView() {
        // The screen's view model records the visit.
        new ViewModelProvider(this).get(WeatherActivityViewModel.class);
        weatherFragment = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // The shown page goes back in its history first; only when it has none left does
                // the press close the screen.
                for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                    if (fragment instanceof WeatherConditionFragment
                            && ((WeatherConditionFragment) fragment).handleWebViewBack()) {
                        return;
                    }
                }
                setEnabled(false);
                getOnBackPressedDispatcher().onBackPressed();
            }
        };
        // Registered before the web fragment is added.
        getOnBackPressedDispatcher().addCallback(this, weatherFragment);
        navigateByReplace(WeatherConditionFragment.getInstance(), com.prilavel.badesaba.R.id.container, false, "", false);
    }

    @Override
    public final ViewBinding getBindView() {
        return null;
    }

    @Override
    public final int getLayoutId() {
        return com.prilavel.badesaba.R.layout.base_fragment_container;
    }

    @Override
    public final String getLayoutName() {
        return "View_Weather";
    }
}
