package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

import com.prilavel.badesaba.R;
import com.prilavel.showimage.ShowImageActivity;

public class ImageLoadListener2 implements ImageRequestCallback {
    public final ShowImageActivity activity;
    public final ProgressBar progressBar;

    public ImageLoadListener2(ShowImageActivity showImageActivity, ProgressBar progressBar) {
        this.activity = showImageActivity;
        this.progressBar = progressBar;
    }

    @Override
    public final void onLoadFailed(LoadFailure loadFailure) {
        if (this.progressBar.getId() == R.id.item_news_pb_show_photo) {
            this.activity.imageLoaded = false;
        }
        this.progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void onResourceReady(Object obj) {
        Drawable drawable = (Drawable) obj;
        if (this.progressBar.getId() == R.id.item_news_pb_show_photo) {
            this.activity.imageLoaded = true;
        }
        this.progressBar.setVisibility(View.GONE);
    }
}
