/*
 * Looks up a device position once from the network and GPS providers and keeps it in fields.
 * requestLocation fills lastLocation, latitude and longitude. getLatitude and getLongitude then
 * read those fields, and stopLocationUpdates unregisters the listener. -500.0 marks a missing
 * coordinate, which isValidCoordinate rejects because it lies outside both valid ranges.
 */
package app.notification6;

import unnamed.PermissionChecker2;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;

import app.support.AppUtils;

public final class LocationTracker implements LocationListener {

    public final Context context;

    public LocationTracker(Context context) {
        this.context = context;
        // -500.0 is the no-fix marker: isValidCoordinate(-500.0, -500.0) is false because -500 <
        // -90.
        this.longitude = -500.0;
        this.latitude = -500.0;
    }

    /**
     * Set true once requestLocation finds either provider enabled; nothing here resets it to
     * false.
     */
    public boolean providerEnabled = false;

    public Location lastLocation;

    public LocationManager locationManager;

    public double latitude;

    public double longitude;

    public static boolean isValidCoordinate(double lat, double lon) {
        return lat >= -90.0 && lat <= 90.0 && lon >= -180.0 && lon <= 180.0;
    }

    /**
     * Refreshes the cached latitude from lastLocation when one exists; otherwise it returns the
     * cached value, which is -500.0 if never set.
     */
    public final double getLatitude() {
        Location location = this.lastLocation;
        if (location != null) {
            this.latitude = location.getLatitude();
        }
        return latitude;
    }


    public final Location requestLocation() {
        Context context = this.context;
        try {
            // Any exception, from the system service or a provider call, is caught below, and
            // fields set before it keep their values.
            LocationManager manager = (LocationManager) context.getSystemService("location");
            this.locationManager = manager;
            boolean isGpsProviderEnabled = manager.isProviderEnabled("gps");

            boolean isNetworkEnabled = this.locationManager.isProviderEnabled("network");
            // With neither provider enabled nothing is reset, so an earlier lastLocation and its
            // coordinates are returned again.
            if (isGpsProviderEnabled || isNetworkEnabled) {
                this.providerEnabled = true;
                this.lastLocation = null;
                this.longitude = -500.0;
                this.latitude = -500.0;
                // The network path runs only when the location permissions from AppUtils are
                // granted; otherwise lastLocation stays null and GPS is tried.
                if (isNetworkEnabled && PermissionChecker2.hasPermissions(context, AppUtils.getLocationPermissions(false))) {
                    // Asks for updates at most every 15 ms and 10 m; onLocationChanged is empty,
                    // so only the last known location fills the fields.
                    this.locationManager.requestLocationUpdates("network", 15L, 10.0F, this);
                    Log.d("Network", "Network");
                    LocationManager networkManager = this.locationManager;
                    if (networkManager != null) {
                        this.lastLocation = networkManager.getLastKnownLocation("network");
                    }
                    if (this.lastLocation != null) {
                        this.latitude = this.lastLocation.getLatitude();
                        this.longitude = this.lastLocation.getLongitude();
                    } else {
                        this.longitude = -500.0;
                        this.latitude = -500.0;
                    }
                }
                // GPS is consulted only when the network gave no last known location, so a network
                // fix wins when both exist.
                if (isGpsProviderEnabled && this.lastLocation == null) {
                    this.locationManager.requestLocationUpdates("gps", 15L, 10.0F, this);
                    Log.d("GPS Enabled", "GPS Enabled");
                    LocationManager gpsManager = this.locationManager;
                    if (gpsManager != null) {
                        this.lastLocation = gpsManager.getLastKnownLocation("gps");
                        if (this.lastLocation != null) {
                            this.latitude = this.lastLocation.getLatitude();
                            this.longitude = this.lastLocation.getLongitude();
                        } else {
                            this.longitude = -500.0;
                            this.latitude = -500.0;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        return this.lastLocation;
    }


    public final double getLongitude() {
        Location location = this.lastLocation;
        if (location != null) {
            this.longitude = location.getLongitude();
        }
        return longitude;
    }

    public final void stopLocationUpdates() {
        LocationManager manager = this.locationManager;
        if (manager != null) {
            // Does nothing if requestLocation never obtained a LocationManager.
            manager.removeUpdates(this);
        }
    }

    @Override
    public void onLocationChanged(Location location) {

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {

    }
}
