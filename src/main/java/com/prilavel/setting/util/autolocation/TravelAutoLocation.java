package com.prilavel.setting.util.autolocation;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.snackbar.Snackbar;
import com.prilavel.badesaba.R;

import app.location3.AppSettings;
import app.ui.widget.CustomSnackbar;
import app.ui.widget.SnackbarConfig;
import dialog.DialogBuilder;
import dialog.InfoDialog;
import unnamed.LocationHelper2;

/**
 * The main screen's location check on start: while auto location is on, the device location is
 * turned into the current city (AutomaticLocationUpdater) wherever the user has travelled. Without
 * the location permission or with GPS off, a snackbar offers to fix it; its action asks in a dialog,
 * whose confirm requests the permission or opens the location settings (request code 6, which
 * CalendarActivity.onActivityResult answers with updateLocation), and whose cancel turns auto
 * location off. Registered as an observer of the screen's lifecycle, it releases the location
 * request on destroy.
 */
public class TravelAutoLocation implements DefaultLifecycleObserver, PermissionListener {

    /** The request code of the location settings screen, as CalendarActivity.onActivityResult reads it. */
    public static final int GPS_SETTINGS_REQUEST = 6;

    private final Activity activity;
    private final View view;
    private AutomaticLocationUpdater locationUpdater;
    private LocationPermission locationPermission;

    public TravelAutoLocation(Activity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    public void startCheckTravelState() {
        if (!AppSettings.getInstance(activity).isAutoLocationActive()) {
            return;
        }
        if (LocationPermission.isLocationPermissionGranted(activity) && LocationHelper2.Companion.isGpsEnabled(activity)) {
            updateLocation();
        } else {
            showSnackBar();
        }
    }

    public void updateLocation() {
        if (locationUpdater == null) {
            locationUpdater = new AutomaticLocationUpdater(activity);
        }
        locationUpdater.updateLocation();
    }

    private void showSnackBar() {
        SnackbarConfig config = new SnackbarConfig();
        config.context = activity;
        config.anchorView = view;
        config.message = activity.getString(LocationPermission.isLocationPermissionGranted(activity)
                ? R.string.gps_off : R.string.need_location_permission);
        config.actionText = activity.getString(R.string.active_auto_location_dialog);
        config.actionListener = new TravelLocationCallbacks(this);
        config.hasAction = true;
        config.hasClose = true;
        config.duration = Snackbar.LENGTH_LONG;
        new CustomSnackbar(config).show();
    }

    public static void handleSnackBarAction(TravelAutoLocation travelAutoLocation, CustomSnackbar snackbar) {
        snackbar.dismiss();
        Activity activity = travelAutoLocation.activity;
        boolean permissionGranted = LocationPermission.isLocationPermissionGranted(activity);
        InfoDialog dialog = new InfoDialog(activity, new DialogBuilder());
        DialogBuilder builder = dialog.builder;
        builder.title = activity.getString(R.string.warning);
        builder.message = activity.getString(permissionGranted
                ? R.string.activeGPS : R.string.need_location_permission_explanation);
        builder.positiveText = activity.getString(R.string.on_gps_dialog_Setting);
        builder.negativeText = activity.getString(R.string.noAnswer);
        TravelLocationCallbacks callbacks = new TravelLocationCallbacks(travelAutoLocation);
        builder.positiveListener = callbacks;
        builder.negativeListener = callbacks;
        builder.show();
    }

    /** The dialog's confirm: the permission is asked for first, then GPS is turned on in the settings. */
    public static void handleSettingsReturned(TravelAutoLocation travelAutoLocation) {
        if (LocationPermission.isLocationPermissionGranted(travelAutoLocation.activity)) {
            travelAutoLocation.onPermissionLocationGranted();
        } else {
            travelAutoLocation.locationPermission = new LocationPermission(travelAutoLocation.activity, travelAutoLocation);
            travelAutoLocation.locationPermission.getLocationPermission();
        }
    }

    /** The dialog's cancel: the user does not want the location used, so auto location is turned off. */
    public static void handlePermissionDenied(TravelAutoLocation travelAutoLocation) {
        AppSettings.getInstance(travelAutoLocation.activity).setAutoLocationActive(false);
    }

    @Override
    public void onPermissionLocationGranted() {
        if (LocationHelper2.Companion.isGpsEnabled(activity)) {
            updateLocation();
        } else {
            activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), GPS_SETTINGS_REQUEST);
        }
    }

    @Override
    public void onPermissionLocationDeny() {
        AppSettings.getInstance(activity).setAutoLocationActive(false);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        if (locationUpdater != null) {
            locationUpdater.onDestroyView();
        }
        if (locationPermission != null) {
            locationPermission.onDestroyView();
        }
    }
}
