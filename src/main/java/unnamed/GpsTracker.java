/*
 * Reads the device location from the network or GPS provider and keeps it as latitude and
 * longitude, with -500 as a marker for no fix. getLocation registers this object for updates and
 * seeds location from the last known fix. onLocationChanged later replaces that fix, and the
 * getters copy coordinates from it. stopUpdates unregisters the listener once location is no
 * longer needed.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

public class GpsTracker implements LocationListener {

    public final Context context;
    // set when the GPS or network provider is enabled
    public boolean providerActive = false;

    public double latitude;
    public double longitude;

    public LocationManager locationManager;
    public Location location;

    public GpsTracker(Context context) {
        this.context = context;

        // -500 is outside both valid ranges, so isValidCoordinate(-500, -500) stays false until a
        // real fix arrives.
        longitude = -500.00;
        latitude = -500.00;
    }

    /**
     * Network is tried first and needs both the provider and the location permission. GPS is used
     * only when network was skipped or had no last-known fix. Any exception, such as a
     * SecurityException, is printed, and the current location is returned, which may be null or
     * stale.
     */
    public final Location getLocation() {

        try {

            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

            // getting GPS status
            boolean isGPSEnabled =
                    locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

            // getting network status
            boolean isNetworkEnabled =
                    locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            if (isGPSEnabled || isNetworkEnabled) {
                providerActive = true;

                boolean canGetNetworkLocation = isNetworkEnabled && PermissionChecker2.hasPermission(context, BillCoroutines.locationPermission(false));
                if (canGetNetworkLocation) {

                    // The arguments are a 15 ms minimum interval and a 10 m minimum distance
                    // between updates.
                    locationManager.requestLocationUpdates(
                            LocationManager.NETWORK_PROVIDER, 15L, 10.0F, this);

                    if (locationManager != null) {
                        location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    }
                    if (location != null) {
                        latitude = location.getLatitude();
                        longitude = location.getLongitude();
                    } else {
                        // The marker is reset here so that coordinates from an earlier call are
                        // not reported as current.
                        latitude = -500.00;
                        longitude = -500.00;
                    }
                }
                // if GPS Enabled get lat/long using GPS Services
                if (isGPSEnabled && (!canGetNetworkLocation || location == null)) {
                    locationManager.requestLocationUpdates(
                            LocationManager.GPS_PROVIDER, 15L, 10.0F, this);

                    if (locationManager != null) {
                        location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                        if (location != null) {
                            latitude = location.getLatitude();
                            longitude = location.getLongitude();
                        } else {
                            latitude = -500.00;
                            longitude = -500.00;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return location;
    }


    // stop using GPS listener
    public final void stopUpdates() {
        // locationManager stays null until getLocation runs, so calling this first does nothing.
        if (locationManager != null) {
            locationManager.removeUpdates(GpsTracker.this);
        }
    }

    // function to get latitude

    public final double getLatitude() {
        // A fix delivered through onLocationChanged overrides the stored value. With no fix, the
        // last value or -500 is returned.
        if (location != null) {
            latitude = location.getLatitude();
        }

        // return latitude
        return latitude;
    }

    // function to get longitude
    public final double getLongitude() {
        if (location != null) {
            longitude = location.getLongitude();
        }

        // return longitude
        return longitude;
    }

    /**
     * Bounds are inclusive: (90, 180) passes and (90.1, 0) fails.
     */
    public static boolean isValidCoordinate(double lat, double lon) {
        boolean validLatitude = lat >= -90 && lat <= 90;
        boolean validLongitude = lon >= -180 && lon <= 180;
        return validLatitude && validLongitude;
    }

    @Override
    public final void onLocationChanged(Location location) {
        // Null updates are ignored so that the last good fix is kept.
        if (location != null) {
            this.location = location;
        }
    }

    /**
     * These callbacks change nothing, so disabling a provider clears neither location nor
     * providerActive.
     */
    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public final void onProviderDisabled(String provider) {

    }

    @Override
    public final void onProviderEnabled(String provider) {

    }

}
