/*
 * Glide listener for one slider slot. After each load it sets the loaded flag of the adapter's
 * dataList entry at position and adjusts the slot's progress bar and image view. Success does the
 * same for every kind; kind only changes how a failure is handled.
 */
package app.click;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.prilavel.base.ui.imageslider.ImageSliderAdapter;

/**
 * Reports image load results: on success the progress bar is hidden (8), the image is shown (0)
 * and the item is marked loaded. Both answers return false, so Glide still sets the image or the
 * placeholder on the view.
 */
public final class SliderImageLoadCallback implements RequestListener<Drawable> {
    public final ImageSliderAdapter adapter;
    public final int position;
    public final ProgressBar progressBar;
    public final ImageView imageView;
    /**
     * Kind 1 comes from the four-argument constructor; kind 0 and every other value share the
     * fuller failure path.
     */
    public final int kind;

    public SliderImageLoadCallback(ImageSliderAdapter imageSliderAdapter, ProgressBar progressBar, ImageView imageView, int position, int kind) {
        this.kind = kind;
        this.adapter = imageSliderAdapter;
        this.progressBar = progressBar;
        this.imageView = imageView;
        this.position = position;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        switch (this.kind) {
            case 0:
                this.progressBar.setVisibility(View.GONE);
                this.imageView.setVisibility(View.VISIBLE);
                // position must be a valid index into adapter.dataList, or get throws
                // IndexOutOfBoundsException.
                this.adapter.dataList.get(this.position).loaded = true;
                break;
            case 1:
                this.progressBar.setVisibility(View.GONE);
                this.imageView.setVisibility(View.VISIBLE);
                this.adapter.dataList.get(this.position).loaded = true;
                break;
            default:
                this.progressBar.setVisibility(View.GONE);
                this.imageView.setVisibility(View.VISIBLE);
                this.adapter.dataList.get(this.position).loaded = true;
                break;
        }
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
        // A failure clears loaded so the slot counts as not loaded; every kind except 1 also hides
        // the progress bar and shows the image view.
        switch (this.kind) {
            case 0:
                this.progressBar.setVisibility(View.GONE);
                this.imageView.setVisibility(View.VISIBLE);
                this.adapter.dataList.get(this.position).loaded = false;
                break;
            case 1:
                // Kind 1 leaves both views as they were, so the progress bar keeps whatever
                // visibility it had before the load.
                this.adapter.dataList.get(this.position).loaded = false;
                break;
            default:
                this.progressBar.setVisibility(View.GONE);
                this.imageView.setVisibility(View.VISIBLE);
                this.adapter.dataList.get(this.position).loaded = false;
                break;
        }
        return false;
    }

    /**
     * This constructor always sets kind 1, the kind whose failure path only marks the item as not
     * loaded.
     */
    public SliderImageLoadCallback(ImageSliderAdapter imageSliderAdapter, int position, ProgressBar progressBar, ImageView imageView) {
        this.kind = 1;
        this.adapter = imageSliderAdapter;
        this.position = position;
        this.progressBar = progressBar;
        this.imageView = imageView;
    }
}
