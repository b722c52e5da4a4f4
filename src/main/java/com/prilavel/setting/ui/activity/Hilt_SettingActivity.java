/*
 * Injects SettingActivity's dependency once: the constructor registers a listener that calls
 * inject when a context becomes available, and inject reads the sender from the generated
 * component.
 */
package com.prilavel.setting.ui.activity;

import com.prilavel.base.ui.structure.BaseActivity;

import app.di4.ActivityComponent;
import injection.SettingActivityComponent;

abstract class Hilt_SettingActivity
    extends BaseActivity {
  private boolean injected;

  public Hilt_SettingActivity() {
    injected = false;
    addOnContextAvailableListener(new SettingActivityContextListener(this));
  }

  @Override
  public void inject() {
    // Repeated calls return here, so the field is assigned only on the first call.
    if (injected) {
      return;
    }
    injected = true;
    SettingActivity activity = (SettingActivity) this;
    SettingActivityComponent obj = (SettingActivityComponent) generatedComponent();
    activity.powerSavingLogsSender = ((ActivityComponent) obj).createSensorProvider();
  }

}
