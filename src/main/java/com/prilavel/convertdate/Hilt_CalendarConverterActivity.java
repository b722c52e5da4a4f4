/*
 * Base for the converter activity that delays field injection until a Context is available. The
 * constructor registers a ContextAvailableListener, and its callback calls inject. inject fills
 * the sensor-provider and toolbar-builder fields, guarded by a flag.
 */
package com.prilavel.convertdate;

import app.ui.widget.ToolbarBuilder;

import com.prilavel.base.ui.structure.BaseActivity;

import dagger.hilt.android.components.ActivityComponent;

abstract class Hilt_CalendarConverterActivity extends BaseActivity {
    private boolean injected = false;
  public Hilt_CalendarConverterActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new ContextAvailableListener(this));
  }

  @Override
  public void inject() {
    if (!injected) {
      // The flag is set before any field is assigned, so a later call returns at once.
      injected = true;
      CalendarConverterActivity activity = (CalendarConverterActivity)this;
      ActivityComponent component = (ActivityComponent) generatedComponent();

      ((CalendarConverterActivity)this).powerSavingLogsSender = ((app.di4.ActivityComponent)component).createSensorProvider();

      ActivityInjector.injectBuilder(activity,  new ToolbarBuilder());
  }
  }
}
