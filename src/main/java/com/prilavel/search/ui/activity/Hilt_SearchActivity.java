/*
 * Injects SearchActivity's one dependency once a context exists. The constructor registers a
 * context-available listener that calls inject, and the injected flag stops a second call from
 * injecting again.
 */
package com.prilavel.search.ui.activity;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import app.di4.ActivityComponent;

import com.prilavel.base.ui.structure.mvvm.BaseMVVMActivity;

import dagger.hilt.internal.GeneratedComponent;

public abstract class Hilt_SearchActivity extends BaseMVVMActivity {
    private boolean injected = false;

    // Generated code
    public Hilt_SearchActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Generated code

        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public void inject() {
        // Every call after the first returns here, so the field assigned below is set only once
        // per instance.
        if (this.injected) {
            return;
        }
        this.injected = true;

        // The cast to SearchActivity means this class works only as that activity's superclass;
        // any other subclass throws ClassCastException here.
        GeneratedComponent component = (GeneratedComponent) this.generatedComponent();
        ((SearchActivity) this).powerSavingLogsSender = ((ActivityComponent) component).createSensorProvider();
    }
}
