/*
 * Base for WeeklyCalendarActivity. The constructor registers a WeeklyActivityInjector with mode 0.
 * inject then runs once per instance, filling powerSavingLogsSender from the generated component
 * and giving the builder a new ToolbarBuilder.
 */
package com.prilavel.practicaltools.view.activity;

import app.di4.ActivityComponent;
import app.ui.widget.ToolbarBuilder;

import com.prilavel.base.ui.structure.BaseActivity;

abstract class Hilt_WeeklyCalendarActivity extends BaseActivity {
    private boolean injected = false;

    public Hilt_WeeklyCalendarActivity(){
        super();
        this.addOnContextAvailableListener(new WeeklyActivityInjector(this,0));
    }

    @Override
    public void inject() {
        if (!injected){
            injected = true;
            // The component must implement both this injector interface and ActivityComponent,
            // since it is cast to each; the cast of this also requires the subclass to be
            // WeeklyCalendarActivity.
            WeeklyActivityCalendarView_GeneratedInjector injector = (WeeklyActivityCalendarView_GeneratedInjector) generatedComponent();
            WeeklyCalendarActivity activity = (WeeklyCalendarActivity) this;
            activity.powerSavingLogsSender = ((ActivityComponent) injector).createSensorProvider();
            activity.builder = new ToolbarBuilder();
        }
    }
}
