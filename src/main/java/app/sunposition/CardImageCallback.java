/*
 * Glide listener that saves a newly loaded card image into the card cache and leaves Glide's
 * normal handling in place.
 */
package app.sunposition;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * loader, url and fileName are passed unchanged to CardImageLoader.saveBitmapToCache once the
 * image is ready.
 */
public final class CardImageCallback implements RequestListener<Drawable> {
    public final CardImageLoader loader;
    public final String url;
    public final String fileName;

    public CardImageCallback(CardImageLoader loader, String url, String fileName) {
        this.loader = loader;
        this.url = url;
        this.fileName = fileName;
    }

    @Override
    public final boolean onResourceReady(Drawable d, Object model, Target<Drawable> target, DataSource dataSource,
            boolean isFirstResource) {
        // The drawable must be a BitmapDrawable, because saveBitmapToCache casts it to one.
        CardImageLoader.saveBitmapToCache(this.loader, d, this.url, this.fileName);
        // Returning false lets Glide go on and set the resource on the target itself.
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Returning false lets Glide show its error drawable, and nothing is cached.
        return false;
    }
}
