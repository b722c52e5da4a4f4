/*
 * Base class for osmdroid map overlays whose hooks all default to doing nothing. draw paints
 * nothing, onAttach is empty, and the touch and long-press handlers return false.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;

import java.util.concurrent.atomic.AtomicInteger;

import org.osmdroid.util.BoundingBox;
import org.osmdroid.views.MapView;

public abstract class MapOverlay {
    public static final AtomicInteger idCounter = new AtomicInteger();

    static {
        new Rect();
    }

    @Deprecated
    public MapOverlay(Context context) {
        MapView.getTileSystem();
        // Both constructors build a whole-world bounding box and discard it. Its latitude bound of
        // ±85.05112877980658 is the Web Mercator limit, and longitude spans ±180.
        new BoundingBox(85.05112877980658, 180.0, -85.05112877980658, -180.0);
    }

    public void draw(Canvas canvas, MapProjection mapProjection) {
    }

    public void onAttach(MapView mapView) {
    }

    public boolean onLongPress(MotionEvent motionEvent, MapView mapView) {
        return false;
    }

    public boolean onTouch(MotionEvent motionEvent, MapView mapView) {
        return false;
    }

    public MapOverlay() {
        MapView.getTileSystem();
        new BoundingBox(85.05112877980658, 180.0, -85.05112877980658, -180.0);
    }
}
