/*
 * Holds the Qibla screen's state. destinationPoint projects a map point a given distance from the
 * user's position, along the bearing from the user toward a given point minus headingOffset.
 * refreshLocationState decides which screen state to show from a setting, network, location
 * permission and GPS, and publishes it through uiState. userLatLng must be assigned before
 * destinationPoint is called with a nonzero distance. Each failed check posts its provider through
 * emitState; when every check passes, a default QiblaMapUiState without a provider is posted.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import android.location.LocationManager;

import org.osmdroid.util.GeoPoint;

public final class QiblaViewModel extends BaseViewModel {

    public final Application application;

    public final LazyServiceHolder settings;

    public final SingleLiveEvent events;

    public final SingleLiveEvent uiState;

    /**
     * Serves as both the start of the bearing and the origin of the projected point in
     * destinationPoint; it must be set before any nonzero-distance call.
     */
    public LatLng userLatLng;

    /**
     * Degrees subtracted from the computed bearing, which rotates the projected point around the
     * user.
     */
    public float headingOffset;

    /**
     * Resolved on the first getValue in refreshLocationState, so no lookup happens until a state
     * check runs.
     */
    public final Lazy locationManager = LazyKt__LazyJVMKt.lazy(() -> {
        QiblaViewModel qiblaViewModel4 = this;
        // "location" is the LocationManager service name; a null result throws at
        // getClass.
        Object systemService5 = qiblaViewModel4.application7.getSystemService("location");
        systemService5.getClass();
        return (LocationManager) systemService5;
    });

    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }

    public static final LatLng DEFAULT_LATLNG = new LatLng(
            27.098727,
            51.277940
    );

    public static final LatLng KAABA_LATLNG = new LatLng(
            21.4225,
            39.8262
    );

    public final org.osmdroid.util.GeoPoint destinationPoint(double distance, LatLng center) {
        // A zero distance returns the given point itself, so userLatLng is not needed on this
        // path.
        if (distance == 0.0) {
            return new org.osmdroid.util.GeoPoint(center.latitude, center.longitude);
        } else {

            LatLng user = this.userLatLng;
            if (user == null) {

                // Throws when userLatLng was never assigned; the throw on the next line is never
                // reached.
                Intrinsics.throwUninitializedPropertyAccessException("userLatLng");
                throw null;
            }

            // Bearing from the user's position to the given point
            double lat1 = Math.toRadians(user.latitude);
            double lon1 = Math.toRadians(user.longitude);
            double lat2 = Math.toRadians(center.latitude);
            double lon2 = Math.toRadians(center.longitude);
            double dLon = lon2 - lon1;

            double y = Math.sin(dLon) * Math.cos(lat2);
            // Initial great-circle bearing from the user to center: atan2(y, x) gives radians in
            // [-pi, pi], measured clockwise from north.
            double x = Math.sin(lat2) * Math.cos(lat1) - Math.cos(dLon) * (Math.cos(lat2) * Math.sin(lat1));
            double bRad = Math.atan2(y, x);
            double deg = Math.toDegrees(bRad);

            // Wrap the bearing into [-180, 180)
            double angle = deg;
            if (!(angle >= -180 && angle < 180)) {
                // Brings any angle into [-180, 180); after atan2 only exactly 180 can get here and
                // it becomes -180, and 190 would become ((370 % 360) + 360) % 360 - 180 = -170.
                angle = ((((angle + 180) % 360) + 360) % 360) - 180;
            }

            double finalAngle = angle - headingOffset;

            double distanceInMeters = distance;

            double earthRadius = 6371009.0;

            // Central angle of the trip in radians, e.g. 1000 m / 6371009 m ≈ 0.000157.
            double angularDistance = distanceInMeters / earthRadius;

            double rad = Math.toRadians(finalAngle);

            lat1 = Math.toRadians(user.latitude);
            lon1 = Math.toRadians(user.longitude);

            double cosAngularDistance = Math.cos(angularDistance);
            double sinAngularDistance = Math.sin(angularDistance);
            double sinLat1 = Math.sin(lat1);
            double cosLat1 = Math.cos(lat1);

            // Spherical destination-point formula: start latitude, angular distance and bearing
            // give the sine of the end latitude, and the atan2 below gives the change in
            // longitude.
            double sinLat2 = (sinLat1 * cosAngularDistance) + (cosLat1 * sinAngularDistance * Math.cos(rad));
            double radLon2 = Math.atan2(
                    Math.sin(rad) * (sinAngularDistance * cosLat1),
                    cosAngularDistance - sinLat1 * sinLat2
            );
            lon2 = lon1 + radLon2;

            center = new LatLng(
                    Math.toDegrees(Math.asin(sinLat2)),
                    Math.toDegrees(lon2)
            );

            return new org.osmdroid.util.GeoPoint(center.latitude, center.longitude);
        }
    }

    /**
     * Checks run in a fixed order and only the first failure publishes a state: setting off, no
     * network, no location permission, GPS off, coarse-only permission.
     */
    public final void refreshLocationState() {
        String[] fineArray = new String[1];
        fineArray[0] = "android.permission.ACCESS_FINE_LOCATION";

        // 1 = fine, 2 = coarse only, 0 = none
        int hasFineLocation;
        if (PermissionChecker.hasPermissions(application, fineArray)) {
            hasFineLocation = 1;
        } else if (PermissionChecker.hasPermissions(
                application,
                new String[]{"android.permission.ACCESS_COARSE_LOCATION"}
        )) {
            hasFineLocation = 2;
        } else {
            hasFineLocation = 0;
        }

        // The setting is checked before network and permission, so a disabled feature hides every
        // other problem.
        if (!(Boolean) settings.storageLazy.getValue()) {

            emitState(new QiblaDeactivatedStateProvider(application));
            return;
        }

        if (!this.isNetworkAvailable()) {

            emitState(new QiblaNoInternetProvider(application));
            return;
        }

        if (hasFineLocation == 0) {

            emitState(new QiblaNoPermissionProvider(application));
            return;
        }

        // The GPS provider is required even with coarse-only permission, so a coarse-only user
        // with GPS off sees the GPS state, not the permission info.
        if (!((LocationManager) locationManager.getValue())
                .isProviderEnabled(LocationManager.GPS_PROVIDER)) {

            emitState(new QiblaGpsDisabledProvider(application));
            return;
        }

        if (hasFineLocation == 2) {

            emitState(new PermissionInfoProvider(application));
            return;
        }

        // All checks passed, so this posts the same provider-less state the constructor starts
        // with.
        QiblaMapUiState newUiState = new QiblaMapUiState(null, 1, null);

        uiState.post(newUiState);
    }

    /**
     * Wraps a provider in a fresh QiblaMapUiState and posts it, replacing the previous screen
     * state.
     */
    public final void emitState(ResultProvider2 provider) {

        QiblaMapUiState newUiState = new QiblaMapUiState(provider);

        uiState.post(newUiState);
    }

    public QiblaViewModel(
            Application application,
            LazyServiceHolder settings
    ) {
        super(application);

        this.application = application;
        this.settings = settings;

        this.events = new SingleLiveEvent();
        // Starts in the default state until refreshLocationState runs.
        this.uiState = new SingleLiveEvent(new QiblaMapUiState(null, 1, null));
    }
}
