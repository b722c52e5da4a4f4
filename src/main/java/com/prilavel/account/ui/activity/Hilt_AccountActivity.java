/*
 * Injects AccountActivity's single field, powerSavingLogsSender, once a context is available. The
 * constructor's listener triggers inject(), and the injected flag makes repeated calls no-ops.
 */
package com.prilavel.account.ui.activity;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;


import com.prilavel.base.ui.structure.mvvm.BaseMVVMActivity;

import account.AccountActivity_GeneratedInjector;

import app.di4.ActivityComponent;

public abstract class Hilt_AccountActivity extends BaseMVVMActivity {
  private boolean injected = false;

  public Hilt_AccountActivity() {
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
      // The flag is set before the component lookup, so if a cast fails the activity is already
      // marked injected and inject() does not try again.
      injected = true;
      AccountActivity_GeneratedInjector injector = (AccountActivity_GeneratedInjector) generatedComponent();
      ((AccountActivity) this).powerSavingLogsSender = ((ActivityComponent) injector).createSensorProvider();
    }
  }
}
