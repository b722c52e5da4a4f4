/*
 * Fills the injectable fields of RakatShomarActivity once its context is available. The
 * constructor registers a RakatContextListener, whose callback runs inject. inject treats the
 * object from generatedComponent as an ActivityComponent and builds the activity's helpers from
 * it: a sensor provider, a nearest-prayer provider on the application context, dialog helpers, a
 * back-button binder, a filter popup, a calendar URI handler and a proximity sensor manager. The
 * activity held by the component is cast to the filter-popup listener and sensor-change listener
 * types, so it has to implement both or inject throws ClassCastException.
 */
package com.prilavel.rakatshomar.ui;

import dagger.internal.Preconditions;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import android.app.Activity;
import android.content.Context;

import com.prilavel.base.ui.structure.mvvm.BaseMVVMActivity;
import com.prilavel.base.util.manageuri.CalendarUriHandler;
import com.prilavel.rakatshomar.util.ProximitySensorManager;

import app.di4.ActivityComponent;
import app.ui.backbutton.BackButtonBinder;
import proximity.NearestPrayProvider;
import proximity.SensorChangeListener;
import ui.filterpopup.FilterPopup;
import ui.filterpopup.FilterPopupListener;

public abstract class Hilt_RakatShomarActivity extends BaseMVVMActivity {
    /**
     * Set on the first inject call, so repeated context callbacks do not rebuild the helpers.
     */
    private boolean injected = false;

    public Hilt_RakatShomarActivity() {
        addOnContextAvailableListener(new RakatContextListener(this));
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            RakatShomarComponent castedComponent = ((RakatShomarComponent) generatedComponent());
            RakatShomarActivity thiz = ((RakatShomarActivity) this);
            ActivityComponent activityComponent = (ActivityComponent) castedComponent;
            thiz.powerSavingLogsSender = activityComponent.createSensorProvider();
            Context applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(activityComponent.appComponent.contextModule);
            // Throws if the context provider returned null, before that context reaches
            // NearestPrayProvider.
            Preconditions.checkNotNullFromProvides(applicationContext);
            thiz.nearestPray = new NearestPrayProvider(applicationContext);
            thiz.builder = new BackButtonBinder();
            thiz.revertInfoDialog = activityComponent.createActivityHelper();
            thiz.infoDialog = activityComponent.createActivityHelper();
            thiz.warningDialog = activityComponent.createFormHelper();
            Activity activity = activityComponent.activity;
            FilterPopupListener filterPopupListener = (FilterPopupListener) activity;
            Preconditions.checkNotNullFromProvides(filterPopupListener);
            thiz.manageFilter = new FilterPopup(activity, filterPopupListener);
            thiz.manageIntentURI = new CalendarUriHandler(activity);
            SensorChangeListener sensorChangeListener = (SensorChangeListener) activity;
            Preconditions.checkNotNullFromProvides(sensorChangeListener);
            thiz.sensorManager = new ProximitySensorManager(activity, sensorChangeListener);
        }
    }
}
