/*
 * Base for WeeklyScheduleActivity. The constructor registers a WeeklyActivityInjector with mode 1,
 * and inject fills the subclass's powerSavingLogsSender from the generated component and its
 * toolbarConfig with a new ToolbarBuilder.
 */
package com.prilavel.practicaltools.view.activity;

import app.di4.ActivityComponent;
import app.ui.widget.ToolbarBuilder;

import com.prilavel.base.ui.structure.BaseActivity;

abstract class Hilt_WeeklyScheduleActivity extends BaseActivity {
    private boolean injected = false;

    public Hilt_WeeklyScheduleActivity(){
        super();
        this.addOnContextAvailableListener(new WeeklyActivityInjector(this,1));
    }

    @Override
    public void inject() {
        // The flag limits the body to one run per instance. It sets the toolbar builder that
        // onCreate reads.
        if (!injected){

            injected = true;
            // The generated component is cast to both WeeklyScheduleActivityView_GeneratedInjector
            // and ActivityComponent, so it must implement both, and this instance must be a
            // WeeklyScheduleActivity.
            WeeklyScheduleActivityView_GeneratedInjector injector = (WeeklyScheduleActivityView_GeneratedInjector) generatedComponent();
            WeeklyScheduleActivity activity = (WeeklyScheduleActivity) this;
            activity.powerSavingLogsSender = ((ActivityComponent) injector).createSensorProvider();
            activity.toolbarConfig = new ToolbarBuilder();
        }
    }
}
