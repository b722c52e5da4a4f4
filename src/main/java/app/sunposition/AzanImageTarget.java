/*
 * Receives a loaded drawable through a and saves it to the card image cache under the prefix azan_
 * joined with suffix.
 */
package app.sunposition;

import android.graphics.drawable.Drawable;
import m1.c_2;

public final class AzanImageTarget extends c_2 {
    public final CardImageLoader loader;
    public final String url;
    public final String suffix;

    public AzanImageTarget(CardImageLoader loader, String url, String suffix) {
        super(0);
        this.loader = loader;
        this.url = url;
        this.suffix = suffix;
    }

    @Override
    public final void a(Object d) {
        // With suffix "fajr" and a url ending in "sun.png", the cached file becomes
        // azan_fajr_sun.png in the CardImage directory.
        String str = "azan_" + this.suffix;
        CardImageLoader.saveBitmapToCache(this.loader, (Drawable) d, this.url, str);
    }

    @Override
    public final void e(Drawable drawable) {
    }

    @Override
    public final void i(Drawable drawable) {
    }
}
