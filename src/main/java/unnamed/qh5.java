/*
 * la0 subclass that keeps the item given to d as a MarkerOverlay, clears it in c, and hides the
 * ImageView with id la0.k when a view is present.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import org.osmdroid.views.MapView;

public class qh5 extends la0 {
    public MarkerOverlay marker;

    public qh5(int i, MapView mapView) {
        super(i, mapView);
    }

    @Override
    public final void c() {
        this.marker = null;
    }

    @Override
    public final void d(ki6 item) {
        super.d(item);
        // The cast requires d to receive a MarkerOverlay; any other ki6 item throws
        // ClassCastException.
        this.marker = (MarkerOverlay) item;
        View view = this.a;
        if (view == null) {
            return;
        }
        ImageView imageView = (ImageView) view.findViewById(la0.k);
        this.marker.getClass();
        // 8 is View.GONE, so the image takes no space in the layout.
        imageView.setVisibility(8);
    }
}
