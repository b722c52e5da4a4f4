/*
 * Injects UnauthorizedProfileActivity once a context is available. The constructor's listener
 * calls inject(), which fills powerSavingLogsSender and disableProfileInfoDialog from the activity
 * component, and the injected flag limits this to a single run.
 */
package com.prilavel.account.ui.unauthorizedprofile;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;


import com.prilavel.base.ui.structure.mvvm.BaseMVVMActivity;

import unauthorizedprofile.UnauthorizedProfileActivity_GeneratedInjector;

import app.di4.ActivityComponent;

public abstract class Hilt_UnauthorizedProfileActivity extends BaseMVVMActivity {
  private boolean injected = false;

  public Hilt_UnauthorizedProfileActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                inject();
            }
        });
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      UnauthorizedProfileActivity_GeneratedInjector injector = (UnauthorizedProfileActivity_GeneratedInjector) generatedComponent();
      UnauthorizedProfileActivity activity = (UnauthorizedProfileActivity) this;
      // One cast to ActivityComponent serves both factory calls, so both fields come from the same
      // component instance.
      ActivityComponent component = (ActivityComponent) injector;
      activity.powerSavingLogsSender = component.createSensorProvider();
      activity.disableProfileInfoDialog = component.createFormHelper();
    }
  }
}
