/*
 * Reads the device's location from the network and GPS providers through a caller-supplied Context
 * rather than the service's own. getLocation registers this object for updates and takes the last
 * known fix. onLocationChanged then replaces lastLocation, and the latitude and longitude getters
 * read from it. stopUsingGPS removes the registration. The value -500 marks a coordinate with no
 * fix, and it fails isValidCoordinate.
 */
package com.prilavel.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

public class GPSTracker extends Service implements LocationListener {

    public final Context context;
    public boolean canGetLocation = false;
    private double longitude;
    private double latitude;
    protected LocationManager locationManager;
    private boolean gpsEnabled = false;
    private boolean networkEnabled = false;
    private Location lastLocation;

    public GPSTracker(Context context) {
        this.context = context;

        // -500 lies outside both coordinate ranges, so callers can tell that no fix has been read
        // yet.
        longitude = -500;
        latitude = -500;
    }

    public final Location getLocation() {

        try {
            locationManager = (LocationManager) this
                    .context.getSystemService(LOCATION_SERVICE);

            // getting flag for GPS status
            gpsEnabled = locationManager
                    .isProviderEnabled(LocationManager.GPS_PROVIDER);

            // getting flag for network status
            networkEnabled = locationManager
                    .isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            // canGetLocation becomes true if either provider is enabled and is never set back to
            // false here.
            if (gpsEnabled || networkEnabled) {
                this.canGetLocation = true;
            }

            if (networkEnabled) {
                // Asks for updates at least 15 ms apart and at least 10 m of movement, delivered
                // to onLocationChanged.
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 15, 10, this);
                Log.d("Network", "Network");

                if (locationManager != null) {
                    lastLocation = locationManager
                            .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

                    if (lastLocation != null) {
                        latitude = lastLocation.getLatitude();
                        longitude = lastLocation.getLongitude();
                    } else {
                        longitude = -500;
                        latitude = -500;
                    }
                }
            }

            if (gpsEnabled) {
                // GPS is used only when the network provider is off or gave no last known fix, so
                // a network fix takes precedence.
                if (!networkEnabled || lastLocation == null) {
                    locationManager.requestLocationUpdates(
                            LocationManager.GPS_PROVIDER,
                            15,
                            10, this);
                    Log.d("GPS Enabled", "GPS Enabled");
                    if (locationManager != null) {
                        lastLocation = locationManager
                                .getLastKnownLocation(LocationManager.GPS_PROVIDER);
                        if (lastLocation != null) {
                            latitude = lastLocation.getLatitude();
                            longitude = lastLocation.getLongitude();
                        } else {
                            longitude = -500;
                            latitude = -500;
                        }
                    }
                }
            }

        } catch (Exception e) {
            // Errors, such as a missing location permission, are printed here, and the method
            // still returns the last known location, which may be null.
            e.printStackTrace();
        }

        return lastLocation;
    }

    /**
     * نسبت به کنترل کردن کلاس موجود در پکیج آزادسازی منابع اقدام مینماید
     */
    public final void stopUsingGPS() {
        if (locationManager != null) {
            locationManager.removeUpdates(GPSTracker.this);
        }
    }

    /**
     * دریافت عرض جغرافیایی
     *
     * @return -
     */
    public final double getLatitude() {
        // Once a fix exists, the newest one received through onLocationChanged is used in place of
        // the cached value.
        if (lastLocation != null) {
            latitude = lastLocation.getLatitude();
        }
        return latitude;
    }

    /**
     * دریافت طول جغرافیایی
     *
     * @return -
     */
    public final double getLongitude() {
        if (lastLocation != null) {
            longitude = lastLocation.getLongitude();
        }
        return longitude;
    }

    public static boolean isValidCoordinate(double latitude, double longitude) {
        // Bounds are inclusive: latitude from -90 to 90 and longitude from -180 to 180.
        return latitude >= -90 && latitude <= 90 && longitude >= -180 && longitude <= 180;
    }

    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }

    @Override
    public void onLocationChanged(Location location) {
        // A null location leaves the previous fix in place.
        if (location != null) {
            lastLocation = location;
        }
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
