/*
 * Handles a location fix for the qibla map; a null fix is ignored. For a real fix it updates the
 * help text, shows the retry button, and centres the map on the fix while zooming in one level. It
 * then stores the magnetic declination and the user position in the view model. Finally it
 * publishes a fresh set of five map markers through the view model's events holder. The markers
 * read userLatLng back, so it must be stored before they are built.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.Drawable;
import android.hardware.GeomagneticField;
import android.location.Location;
import android.view.View;

import com.prilavel.badesaba.R;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;

public final class QiblaLocationListener implements LocationListener2 {

    public final QiblaMapFragment fragment;

    public QiblaLocationListener(QiblaMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLocation(Location location) {
        if (location != null) {
            QiblaMapFragment fragment = this.fragment;
            QiblaMapBinding binding = fragment.binding;
            binding.getClass();
            String helpText = fragment.getString(R.string.qibla_map_help_detail);
            helpText.getClass();
            // The resource text is trimmed and then parsed as HTML into the description.
            String trimmedHelpText = StringHelpers.trim(helpText).toString();
            binding.descriptionText.setText(HtmlHelper.fromHtml(63, trimmedHelpText));
            View retryButton = binding.retryButton;
            retryButton.getClass();
            // Used as the radius drawable's height when that drawable cannot be loaded.
            int fallbackHeight = 0;
            retryButton.setVisibility(View.VISIBLE);

            fragment.currentLatLng = new LatLng(
                    location.getLatitude(), location.getLongitude()
            );

            QiblaMapBinding mapBinding = fragment.binding;
            mapBinding.getClass();
            MapControl controller = mapBinding.mapView.getController();
            LatLng currentLatLng = fragment.currentLatLng;
            if (currentLatLng == null) {
                Intrinsics.throwUninitializedPropertyAccessException("currentLatLng");
                throw null;
            }
            MapViewController mapController = (MapViewController) controller;
            mapController.setCenter(new GeoPoint(currentLatLng.latitude, currentLatLng.longitude));
            Long animationSpeed = 3000L;
            MapView mapView = mapController.mapView;
            // Zooms one level deeper around the view centre (half the width, half the height),
            // passing 3000 as the animation speed.
            mapController.zoomTo(mapView.getZoomLevelDouble() + 1.0, mapView.getWidth() / 2,
                    mapView.getHeight() / 2, animationSpeed);

            // Magnetic declination at the user's position
            GeomagneticField field = new GeomagneticField(
                    (float) location.getLatitude(), (float) location.getLongitude(),
                    (float) location.getAltitude(), location.getTime()
            );

            // Update view model
            QiblaViewModel viewModel = fragment.getViewModel();

            // GeomagneticField.getDeclination() gives degrees east of true north at the fix's
            // latitude, longitude, altitude and time; it is stored as the heading offset.
            viewModel.headingOffset = field.getDeclination();
            // Set before the markers below, which read it back and throw if it is still unset.
            viewModel.userLatLng = new LatLng(location.getLatitude(), location.getLongitude());

            QiblaViewModel markersViewModel = fragment.getViewModel();
            Drawable heartDrawable = fragment.requireContext().getDrawable(R.drawable.ic_map_person_radius);
            // The radius drawable's intrinsic height in pixels, or 0 when it is missing, sizes the
            // offset of the qibla marker.
            double radiusHeight = heartDrawable != null ? heartDrawable.getIntrinsicHeight() : fallbackHeight;
            StateHolder events = markersViewModel.events;
            LatLng qiblaLatLng = QiblaViewModel.QIBLA_LAT_LNG;
            // Only the qibla marker gets a non-zero offset, the height divided by 12.56; every
            // other marker uses 0.0.
            GeoPoint qiblaPoint = markersViewModel.offsetGeoPoint(radiusHeight / 12.56, qiblaLatLng);
            LatLng userLatLng = markersViewModel.userLatLng;
            if (userLatLng == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userLatLng");
                throw null;
            }
            // Bearing from the user to the qibla point, in degrees
            double latitudeDelta = qiblaLatLng.latitude - userLatLng.latitude;
            // atan2 of the longitude difference over the latitude difference on flat coordinates,
            // so 0 is north and positive is east; a target due east at the same latitude gives
            // atan2(positive, 0) = 90 degrees, which is passed to the qibla marker.
            double bearing = Math.toDegrees(Math.atan2(qiblaLatLng.longitude - userLatLng.longitude, latitudeDelta));
            MapMarker qiblaMarker = new MapMarker(qiblaPoint, R.drawable.ic_map_qibla, bearing);
            GeoPoint targetPoint = markersViewModel.offsetGeoPoint(0.0, qiblaLatLng);
            MapMarker targetMarker = new MapMarker(targetPoint, 0, 0.0, 4, null);
            LatLng dotLatLng = markersViewModel.userLatLng;
            if (dotLatLng == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userLatLng");
                throw null;
            }
            GeoPoint dotPoint = markersViewModel.offsetGeoPoint(0.0, dotLatLng);
            MapMarker dotMarker = new MapMarker(dotPoint, R.drawable.ic_map_dot, 0.0, 4, null);
            LatLng radiusLatLng = markersViewModel.userLatLng;
            if (radiusLatLng == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userLatLng");
                throw null;
            }
            GeoPoint radiusPoint = markersViewModel.offsetGeoPoint(0.0, radiusLatLng);
            MapMarker radiusMarker = new MapMarker(radiusPoint, R.drawable.ic_map_person_radius, 0.0, 4, null);
            GeoPoint gulfPoint = markersViewModel.offsetGeoPoint(0.0, QiblaViewModel.PERSIAN_GULF_LAT_LNG);
            MapMarker gulfMarker = new MapMarker(gulfPoint, R.drawable.ic_persian_golf, 0.0, 4, null);
            // A single QiblaMarkers value replaces all five markers at once.
            events.setValue(new QiblaMarkers(qiblaMarker, targetMarker, dotMarker, radiusMarker, gulfMarker));
        }
    }
}
