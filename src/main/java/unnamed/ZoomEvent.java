/*
 * An immutable pair of an osmdroid MapView and a zoom level, whose toString prints both fields.
 */
package unnamed;

import org.osmdroid.views.MapView;

public class ZoomEvent {
    public final MapView source;

    public final double zoomLevel;

    public ZoomEvent(final MapView pMapView, final double pZoomLevel) {
        source = pMapView;
        zoomLevel = pZoomLevel;
    }

    @Override
    public String toString() {
        return "ZoomEvent [source=" + source + ", zoomLevel=" + zoomLevel + "]";
    }

}
