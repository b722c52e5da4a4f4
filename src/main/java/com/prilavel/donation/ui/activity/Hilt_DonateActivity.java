/*
 * Injects the donate activity's dependencies once a Context exists: the constructor registers a
 * context-available listener, and that listener calls inject(), which fills powerSavingLogsSender
 * from the activity component's createSensorProvider().
 */
package com.prilavel.donation.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.prilavel.base.ui.structure.mvvm.BaseMVVMActivity;

import app.donation.DonationActivityComponent;

import app.di4.ActivityComponent;

public abstract class Hilt_DonateActivity extends BaseMVVMActivity {
    /**
     * Guards inject() so any call after the first leaves the field as first assigned.
     */
    private boolean injected = false;

    public Hilt_DonateActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Deferring to the listener keeps generatedComponent() out of the constructor, where the
        // activity has no Context attached yet.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            DonationActivityComponent donationActivityComponent = (DonationActivityComponent) generatedComponent();
            DonateActivity injectedDonateActivity = (DonateActivity) this;
            injectedDonateActivity.powerSavingLogsSender = ((ActivityComponent) donationActivityComponent).createSensorProvider();
        }
    }
}
