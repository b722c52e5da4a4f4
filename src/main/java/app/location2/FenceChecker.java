/*
 * Measures how far the device is from one of two fixed points, using a single reading taken from
 * the location tracker.
 */
package app.location2;

import android.content.Context;
import android.location.Location;

import app.notification6.LocationTracker;
import com.google.android.gms.maps.model.LatLng;

public final class FenceChecker {

    public final LatLng firstTarget = new LatLng(36.28774250465572, 59.61587119589758);
    public final LatLng secondTarget = new LatLng(32.616246643754444, 44.03281399669864);

    public final Context context;
    public final LocationTracker locationProvider;

    public FenceChecker(Context context, LocationTracker locationProvider) {
        this.context = context;
        this.locationProvider = locationProvider;
    }

    /**
     * Returns the distance in meters. Index 1 selects firstTarget and 0 selects secondTarget. Any
     * other index leaves the new Location at latitude and longitude 0. Location updates are
     * stopped right after the reading, so each call uses one fix.
     */
    public final float distanceTo(final int targetIndex, String provider) {
        LocationTracker locationProvider = this.locationProvider;
        Location source = locationProvider.requestLocation();
        locationProvider.stopLocationUpdates();
        Location target = new Location(provider);
        if (targetIndex == 1) {
            LatLng latLng = firstTarget;
            target.setLatitude(latLng.latitude);
            target.setLongitude(latLng.longitude);
        } else if (targetIndex == 0) {
            LatLng latLng = secondTarget;
            target.setLatitude(latLng.latitude);
            target.setLongitude(latLng.longitude);
        }
        return source.distanceTo(target);
    }

}
