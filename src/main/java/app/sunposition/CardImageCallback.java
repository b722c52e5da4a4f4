package app.sunposition;

import android.graphics.drawable.Drawable;
import l1.f_2;
import v0.e0_2;

public final class CardImageCallback implements f_2 {
    public final CardImageLoader loader;
    public final String url;
    public final String fileName;

    public CardImageCallback(CardImageLoader loader, String url, String fileName) {
        this.loader = loader;
        this.url = url;
        this.fileName = fileName;
    }

    /**
     * The cast in saveBitmapToCache requires the loaded drawable to be a BitmapDrawable.
     */
    @Override
    public final void a(Object obj) {
        Drawable d = (Drawable) obj;
        CardImageLoader.saveBitmapToCache(this.loader, d, this.url, this.fileName);
    }

    /**
     * Failures are ignored, so nothing is cached.
     */
    @Override
    public final void b(e0_2 e0_2Var) {
    }
}
