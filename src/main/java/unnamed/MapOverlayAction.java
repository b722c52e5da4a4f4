/*
 * Reacts to values pushed to the Qibla map screen, and caseId picks how each value is treated.
 * Case 0 takes a RouteMarkers value, clears old marker overlays, draws a styled line between two
 * points and adds four markers. Any other caseId takes a QiblaMapUiState. A recognised error swaps
 * the map for the error layout with message, image and retry button. No error, or an unrecognised
 * one, shows and sets up the map. Both branches return nt9.a once the view updates are done.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import androidx.fragment.app.FragmentActivity;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.Glide;
import com.prilavel.badesaba.R;

import java.util.List;

import org.osmdroid.util.GeoPoint;

public final class MapOverlayAction implements Mapper {
    /**
     * Fixed at construction: 0 selects the route-drawing branch and any other value the UI-state
     * branch.
     */
    public final int caseId;
    public final QiblaMapFragment fragment;

    public MapOverlayAction(QiblaMapFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int type = this.caseId;
        QiblaMapFragment fragment = this.fragment;
        switch (type) {
            case 0:
                RouteMarkers markers = (RouteMarkers) obj;
                // Every MarkerOverlay is removed before new markers are added, so redrawing the
                // route never stacks duplicate markers.
                for (ii6 overlay : fragment.binding.mapView.getOverlays()) {
                    if (overlay instanceof MarkerOverlay) {
                        fragment.binding.mapView.getOverlays().remove(overlay);
                    }
                }
                // The line runs from markers.c.a to markers.b.a, and markers.c.a is reused below
                // as a marker position.
                GeoPoint destinationPoint = markers.c.a;
                GeoPoint currentPoint = markers.b.a;

                // The outline paint gets width 10 and the osmMapLine colour, and geodesic is set
                // so the segment follows the earth's curve instead of a straight screen line.
                LineOverlay polyline = new RoutePolyline();
                polyline.outlinePaintActive = true;
                Paint outlinePaint = polyline.outlinePaint;
                outlinePaint.setStrokeWidth(10.0f);
                polyline.outlinePaintActive = true;
                outlinePaint.setColor(fragment.getResources().getColor(R.color.osmMapLine));
                polyline.setPoints(CollectionsKt.listOf(new GeoPoint[]{destinationPoint, currentPoint}));
                polyline.outline.geodesic = true;

                // The route line is kept as the first overlay, below the markers
                List overlayList = fragment.binding.mapView.getOverlayManager();
                // An existing RoutePolyline at index 0 is dropped before the new one is inserted,
                // so repeated calls leave exactly one route line.
                if (overlayList.size() > 0 && ((MapOverlayList) overlayList).overlays.get(0) instanceof RoutePolyline)
                    overlayList.remove(0);
                ((MapOverlayList) overlayList).overlays.add(0, polyline);

                // Four markers are added in the order d, a, c, e; only markers.a supplies its own
                // third argument, the others pass 0.
                fragment.addMarker(
                        markers.d.a,
                        markers.d.b,
                        0
                );

                fragment.addMarker(
                        markers.a.a,
                        markers.a.b,
                        markers.a.c
                );

                fragment.addMarker(
                        markers.c.a,
                        markers.c.b,
                        0
                );

                fragment.addMarker(
                        markers.e.a,
                        markers.e.b,
                        0
                );
                return nt9.a;

            default:
                // Default branch: any caseId other than 0 lands here.
                QiblaMapUiState uiState = (QiblaMapUiState) obj;
                ResultProvider2 error = uiState.error;
                if (error != null) {
                    // Only these five error types get the error layout; any other non-null error
                    // falls through to the same map setup as a null error.
                    if (
                            error instanceof TelvanoDeactivatedStateProvider ||
                                    error instanceof QiblaNoInternetProvider ||
                                    error instanceof QiblaErrorProvider ||
                                    error instanceof QiblaTimeoutProvider ||
                                    error instanceof PermissionInfoProvider) {

                        // The description, retry button and map are hidden and the error layout is
                        // shown, so the two states never appear together.
                        ErrorUiState errorUiState = error.getResult();
                        FragmentQiblaMapBinding binding = fragment.binding;
                        binding.descriptionText.setVisibility(View.GONE);
                        binding.retryButton.setVisibility(View.GONE);
                        binding.mapView.setVisibility(View.GONE);
                        binding.errorLayout.rootView.setVisibility(View.VISIBLE);

                        String errorMessage = fragment.getStringById(errorUiState.errorMessageId);
                        binding.errorLayout.messageText.setText(HtmlUtils.fromHtml(0x3F, errorMessage));
                        // The retry button is shown only when buttonText is non-empty, so an empty
                        // string hides it.
                        binding.errorLayout.retryButton.setVisibility(
                                errorUiState.buttonText.length() > 0 ? View.VISIBLE : View.GONE
                        );
                        binding.errorLayout.retryButton.setText(errorUiState.buttonText);

                        FragmentActivity activity = fragment.requireBaseActivity();
                        // The error image is loaded with Glide, using the host activity, from
                        // errorImageId into the error layout's image view.
                        Glide.b(activity).c(activity)
                                .k(Drawable.class)
                                .K(errorUiState.errorImageId)
                                .G(binding.errorLayout.imageView);

                        binding = fragment.binding;
                        // The retry click listener is given the current error, the value 20 and
                        // the fragment.
                        binding.errorLayout.retryButton.setOnClickListener(new ClickActionListener(error, 20, fragment));
                    } else {
                        // showMapView runs before setupMap in both fallback paths.
                        fragment.showMapView();
                        fragment.setupMap();
                    }
                } else {
                    fragment.showMapView();
                    fragment.setupMap();
                }
                return nt9.a;
        }
    }
}
