package com.prilavel.qibla.ui.sensor;

import android.content.Context;

import androidx.viewbinding.ViewBinding;

import app.di4.AppComponent;
import app.di4.FragmentComponent;
import app.location3.AppSettings;
import app.sensor.SensorDetector;

import com.prilavel.base.ui.structure.mvvm.BaseFragment;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

/**
 * Base of QiblaSensorFragment (Hilt's generated class, which stood nowhere). inject() fills the
 * fragment's two injected fields from the fragment component: the compass sensor detector over the
 * application context and the app's settings. It runs at most once, however many times onAttach is
 * called.
 */
public abstract class Hilt_QiblaSensorFragment<B extends ViewBinding> extends BaseFragment<B> {
    private boolean injected = false;

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            AppComponent appComponent = ((FragmentComponent) generatedComponent()).appComponent;
            QiblaSensorFragment fragment = (QiblaSensorFragment) this;
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule);
            fragment.compassSensor = new SensorDetector(context);
            fragment.preferences = (AppSettings) appComponent.getSettingsProvider().get();
        }
    }
}
