/*
 * Injects SettingPrayTimeActivity's dependencies once: a listener added in the constructor calls
 * inject when a context becomes available, and inject pulls a sender and two dialogs from the
 * generated component.
 */
package com.prilavel.setting.ui.fragment.adhan;

import com.prilavel.base.ui.structure.BaseActivity;

import app.di4.ActivityComponent;
import dialog.InfoDialog;
import dialog.WarningDialog;

abstract class Hilt_SettingPrayTimeActivity
    extends BaseActivity {
  private boolean injected;

  public Hilt_SettingPrayTimeActivity() {
    injected = false;
    addOnContextAvailableListener(new SettingPrayTimeContextListener(this));
  }

  @Override
  public void inject() {
    // Later calls return early, so the three fields are set only on the first call.
    if (injected) {
      return;
    }
    injected = true;
    SettingPrayTimeActivity activity = (SettingPrayTimeActivity) this;
    SettingPrayTimeComponent obj = (SettingPrayTimeComponent) generatedComponent();
    ActivityComponent component = (ActivityComponent) obj;

    activity.powerSavingLogsSender = component.createSensorProvider();
    InfoDialog infoDialog = component.createActivityHelper();
    activity.explainInfoDialog = infoDialog;
    WarningDialog warningDialog = component.createFormHelper();
    activity.dndWarningDialog = warningDialog;
  }
}
