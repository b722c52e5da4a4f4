/*
 * Fills SplashActivity's fields once a context is available. The constructor registers a listener
 * that calls inject. Inject then takes the logs sender from the activity component and the
 * preference store from that component's app component.
 */
package com.prilavel.splash.ui;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;


import com.prilavel.base.ui.structure.mvvm.BaseMVVMActivity;


import app.di4.ActivityComponent;

public abstract class Hilt_SplashActivity extends BaseMVVMActivity {
  private boolean injected = false;

  public Hilt_SplashActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                inject();
            }
        });
  }
          
  @Override
  public void inject() {
    // The flag makes the body run only once, even if inject is reached again through the listener
    // or a direct call.
    if (!injected) {
      injected = true;
      // The cast requires every concrete subclass to be SupportActivity's counterpart
      // SplashActivity; any other subclass throws ClassCastException here.
      SplashActivity activity = (SplashActivity) this;
      ActivityComponent component = (ActivityComponent) generatedComponent();
      activity.powerSavingLogsSender = component.createSensorProvider();
      activity.azanSettingDataStore = component.appComponent.createPreferenceStore(); 
    }
  }

}
