/*
 * Checks that the qibla map can be shown and builds the marker positions drawn on it.
 * manageQiblaMapState runs an ordered chain of checks and publishes through qiblaMapUiState either
 * a null error or the dialog provider of the first check that fails. setLocationInfo must run
 * before calculateDataForMapsInfo, because every marker computation reads the lateinit userLatLng.
 * calculateDataForMapsInfo then turns fixed coordinates and the user position into GeoPoints and
 * publishes them together as one MarkersUiState.
 */
package com.prilavel.qibla.ui.map

import unnamed.PermissionChecker2
import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prilavel.base.ui.structure.mvvm.BaseViewModel
import app.errorui.CoarseLocationErrorUiBuilder
import app.errorui.DefaultDialogConfigProvider
import app.errorui.DialogConfigProvider
import app.errorui.GpsDisabledErrorUiBuilder
import app.errorui.LocationPermissionErrorUiBuilder
import app.errorui.NetworkErrorUiBuilder
import com.google.android.gms.maps.model.LatLng
import app.geo.MarkerInfo
import org.osmdroid.util.GeoPoint
import app.telvano.QiblaLocationProvider
import app.qibla.map.MarkersUiState
import app.qibla.map.QiblaMapUiState
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

class QiblaMapViewModel(
    val applicationContext: Application,
    private val _repository: QiblaLocationProvider,
) : BaseViewModel(
    applicationContext,
) {
    private var declination: Float = 0.toFloat()
    /**
     * Set only by setLocationInfo; calculatePoint and calculateAngleForRotation throw
     * UninitializedPropertyAccessException if they read it earlier.
     */
    private lateinit var userLatLng: LatLng

    /**
     * Resolved on first use, which only happens in isGpsEnabled, so the service lookup is skipped
     * whenever an earlier check fails.
     */
    private val locationManager by lazy<LocationManager> {
        applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    /**
     * A null error means no error, so the map starts in the usable state.
     */
    private val _qiblaMapUiState = MutableLiveData<QiblaMapUiState>(QiblaMapUiState(null))
    val qiblaMapUiState: LiveData<QiblaMapUiState> get() = _qiblaMapUiState

    private val _qiblaMarkerUiState = MutableLiveData<MarkersUiState>()
    val qiblaMarkerUiState: LiveData<MarkersUiState> get() = _qiblaMarkerUiState


    /**
     * Publishes the no-error state only when every check passes; on failure the check has already
     * published its own error.
     */
    fun manageQiblaMapState() {
        if (checkQiblaMapValidation()) {
            _qiblaMapUiState.setValue(QiblaMapUiState(null))
        }
    }

    /**
     * The checks run in a fixed order and stop at the first failure, so only one error is shown:
     * repository flag, network, any location permission, GPS, then fine permission. For example,
     * with coarse-only permission and GPS off, the GPS error is shown because GPS is tested before
     * the coarse check.
     */
    private fun checkQiblaMapValidation(): Boolean {
        val locationPermissionStatus = locationPermissionStatus()
        val shouldValidateCoreRequirements = _repository.cancelListener.value
        if (!shouldValidateCoreRequirements) {
            setErrorState(DefaultDialogConfigProvider())
            return false
        }
        if (!isNetworkConnected()) {
            setErrorState(NetworkErrorUiBuilder(applicationContext))
            return false
        }

        if (locationPermissionStatus == 0) {
            setErrorState(LocationPermissionErrorUiBuilder(applicationContext))
            return false
        }

        if (!isGpsEnabled()) {
            setErrorState(GpsDisabledErrorUiBuilder(applicationContext))
            return false
        }

        if (locationPermissionStatus == 2) {
            setErrorState(CoarseLocationErrorUiBuilder(applicationContext))
            return false
        }
        return true
    }

    /**
     * Check the current location permission status:
     * 1 for fine location, 2 for coarse location only, 0 for none
     */
    private fun locationPermissionStatus(): Int {
        return when {
            PermissionChecker2.hasPermissions(applicationContext, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)) -> 1
            PermissionChecker2.hasPermissions(applicationContext, arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION)) -> 2
            else -> 0
        }
    }

    private fun isGpsEnabled(): Boolean {
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    private fun setErrorState(errorProvider: DialogConfigProvider) {
        _qiblaMapUiState.setValue(QiblaMapUiState(error = errorProvider))
    }

    fun setLocationInfo(location: Location, declination: Float) {
        this.declination = declination
        userLatLng = LatLng(location.latitude, location.longitude)
    }


    /**
     * Every marker except the qibla one uses the zero-distance shortcut and sits exactly on its
     * source coordinate, and the user and zone markers share one point. The qibla marker is
     * projected from the user toward TELVANO_LAT_LNG by maxAllowedDistance / 12.56 metres (125600
     * gives 10000 m), and it carries the rotation from calculateAngleForRotation.
     */
    fun calculateDataForMapsInfo(maxAllowedDistance: Double) {
        val newMarkersState = MarkersUiState(
            qiblaMarker = MarkerInfo(
                (calculatePoint(maxAllowedDistance / 12.56, TELVANO_LAT_LNG)),
                com.prilavel.badesaba.R.drawable.ic_marker_qibla, calculateAngleForRotation(),
            ),
            mekkahMarker = MarkerInfo(
                (calculatePoint(EXACT_LOCATION_DISTANCE, TELVANO_LAT_LNG)),
                0,
            ),
            userMarker = MarkerInfo(
                (calculatePoint(EXACT_LOCATION_DISTANCE, userLatLng)),
                com.prilavel.badesaba.R.drawable.ic_user_marker,
            ),
            zoneMarker = MarkerInfo(
                (calculatePoint(EXACT_LOCATION_DISTANCE, userLatLng)),
                com.prilavel.badesaba.R.drawable.ic_user_zone,
            ),
            persianGolfMarker = MarkerInfo(
                (calculatePoint(EXACT_LOCATION_DISTANCE, PERSIAN_GOLF_LAT_LNG)),
                com.prilavel.badesaba.R.drawable.ic_persian_golf,
            ),
        )
        _qiblaMarkerUiState.setValue(newMarkersState)
    }


    /**
     * Calculate the point by bearing and distance
     */
    private fun calculatePoint(distancePoint: Double, point: LatLng): GeoPoint {
        // A zero distance returns the target unchanged and skips the trigonometry.
        if (distancePoint == EXACT_LOCATION_DISTANCE) {
            return GeoPoint(point.latitude, point.longitude)
        }

        // The target only sets the direction: the code finds the initial great-circle bearing from
        // the user to it, then projects a new point from the user along that bearing at
        // distancePoint.
        val lat1 = Math.toRadians(userLatLng.latitude)
        val lon1 = Math.toRadians(userLatLng.longitude)
        val lat2 = Math.toRadians(point.latitude)
        val lon2 = Math.toRadians(point.longitude)

        val dLon = lon2 - lon1
        val y = sin(dLon) * cos(lat2)
        val x = cos(lat1) * sin(lat2) - sin(lat1) * cos(lat2) * cos(dLon)
        var bearing = Math.toDegrees(atan2(y, x))
        // Normalize to [-180, 180)
        if (!(bearing >= -180.0 && bearing < 180.0)) {
            // atan2 already yields [-180, 180], so this only turns exactly 180 into -180.
            bearing = ((bearing + 180) % 360 + 360) % 360 - 180
        }

        // Calculate using spherical earth formula
        val distance = distancePoint
        val bearingRad = Math.toRadians(bearing)
        val earthRadius = 6371009.0

        val lat1Rad = Math.toRadians(userLatLng.latitude)
        val lon1Rad = Math.toRadians(userLatLng.longitude)

        // The arc angle in radians is the distance over the radius in metres; 10000 m gives about
        // 0.00157 rad.
        val angularDistance = distance / earthRadius

        val sinLat1 = sin(lat1Rad)
        val cosLat1 = cos(lat1Rad)
        val sinAngDist = sin(angularDistance)
        val cosAngDist = cos(angularDistance)

        val latRad = Math.asin(sinLat1 * cosAngDist + cosLat1 * sinAngDist * Math.cos(bearingRad))
        val lonRad = lon1Rad + atan2(
            sin(bearingRad) * sinAngDist * cosLat1,
            cosAngDist - sinLat1 * sin(latRad),
        )

        var lon = Math.toDegrees(lonRad)
        // Normalize to [-180, 180)
        if (!(lon >= -180.0 && lon < 180.0)) {
            // Wraps longitudes that crossed the antimeridian; 190 becomes (10 % 360 + 360) % 360 -
            // 180 = -170.
            lon = ((lon - 180) % 360 + 360) % 360 - 180
        }
        val lat = Math.max(-90.0, Math.min(90.0, Math.toDegrees(latRad)))

        return GeoPoint(lat, lon)
    }

    /**
     * Treats the degree differences as a flat grid: 0 when the target is straight north, 90 when
     * it is due east. A user at (21.4225, 0) gets atan2(39.8262, 0) = 90.
     */
    private fun calculateAngleForRotation(): Double {
        val deltaLat = TELVANO_LAT_LNG.latitude - userLatLng.latitude
        val deltaLon = TELVANO_LAT_LNG.longitude - userLatLng.longitude
        return Math.toDegrees(Math.atan2(deltaLon, deltaLat))
    }

    companion object {
        private const val EXACT_LOCATION_DISTANCE = 0.0
        private val TELVANO_LAT_LNG = LatLng(21.4225, 39.8262)
        private val PERSIAN_GOLF_LAT_LNG = LatLng(27.098727, 51.277940)
    }
}
