/*
 * Sets SupportActivity's powerSavingLogsSender from the activity component, once. The constructor
 * registers a SupportActivityInjector, which calls inject when the context becomes available.
 */
package com.prilavel.support.ui;

import com.prilavel.base.ui.structure.BaseActivity;

import app.di4.ActivityComponent;


abstract class Hilt_SupportActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_SupportActivity() {
    super();
    addOnContextAvailableListener(new SupportActivityInjector(this));
  }
          
  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      // The cast assumes every concrete subclass is SupportActivity; any other subclass would
      // throw ClassCastException.
      SupportActivity activity = (SupportActivity) this;
      ActivityComponent component = (ActivityComponent) generatedComponent();
      activity.powerSavingLogsSender = component.createSensorProvider();
    }
  }

}
