/*
 * Runs one of three background jobs, picked by mode, through AsyncTask's preExecute, background
 * and postExecute steps. Mode 0 sleeps between steps that move the activity's drawers on the UI
 * thread. Mode 1 downloads a bitmap from the first URL and puts it into an ImageView. Any other
 * mode reads the device position from a GpsLocator and finds the nearest stored city. It posts
 * progress and a settings action to the UI. It then returns a numeric code that onPostExecute
 * turns into an error dialog, a new location request, or nothing.
 */
package com.prilavel.calendar.ui.activity;

import com.prilavel.badesaba.R;
import app.math.GeoMath;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import places.PlaceCoordinates;

import app.othercity.CityDb;
import app.othercity.MinorDb;

import account.profile2.DataHelper;

import com.google.android.gms.maps.model.LatLng;

import app.notification6.LocationTracker;

import gpsdialog.LocationRequester;

import app.location.DeferredSettingsAction;
import app.location.GpsLocator;
import app.dialog.ProgressBarDialog;

import java.io.InputStream;
import java.net.URL;

public final class CalendarBackgroundTask extends AsyncTask<String, Object, Object> {

    /**
     * 0 means drawer steps, 1 means image download, and any other value means the nearest-city
     * search. Only mode 2 gets the onPreExecute setup.
     */
    public final int mode;

    /**
     * Its runtime type must match mode: a CalendarActivity for 0, an ImageView for 1, a GpsLocator
     * otherwise, or the casts throw.
     */
    public final Object owner;

    public CalendarBackgroundTask(Object object, int mode) {
        super();
        this.mode = mode;
        this.owner = object;
    }

    /**
     * Fixes mode to 1, so an image task needs only its target view.
     */
    public CalendarBackgroundTask(ImageView imageView) {
        super();
        this.mode = 1;
        this.owner = imageView;
    }

    @Override
    public final Object doInBackground(String[] params) {
        switch (this.mode) {
            case 0:
                String[] strArr = params;
                Activity calendarActivity = (CalendarActivity) owner;
                try {
                    // Three one-second pauses, each followed by a DrawerRunnable step: open the
                    // right drawer, close all drawers, open the left drawer.
                    Thread.sleep(1000L);
                    calendarActivity.runOnUiThread(new DrawerRunnable(this, 0));
                    Thread.sleep(1000L);
                    calendarActivity.runOnUiThread(new DrawerRunnable(this, 1));
                    Thread.sleep(1000L);
                    calendarActivity.runOnUiThread(new DrawerRunnable(this, 2));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            case 1:
                String[] urls = params;
                Log.d("SSSSS", "HERE!!!!!!");
                // Only the first URL is used, and an empty array throws here, outside the try.
                String url = urls[0];
                Bitmap bitmap = null;
                try {
                    try (InputStream in = new URL(url).openStream()) {
                        bitmap = BitmapFactory.decodeStream(in);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return bitmap;
            default:
                String[] strArr3 = params;
                GpsLocator gpsLocator = (GpsLocator) owner;
                gpsLocator.getClass();
                // Fallback city, id 284 at 35.7, 51.42, kept when no entry lies within the
                // starting 20 km limit.
                PlaceCoordinates cityEntry = new PlaceCoordinates(0);
                cityEntry.id = 284;
                FragmentActivity fragmentActivity = gpsLocator.getActivity();
                fragmentActivity.getString(R.string.unknown_city);
                cityEntry.location = new LatLng(35.7d, 51.42d);
                LocationTracker locationTracker = gpsLocator.getLocationProvider();
                // Result codes: 1 means the location provider is off, 2 means invalid coordinates,
                // 4 means a retry was requested during the scan, 3 means the scan finished.
                int resultCode = 1;
                if (locationTracker.providerEnabled) {
                    double latitude = locationTracker.getLatitude();
                    double longitude = locationTracker.getLongitude();
                    gpsLocator.setLocation(new LatLng(latitude, longitude));
                    if (!LocationTracker.isValidCoordinate(latitude, longitude)) {
                        resultCode = 2;
                    } else {
                        PlaceCoordinates[] cityEntries = null;
                        // Positions inside Iran are matched against the minor table. Other
                        // positions use the city table and set resultCode to 0, which later clears
                        // the flag passed to DeferredSettingsAction.
                        if (GpsLocator.isInIran(gpsLocator.getLocation())) {
                            MinorDb minorDb = new MinorDb();
                            minorDb.open(fragmentActivity);
                            cityEntries = minorDb.loadMinors();
                        } else {
                            resultCode = 0;
                            CityDb cityDb = new CityDb();
                            cityDb.open(fragmentActivity);
                            cityEntries = cityDb.loadCityCoords();
                        }
                        DataHelper dataHelper = new DataHelper(9);
                        double nearestDistance = 20000.0d;
                        int lastPercent = 0;
                        // The loop also stops as soon as the locator's retry flag is set.
                        for (int index = 0; index < cityEntries.length && !gpsLocator.getGpsRetry(); index++) {
                            // Both tables keep coordinates as text. That text is decrypted with
                            // MinorDb.path and parsed as doubles, and a non-numeric result throws
                            // NumberFormatException.
                            String latitudeText = dataHelper.decrypt(MinorDb.path, cityEntries[index].latCoord);
                            String longitudeText = dataHelper.decrypt(MinorDb.path, cityEntries[index].lonCoord);
                            cityEntries[index].location = new LatLng(Double.parseDouble(latitudeText), Double.parseDouble(longitudeText));
                            // This is the percentage done. For example, with 400 entries, index = 4
                            // gives 1. The UI is posted only when the percentage changes, so there
                            // are at most about 100 posts.
                            int percent = (index * 100) / cityEntries.length;
                            if (percent != lastPercent) {
                                ProgressBarDialog progressDialog = gpsLocator.getProgressDialog();
                                if (progressDialog != null) {
                                    int progress = percent;
                                    // progress is copied into an effectively final local so the
                                    // lambda can capture it.
                                    fragmentActivity.runOnUiThread(() -> progressDialog.updateProgress(progress));
                                }
                                lastPercent = percent;
                            }
                            LatLng currentLocation = gpsLocator.getLocation();
                            LatLng cityLocation = (LatLng) cityEntries[index].location;
                            double currentLatitude = currentLocation.latitude;
                            double cityLatitude = cityLocation.latitude;
                            // These lines form the haversine great-circle distance in meters,
                            // using 6371000 m as the Earth's radius.
                            double latitudeDelta = Math.toRadians(cityLatitude - currentLatitude);
                            double longitudeDelta = Math.toRadians(cityLocation.longitude - currentLocation.longitude);
                            double halfLatitude = latitudeDelta / 2.0d;
                            double sinHalfLat = Math.sin(halfLatitude);
                            double sinSquared = Math.sin(halfLatitude) * sinHalfLat;
                            double cosLat1 = Math.cos(Math.toRadians(currentLatitude));
                            double cosProduct = Math.cos(Math.toRadians(cityLatitude)) * cosLat1;
                            double halfLon = longitudeDelta / 2.0d;
                            // haversine term of the distance between the two points
                            double sin = GeoMath.haversineTerm(halfLon, Math.sin(halfLon) * cosProduct, sinSquared);
                            // Example: two points 0.01 degrees of latitude apart, same longitude,
                            // give about 6371000 × 0.0001745 ≈ 1112 m.
                            double distance = Math.atan2(Math.sqrt(sin), Math.sqrt(1.0d - sin)) * 2.0d * 6371000.0d;
                            // The comparison is strict, so on equal distances the earlier entry is
                            // kept.
                            if (nearestDistance > distance) {
                                cityEntry = cityEntries[index];
                                nearestDistance = distance;
                            }
                        }
                        if (gpsLocator.getGpsRetry()) {
                            // A retry skips the settings action, and onPostExecute does nothing
                            // further for code 4.
                            resultCode = 4;
                        } else {
                            int cityId = cityEntry.id;
                            if (fragmentActivity != null) {
                                // The flag is true for the Iran branch (resultCode still 1) and
                                // false for the city-table branch (resultCode 0).
                                fragmentActivity.runOnUiThread(new DeferredSettingsAction(gpsLocator, cityId, resultCode != 0));
                            }
                            resultCode = 3;
                        }
                    }
                }
                // The code is returned boxed because the task's result type is Object.
                return Integer.valueOf(resultCode);
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        switch (this.mode) {
            case 0:
                // The drawer job returns null, so nothing is done here.
                String text = (String) result;
                return;
            case 1:
                Bitmap bitmap = (Bitmap) result;
                ((ImageView) owner).setImageBitmap(bitmap);
                return;
            default:
                Integer resultCode = (Integer) result;
                GpsLocator gpsLocator = (GpsLocator) owner;
                // For every code, the progress is hidden and location updates stop before the
                // activity is checked.
                gpsLocator.hideProgress();
                gpsLocator.getLocationProvider().stopLocationUpdates();
                FragmentActivity fragmentActivity = gpsLocator.getActivity();
                // A missing or finishing activity gets no dialog or new request.
                if (fragmentActivity != null && !fragmentActivity.isFinishing()) {
                    int code = resultCode.intValue();
                    if (code == 1) {
                        gpsLocator.showErrorDialog(1, fragmentActivity.getString(R.string.noValidCityFound));
                        return;
                    } else {
                        if (code == 2) {
                            // Invalid coordinates trigger a fresh location request, with the
                            // locator as its callback.
                            LocationRequester locationRequester = gpsLocator.getLocationRequester();
                            locationRequester.setCallback(gpsLocator);
                            locationRequester.request();
                            return;
                        }
                        // Codes 3 and 4 need nothing more here.
                        return;
                    }
                }
                return;
        }
    }

    @Override
    public void onPreExecute() {
        switch (this.mode) {
            // Runs on the UI thread before doInBackground. It clears the retry flag, shows the
            // progress dialog and starts location updates so the tracker has a position to read.
            case 2:
                GpsLocator gpsLocator = (GpsLocator) owner;
                gpsLocator.setGpsRetry(false);
                gpsLocator.showProgress();
                gpsLocator.getLocationProvider().requestLocation();
                return;
            default:
                super.onPreExecute();
                return;
        }
    }
}
