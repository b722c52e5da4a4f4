/*
 * Routes snackbar and dialog callbacks to static handlers on TravelAutoLocation, passing along the
 * instance held here. onCancel goes to the permission-denied handler and onConfirm to the
 * settings-returned handler. A snackbar action click goes to handleSnackBarAction along with the
 * clicked snackbar.
 */
package com.prilavel.setting.util.autolocation;

import app.ui.widget.CustomSnackbar;
import app.ui.widget.SnackbarActionListener;

import dialog.PermissionDenyListener;
import dialog.PermissionResultListener;

public final class TravelLocationCallbacks implements SnackbarActionListener, PermissionDenyListener, PermissionResultListener {
    public final TravelAutoLocation travelAutoLocation;

    public TravelLocationCallbacks(TravelAutoLocation travelAutoLocation) {
        this.travelAutoLocation = travelAutoLocation;
    }


    @Override
    public void onCancel() {
        TravelAutoLocation.handlePermissionDenied(travelAutoLocation);
    }

    @Override
    public void onConfirm() {
        TravelAutoLocation.handleSettingsReturned(travelAutoLocation);
    }

    @Override
    public void onSnackBarActionClick(CustomSnackbar snackbar) {
        TravelAutoLocation.handleSnackBarAction(travelAutoLocation, snackbar);
    }
}
