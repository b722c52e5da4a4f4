/*
 * Screen view model whose only work is reporting screen id 17 to ScreenTracker each time an
 * instance is created.
 */
package com.prilavel.weather.ui.main;

import analytics.ScreenTracker;
import android.app.Application;

import com.prilavel.base.ui.structure.mvvm.BaseViewModel;

public class WeatherActivityViewModel extends BaseViewModel {


    public WeatherActivityViewModel(Application application) {
        super(application);
        ScreenTracker.trackScreen(17);
    }
}
