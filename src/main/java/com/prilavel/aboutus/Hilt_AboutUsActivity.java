/*
 * Injects AboutUsActivity's fields once its context is available. The constructor registers a
 * listener that calls inject(), and the injected flag turns every later call into a no-op.
 */
package com.prilavel.aboutus;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;


import com.prilavel.base.ui.structure.BaseActivity;

import app.ui.widget.ToolbarBuilder;

import app.di4.ActivityComponent;

import aboutus.AboutUsActivity_GeneratedInjector;

public abstract class Hilt_AboutUsActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_AboutUsActivity() {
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
      // Both casts rely on generatedComponent() returning an object that is also an
      // ActivityComponent; otherwise inject() throws ClassCastException.
      AboutUsActivity_GeneratedInjector injector = (AboutUsActivity_GeneratedInjector) generatedComponent();
      AboutUsActivity activity = (AboutUsActivity) this;
      activity.powerSavingLogsSender = ((ActivityComponent) injector).createSensorProvider();
      // The toolbar builder is created directly, not taken from the component.
      activity.builder = new ToolbarBuilder();
    }
  }
}
