/*
 * Base for SendCityActivity that injects its dependencies once a Context is available. The
 * constructor registers a ContextAvailableListener that calls inject(). inject() then casts the
 * generated component and sets powerSavingLogsSender, infoDialog and a new toolbar builder on the
 * subclass.
 */
package com.prilavel.city.ui.activity;

import com.prilavel.base.ui.structure.BaseActivity;

import app.di4.ActivityComponent;

import unnamed.ToolbarController;

abstract class Hilt_SendCityActivity extends BaseActivity {
    private boolean injected = false;

    public Hilt_SendCityActivity() {
        _addOnContextAvailableListener();
    }

    private void _addOnContextAvailableListener() {
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    @Override
    public void inject() {
        // The flag makes injection run only once per instance, however often it is triggered.
        if (!injected) {
            injected = true;
            // These casts assume that this instance is a SendCityActivity and that its component
            // implements both SendCityComponent and ActivityComponent. If either does not hold, a
            // ClassCastException is thrown.
            SendCityComponent sendCityComponent = (SendCityComponent) generatedComponent();
            SendCityActivity sendCityActivity = (SendCityActivity) this;
            ActivityComponent activityComponent = (ActivityComponent) sendCityComponent;
            sendCityActivity.powerSavingLogsSender = activityComponent.createSensorProvider();
            sendCityActivity.infoDialog = activityComponent.createActivityHelper();
            BuilderInjector.setBuilder(sendCityActivity, new ToolbarController.ToolbarBuilder());
        }
    }
}
