/*
 * Gets a device location for a LocationListener2. It prefers the Play services fused client and
 * uses a LocationTracker when Play services is missing. requestLocation is the entry point: type
 * 100 asks for a current fix and type 200 for the last known one. onLocationResult listens to the
 * resulting tasks and turns a null fix into requestLocationUpdates, which registers for one update
 * on the main looper. Both clients are created lazily on first use.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;

import app.layout2.LazyFactory;
import app.notification6.LocationTracker;
import app.support.AppUtils;
import kotlin.Lazy;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;

public final class LocationHelper2 {

    public final Context appContext;
    public final LocationListener2 callback;
    /**
     * Both lazies are synchronized, so concurrent first access creates one instance: the fused
     * location client and the platform LocationTracker.
     */
    public final Lazy<FusedLocationProviderClient> fusedLocationClient;
    /**
     * Read as a LocationTracker in requestLocation when Play services is unavailable.
     */
    public final Lazy<LocationTracker> settingsClient;
    /**
     * Assigned by requestLocationUpdates just before registering; null until then.
     */
    public LocationCallback locationCallback;
    public static final Companion companion = new Companion((DefaultConstructorMarker) null);

    
    public LocationHelper2(Context appContext, LocationListener2 callback) {
        // The getClass calls are null checks, so a null context or callback fails here with
        // NullPointerException.
        appContext.getClass();
        callback.getClass();
        this.appContext = appContext;
        this.callback = callback;
        this.fusedLocationClient = LazyFactory.create(() -> LocationServices.getFusedLocationProviderClient(appContext));
        this.settingsClient = LazyFactory.create(() -> new LocationTracker(appContext));
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        public static boolean isGpsEnabled(Context context) {
            context.getClass();
            // If the service is null, getClass throws. requestLocation catches that and stops
            // silently.
            Object systemService = context.getSystemService("location");
            systemService.getClass();
            return ((LocationManager) systemService).isProviderEnabled("gps");
        }
    }

    public final void requestCurrentLocation() {
        // Without Play services this method does nothing and the callback is never invoked.
        if (isPlayServicesAvailable()) {
            FusedLocationProviderClient locationClient = this.fusedLocationClient.getValue();
            // The token comes from a fresh CancellationTokenSource; nothing cancels it.
            CancellationTokenSource cancellationSource = new CancellationTokenSource();
            Task<Location> task = locationClient.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY,
                    cancellationSource.getToken());
            task.addOnCompleteListener(this::onLocationResult);
        }
    }

    public final void requestLocation(int requestType) {
        Lazy<LocationTracker> lazy = this.settingsClient;
        boolean gpsEnabled;
        try {
            companion.getClass();
            // Any exception from the GPS provider check returns without notifying the callback.
            gpsEnabled = Companion.isGpsEnabled(this.appContext);
        } catch (Exception e) {
            // A failed provider check ends the request silently.
            return;
        }
        try {
            // If GPS is off or fine location is not granted, the callback receives null.
            if (gpsEnabled && AppUtils.hasLocationPermission(this.appContext)) {
                // Fallback without Play services: the tracker's location is delivered
                // synchronously, and updates are stopped right after.
                if (!isPlayServicesAvailable()) {
                    LocationListener2 listener2 = this.callback;
                    listener2.onLocation(lazy.getValue().requestLocation());

                    lazy.getValue().stopLocationUpdates();
                    return;
                }
                boolean isCurrent = true;
                // requestType 100 goes to requestCurrentLocation. Type 200 asks the fused client
                // for the last location. Any other value, such as 300, returns without calling
                // back.
                if (requestType != 100) {
                    isCurrent = false;
                }
                if (!isCurrent) {
                    if (requestType == 200 && isPlayServicesAvailable()) {
                        this.fusedLocationClient.getValue().getLastLocation().addOnCompleteListener(this::onLocationResult);
                        return;
                    }
                    return;
                }
                requestCurrentLocation(); return;
            }
            this.callback.onLocation(null);
        } catch (Exception e) {
            // Errors while requesting are reported to the callback as null.
            this.callback.onLocation(null);
        }
    }

    public final boolean isPlayServicesAvailable() {

        // SUCCESS (0) means Play services is present at the client library's version or newer; any
        // other code counts as unavailable.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(appContext) == ConnectionResult.SUCCESS;
    }

    public final void onLocationResult(Task<Location> task) {
        try {

            // getResult rethrows a failed task's ApiException. That exception is printed and the
            // callback is told null.
            Location location = task.getResult(ApiException.class);
            if (location != null) {
                this.callback.onLocation(location);
            } else {
                // A null fix is not reported; continuous updates are requested instead.
                requestLocationUpdates();
            }
        } catch (ApiException statusException) {
            statusException.printStackTrace();
            this.callback.onLocation(null);
        }
    }

    public final void requestLocationUpdates() {
        // Without Play services the callback is told null immediately.
        if (!isPlayServicesAvailable()) {
            this.callback.onLocation(null);
            return;
        }
        // A new callback object is created on every call and replaces the field; it hands the
        // update's fix to the listener.
        this.locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult result) {
                callback.onLocation(result.getLastLocation());
            }
        };

        // High accuracy every 30 s (at most every 5 s), one update: the fix the null result lacked.
        LocationRequest locationRequest = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 30000L)
                .setMinUpdateIntervalMillis(5000L)
                .setMaxUpdates(1)
                .setWaitForAccurateLocation(true)
                .build();
        // Updates are delivered on the main looper.
        this.fusedLocationClient.getValue().requestLocationUpdates(locationRequest, this.locationCallback,
                Looper.getMainLooper());
    }
}
