package app.news4;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.prilavel.news.ui.fragment.ShowContentNewsFragment;

/**
 * The news page's Glide listener for one image slot: it records whether the image loaded and hides
 * the slot's progress bar; Glide still sets the result on the view (both methods return false).
 */
public final class ImageLoadCallback implements RequestListener<Drawable> {
    public final ShowContentNewsFragment fragment;
    public final int index;
    public final ProgressBar progressBar;

    public ImageLoadCallback(ShowContentNewsFragment showContentNewsFragment, int index, ProgressBar progressBar) {
        this.fragment = showContentNewsFragment;
        this.index = index;
        this.progressBar = progressBar;
    }

    @Override
    public final boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // index must lie within the status array or this throws; the slot records that this image
        // loaded.
        fragment.imageLoadStatus[index] = true;
        progressBar.setVisibility(View.GONE);
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException loadException, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Marks the slot false so a failed image reads as not loaded.
        fragment.imageLoadStatus[index] = false;
        // Both outcomes hide the bar.
        progressBar.setVisibility(View.GONE);
        return false;
    }
}
