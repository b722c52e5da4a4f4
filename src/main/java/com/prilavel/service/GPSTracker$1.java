/*
 * Opens the system location settings screen through the tracker's context when the dialog button
 * is clicked.
 */
package com.prilavel.service;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

public final class GPSTracker$1 implements DialogInterface.OnClickListener {
    final GPSTracker tracker;

    public GPSTracker$1(GPSTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        this.tracker.context.startActivity(intent);
    }
}
