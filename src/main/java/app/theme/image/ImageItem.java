package app.theme.image;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

/**
 * One preview image of a theme: a link for an online theme, or a drawable for a local one. It
 * travels to the magnified preview dialog in the arguments bundle.
 */
public class ImageItem implements Serializable {
    public final String url;
    public final transient Drawable drawable;

    public ImageItem(String url, Drawable drawable) {
        this.url = url;
        this.drawable = drawable;
    }
}
