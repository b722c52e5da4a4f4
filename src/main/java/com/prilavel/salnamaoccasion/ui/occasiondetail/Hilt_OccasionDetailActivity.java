/*
 * Fills OccasionDetailActivity's fields once its context becomes available. The constructor
 * registers a listener that calls inject, and the injected flag turns every later call into a
 * no-op. inject takes the sensor provider from the generated component and gives the activity a
 * fresh ToolbarBuilder.
 */
package com.prilavel.salnamaoccasion.ui.occasiondetail;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;


import com.prilavel.base.ui.structure.BaseActivity;

import app.ui.widget.ToolbarBuilder;

import injectors.OccasionDetailActivity_GeneratedInjector;

import app.di4.ActivityComponent;

public abstract class Hilt_OccasionDetailActivity extends BaseActivity {
    private boolean injected = false;

    public Hilt_OccasionDetailActivity() {
        initHiltInternal();
    }

    private void initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            // The component must implement ActivityComponent as well, or the cast below throws
            // ClassCastException.
            OccasionDetailActivity_GeneratedInjector injector = (OccasionDetailActivity_GeneratedInjector) generatedComponent();
            OccasionDetailActivity activity = (OccasionDetailActivity) this;
            activity.powerSavingLogsSender = ((ActivityComponent) injector).createSensorProvider();
            activity.builder = new ToolbarBuilder();
        }
    }
}
