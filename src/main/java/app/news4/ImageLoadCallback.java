package app.news4;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

import com.prilavel.news.ui.fragment.ShowContentNewsFragment;

import imageloading.ImageLoadListener;
import loading.LoadException;

public final class ImageLoadCallback implements ImageLoadListener {
    public final ShowContentNewsFragment fragment;
    public final int index;
    public final ProgressBar progressBar;

    public ImageLoadCallback(ShowContentNewsFragment showContentNewsFragment, int index, ProgressBar progressBar) {
        this.fragment = showContentNewsFragment;
        this.index = index;
        this.progressBar = progressBar;
    }

    @Override // imageloading.ImageLoadListener
    public final void onResourceReady(Object obj) {
        Drawable drawable = (Drawable) obj;
        // index must lie within the status array or this throws; the slot records that this image
        // loaded.
        ShowContentNewsFragment.getImageLoadStatus(fragment)[index] = true;
        progressBar.setVisibility(View.GONE);
    }

    @Override // imageloading.ImageLoadListener
    public final void onLoadFailed(LoadException loadException) {
        // Marks the slot false so a failed image reads as not loaded.
        ShowContentNewsFragment.getImageLoadStatus(fragment)[index] = false;
        // Both outcomes hide the bar.
        progressBar.setVisibility(View.GONE);
    }
}
