/*
 * Glide request listener for the image viewer that hides its progress bar once a load ends,
 * whether it failed or succeeded. When the bar is the one with id itemNews_pbShowPhoto, it also
 * records on the activity whether the image loaded.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.prilavel.badesaba.R;
import com.prilavel.showimage.ShowImageActivity;

public class ImageLoadListener2 implements RequestListener<Drawable> {
    public final ShowImageActivity activity;
    public final ProgressBar progressBar;

    public ImageLoadListener2(ShowImageActivity showImageActivity, ProgressBar progressBar) {
        this.activity = showImageActivity;
        this.progressBar = progressBar;
    }

    @Override
    public final boolean onLoadFailed(GlideException loadFailure, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Only the photo bar updates the activity flag; any other bar is just hidden.
        if (this.progressBar.getId() == R.id.itemNews_pbShowPhoto) {
            this.activity.imageLoaded = false;
        }
        this.progressBar.setVisibility(View.GONE);
        // Returning false lets Glide carry on with its default failure handling for the target.
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        if (this.progressBar.getId() == R.id.itemNews_pbShowPhoto) {
            this.activity.imageLoaded = true;
        }
        this.progressBar.setVisibility(View.GONE);
        // Returning false lets Glide put the drawable on the target as usual.
        return false;
    }
}
