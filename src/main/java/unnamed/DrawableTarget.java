/*
 * Receives a loaded image resource and passes it, with the path and key given at construction, to
 * CardImageLoader.saveBitmap on the owning loader.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public class DrawableTarget implements ImageRequestCallback {
    public final String key;
    public final CardImageLoader host;
    public final String path;

    public DrawableTarget(CardImageLoader host, String path, String key) {
        this.host = host;
        this.path = path;
        this.key = key;
    }

    @Override
    public final void setRequest(Request request) {
    }

    @Override
    public final void onResourceReady(Object resource) {
        // The resource is cast to Drawable, so any other type throws ClassCastException.
        String path = this.path;
        String key = this.key;
        CardImageLoader.saveBitmap(this.host, (Drawable) resource, path, key);
    }
}
