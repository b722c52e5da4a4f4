/*
 * Asks for the location permission and reports the outcome to a PermissionListener. If the
 * permission is already held, getLocationPermission reports it as granted at once. Otherwise it
 * subscribes to EventChannel.getSecondary() and then shows a permission dialog with request code
 * 500. Results arrive as StateHolder events, and onPermissionState turns each one into a granted
 * or deny callback, usually ending the subscription. As a lifecycle observer it also drops the
 * subscription on ON_DESTROY.
 */
package com.prilavel.setting.util.autolocation;

import com.prilavel.badesaba.R;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.model3.StateHolder;
import app.multi.EventChannel;
import app.permission2.PermissionIntentBuilder;
import app.support.AppUtils;

import io.reactivex.disposables.Disposable;

public class LocationPermission implements LifecycleObserver {

    private final PermissionListener listener;
    private final Context mContext;
    /**
     * The one live subscription to the event channel; it is null until the first dialog is shown.
     */
    private Disposable disposable;

    public LocationPermission(Context context, PermissionListener listener) {
        this.mContext = context;
        this.listener = listener;
    }

    /**
     * Checking for null and disposed state makes this safe to call before any subscription exists
     * and to call more than once.
     */
    private void disposeObserver() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public static boolean isLocationPermissionGranted(Context context) {
        return AppUtils.hasLocationPermission(context);
    }

    private void onPermissionState(StateHolder state) {
        // 500 is the request code used by the location permission dialog
        if (state.count == 500 && state.enabled) {
            listener.onPermissionLocationGranted();
            disposeObserver();
        } else {
            String tag = state.label;
            // Outcomes by index: 0 with label "left" does nothing and keeps listening, any other 0
            // denies, 1 denies, and 2 grants only with label "right". Any other index is ignored.
            switch (state.index) {
                case 0:
                    if ("left".equals(tag)) {
                        break;
                    } else {
                        listener.onPermissionLocationDeny();
                        disposeObserver();

                    }
                    break;
                case 1:
                    listener.onPermissionLocationDeny();
                    disposeObserver();
                    break;

                case 2:
                    if (!"right".equals(tag)) {
                        listener.onPermissionLocationDeny();
                        disposeObserver();

                    } else {
                        // Unlike the other outcomes, this grant keeps the subscription, so later
                        // events still reach this handler.
                        listener.onPermissionLocationGranted();
                    }
                    break;
            }
        }
    }

    private void observePermissionGranted() {
        // Dropping the old subscription first keeps repeated requests from stacking handlers that
        // would each call the listener.
        disposeObserver();
        disposable = EventChannel.getSecondary().subscribe(modelData -> {
            if (modelData instanceof StateHolder) {
                StateHolder holder = modelData;
                onPermissionState(holder);
            }
        });
    }

    private void showPermissionDialog() {
        // The subscription is set up before the dialog is shown, so no result published by the
        // dialog can arrive with nobody listening.
        observePermissionGranted();
        showPermissionDialogDefault();
    }

    private void showPermissionDialogDefault() {

        PermissionIntentBuilder permissionBuilder = new PermissionIntentBuilder();
        permissionBuilder.context = mContext;
        permissionBuilder.permissions = AppUtils.getLocationPermissions(false);
        // Must match the 500 checked in onPermissionState, or a positive result there goes
        // unrecognised.
        permissionBuilder.requestCode = 500;
        permissionBuilder.permissionMessage = mContext.getString(R.string.rational_location);
        permissionBuilder.neverAskAgain = mContext.getString(R.string.never_ask_again_location);
        permissionBuilder.setDenyDialog(mContext.getString(R.string.errorPermission), mContext.getString(R.string.deny_location_description));
        permissionBuilder.setNeverAskDialog(mContext.getString(R.string.errorPermission), mContext.getString(R.string.need_permission_access_location));
        permissionBuilder.show();
    }

    public void getLocationPermission() {
        if (AppUtils.hasLocationPermission(mContext)) {
            listener.onPermissionLocationGranted();
        } else {
            showPermissionDialog();
        }
    }

    /**
     * This runs only if the instance has been added as an observer of a Lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroyView() {
        disposeObserver();
    }
}
