package com.prilavel.service;

import android.content.DialogInterface;

/**
 * Cancels and closes the dialog when its button is clicked.
 */
public final class GPSTracker$2 implements DialogInterface.OnClickListener {
    final GPSTracker tracker;

    public GPSTracker$2(GPSTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
