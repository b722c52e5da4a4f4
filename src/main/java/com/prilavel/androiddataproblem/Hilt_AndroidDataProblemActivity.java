/*
 * Fills the activity's injected fields exactly once. The constructor registers a context-available
 * listener that calls inject. inject then takes a logs sender and both dialogs from the generated
 * component and stores them on the subclass. The injected flag keeps a later call from replacing
 * those instances.
 */
package com.prilavel.androiddataproblem;

import com.prilavel.base.ui.structure.BaseActivity;

import app.di4.ActivityComponent;

abstract class Hilt_AndroidDataProblemActivity extends BaseActivity {
    private boolean injected = false;

    public Hilt_AndroidDataProblemActivity() {
      addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    @Override
    public void inject() {
      if (!injected) {
        // The flag is set before the work, so any further call returns at once.
        injected = true;
        AndroidDataProblemActivity_GeneratedInjector component = (AndroidDataProblemActivity_GeneratedInjector) generatedComponent();
        AndroidDataProblemActivity mainappActivity = (AndroidDataProblemActivity) this;
        // The same component object is cast to ActivityComponent to reach its factory methods.
        ActivityComponent activityComponent = (ActivityComponent) component;
        mainappActivity.powerSavingLogsSender = activityComponent.createSensorProvider();
          ActivityInjector.injectProblemResolvedDialog(mainappActivity, activityComponent.createListHelper());
          ActivityInjector.injectCanceledOperationDialog(mainappActivity, activityComponent.createActivityHelper());
      }
    }
  }
