/*
 * Adapts an image request's callbacks to one ImageView; a failed load resets that view's image
 * through EditTextBinder.resetImage.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class ImageViewTarget implements ImageRequestCallback {
    public final ImageView imageView;

    public ImageViewTarget(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public final void onResourceReady(Object obj) {
        Drawable drawable = (Drawable) obj;
    }

    @Override
    public final void onLoadFailed(LoadFailure loadFailure) {
        EditTextBinder.resetImage(this.imageView);
    }
}
