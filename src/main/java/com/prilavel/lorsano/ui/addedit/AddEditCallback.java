/*
 * Routes permission, GPS-setting, activity-result and action callbacks to static handlers on
 * AddEditLorsaNoFragment, always passing along the fragment it was built with. Only onAction reads
 * the action code. Code 0 turns on GPS, and any other code retries the geo-fence check, so one
 * class can stand in for several separate callbacks.
 */
package com.prilavel.lorsano.ui.addedit;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import dialog.PermissionDenyListener;
import dialog.PermissionResultListener;
import dialog.SettingsPermissionListener;
import io.reactivex.functions.Consumer;
import app.model3.StateHolder;

public final class AddEditCallback implements PermissionResultListener, PermissionDenyListener, SettingsPermissionListener, Consumer, ActivityResultCallback {
    public final int action;
    public final AddEditLorsaNoFragment fragment;

    public AddEditCallback(AddEditLorsaNoFragment addEditLorsaNoFragment, int i) {
        this.action = i;
        this.fragment = addEditLorsaNoFragment;
    }

    @Override // dialog.PermissionDenyListener
    public final void onCancel() {
        AddEditLorsaNoFragment.showDisableGpsMessage(this.fragment);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // The raw result is cast to ActivityResult, so a launcher delivering any other type throws
        // ClassCastException here.
        AddEditLorsaNoFragment.handleActivityResult(this.fragment, (ActivityResult) obj);
    }

    @Override // dialog.SettingsPermissionListener
    public final void onResult(boolean z) {
        AddEditLorsaNoFragment.handleGpsSettingChanged(this.fragment, z);
    }

    @Override // io.reactivex.functions.Consumer
    public final void onAction() {
        switch (this.action) {
            case 0:
                AddEditLorsaNoFragment.turnOnGps(this.fragment);
                return;
            default:
                AddEditLorsaNoFragment.retryGeoFenceCheck(this.fragment);
                return;
        }
    }

    @Override // dialog.PermissionResultListener
    public final void accept(Object obj) {
        // The value is cast to StateHolder, so a source emitting another type throws
        // ClassCastException.
        AddEditLorsaNoFragment.handlePermissionGranted(this.fragment, (StateHolder) obj);
    }
}
