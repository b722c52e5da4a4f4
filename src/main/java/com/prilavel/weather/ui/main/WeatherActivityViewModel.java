package com.prilavel.weather.ui.main;

import android.app.Application;

import com.google.common.reflect.j;
import com.prilavel.base.ui.structure.mvvm.BaseViewModel;

/**
 * Holds no state of its own. The constructor forwards the application and makes one call.
 */
public class WeatherActivityViewModel extends BaseViewModel {


    public WeatherActivityViewModel(Application application) {
        super(application);
        j.a(17);
    }
}
