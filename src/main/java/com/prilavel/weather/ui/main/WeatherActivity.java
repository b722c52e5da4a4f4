/*
 * Screen that hosts WeatherWebFragment in the shared base_fragment_container layout. It registers
 * a BackPressHandler first, reports no toolbar configuration, and gives "View_Weather" as its
 * screen name.
 */
package com.prilavel.weather.ui.main;

import unnamed.BackPressHandler;
import com.prilavel.base.ui.structure.BaseActivity;
import unnamed.ToolbarConfig;
import unnamed.WeatherWebFragment;

public class WeatherActivity extends BaseActivity {
    public BackPressHandler weatherFragment;

    @Override
    public final void initFragment() {
        weatherFragment = new BackPressHandler(this, true);
        // Registers the handler with a() for this activity before the web fragment is added.
        a().a(this, weatherFragment);
        addFragment(new WeatherWebFragment(), false, "", false);
    }

    @Override
    public final ToolbarConfig getToolbarConfig() {
        return null;
    }

    @Override
    public final int getLayoutResId() {
        return com.prilavel.badesaba.R.layout.base_fragment_container;
    }

    @Override
    public final String getScreenName() {
        return "View_Weather";
    }
}
