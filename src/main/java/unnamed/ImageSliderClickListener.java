/*
 * Click handler for a slider item that reports the item's position to the ImageSlider's scroll
 * listener as deselected.
 */
package unnamed;

import android.view.View;

import com.prilavel.base.ui.imageslider.ImageSlider;

public class ImageSliderClickListener implements View.OnClickListener {
    public final ImageSliderAdapter sliderHolder;
    public final int position;

    public ImageSliderClickListener(ImageSliderAdapter imageSliderAdapter, int i) {
        this.sliderHolder = imageSliderAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        // The adapter's listener must be an ImageSlider, since it is cast here; if that slider has
        // no scrollListener set, the click does nothing.
        SelectionListener selectionListener = ((ImageSlider) this.sliderHolder.listener).scrollListener;
        if (selectionListener != null) {
            selectionListener.onItemDeselected(this.position);
        }
    }
}
