package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.prilavel.ticket.ui.ShowBigImageActivity;

/**
 * The ticket image screen's Glide listener, as ImageLoadListener2 is the news image screen's: it
 * hides the progress bar and records the outcome in the flag the image tap reads, so a loaded
 * image is not fetched again and a failed one can be retried. Glide still sets the result.
 */
public class ProgressListener implements RequestListener<Drawable> {
    public final ShowBigImageActivity activity;
    public final ProgressBar progressBar;

    public ProgressListener(ShowBigImageActivity activity, ProgressBar progressBar) {
        this.activity = activity;
        this.progressBar = progressBar;
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
        activity.downloadInProgress = false;
        progressBar.setVisibility(View.GONE);
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        activity.downloadInProgress = true;
        progressBar.setVisibility(View.GONE);
        return false;
    }
}
