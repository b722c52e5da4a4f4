/*
 * Ends the loading state of one image slider page. On success or failure it hides the progress
 * bar, shows the image view and records in the owner's item at position whether the image loaded.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

public class ImageLoadCallback implements ImageRequestCallback {

    public final int position;

    public final ImageView imageView;

    public final ProgressBar progressBar;

    public final ImageSliderAdapter owner;


    @Override
    public final void onSuccess(Object object) {
        Drawable drawable = (Drawable) object;
        // position is fixed at construction, so it must still point at the same item in
        // owner.items when the callback runs.
        this.progressBar.setVisibility(View.GONE);
        this.imageView.setVisibility(View.VISIBLE);
        ((SliderItem) this.owner.items.get(this.position)).loaded = true;
    }

    @Override
    public final void onFailure(LoadError error) {
        this.progressBar.setVisibility(View.GONE);
        this.imageView.setVisibility(View.VISIBLE);
        ((SliderItem) this.owner.items.get(this.position)).loaded = false;
    }

    public ImageLoadCallback(ImageSliderAdapter owner, ProgressBar progressBar, ImageView imageView, int position) {
        this.owner = owner;
        this.progressBar = progressBar;
        this.imageView = imageView;
        this.position = position;
    }
}
