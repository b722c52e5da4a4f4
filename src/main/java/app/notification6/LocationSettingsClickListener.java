/*
 * Dialog button listener that opens the system location source settings screen with the tracker's
 * context.
 */
package app.notification6;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

public final class LocationSettingsClickListener implements DialogInterface.OnClickListener {

    public final LocationTracker locationTracker;

    public LocationSettingsClickListener(LocationTracker locationTracker) {
        this.locationTracker = locationTracker;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        LocationTracker tracker = this.locationTracker;
        // Throws NullPointerException here, outside the try, if the tracker is null.
        tracker.getClass();
        try {
            Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
            Context context = tracker.context;
            // Any failure to start the settings activity is swallowed, so the click then does
            // nothing.
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }
}
