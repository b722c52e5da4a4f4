/*
 * Base for info windows pinned to a map location. show binds an item through onBind and adds the
 * view to the MapView at a GeoPoint with pixel offsets. hide removes the view and calls onDetach,
 * and updatePosition re-lays out a window that is showing. The visible flag makes hide and
 * updatePosition act only while show has attached the view; subclasses supply onBind and onDetach.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;

public abstract class MapOverlay2 {

    public GeoPoint geoPoint;
    public InfoWindowData item;
    public MapView mapView;
    public int offsetX, offsetY;
    public View view;
    public boolean visible;

    public abstract void onBind(InfoWindowData item);

    public abstract void onDetach();

    /**
     * @param resId   The resource ID to be inflated.
     * @param mapView the mapView that shows infoWindow
     */
    public MapOverlay2(int resId, MapView mapView) {
        this.mapView = mapView;
        // Only this constructor registers the overlay in the repository's e collection; the View
        // constructor does not.
        mapView.getRepository().e.add(this);
        // Initially invisible
        visible = false;

        ViewGroup parent = (ViewGroup) mapView.getParent();
        // The map's parent is passed so inflation can build layout params, but the view is not
        // attached to it.
        view = ((LayoutInflater) mapView.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(resId, parent, false);
        // The tag points back to this overlay so code holding only the view can find it.
        view.setTag(this);
    }

    /**
     * @param view    A View to be shown.
     * @param mapView The MapView on which InfoWindow is shown.
     */

    public MapOverlay2(View view, MapView mapView) {
        this.mapView = mapView;
        visible = false; // Initially invisible
        this.view = view;
        view.setTag(this);
    }

    public final void show(InfoWindowData item, GeoPoint geoPoint, int offsetX, int offsetY) {
        // Hiding first removes a window that is already shown, so the view is never added to a
        // second parent, which addView would reject.
        hide();
        this.item = item;
        this.geoPoint = geoPoint;
        this.offsetX = offsetX;
        this.offsetY = offsetY;

        onBind(this.item);
        // BOTTOM_CENTER anchors the bottom centre of the view at the point, shifted by the
        // offsets.
        MapView.LayoutParams layoutParams = new MapView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                this.geoPoint, MapView.LayoutParams.BOTTOM_CENTER, this.offsetX, this.offsetY);
        ViewGroup mapContainer = mapView;
        if (mapContainer != null) {
            View v = view;
            if (v != null) {
                mapContainer.addView(v, layoutParams);
                // visible is set only after the view has actually been added, so hide never tries
                // to remove a view that is not attached.
                visible = true;
            }
        }
    }

    public final void hide() {
        if (visible) {
            visible = false;
            ((ViewGroup) view.getParent()).removeView(view);
            onDetach();
        }
    }

    public final void updatePosition() {
        if (visible) {
            try {
                MapView.LayoutParams params = new MapView.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        geoPoint, MapView.LayoutParams.BOTTOM_CENTER, offsetX, offsetY);
                // Reuses the stored point and offsets, so a window follows map changes without
                // being rebound.
                mapView.updateViewLayout(view, params);
            } catch (Exception ex) {
                // The layout update may fail while the map is detached from its window;
                // the failure is only rethrown on the main thread.
                if (Looper.myLooper()
                        == Looper.getMainLooper()
                ) {
                    throw ex;
                }
            }
        }
    }
}
