/*
 * Decodes platform ImageDecoder sources into bitmaps, sizing them through a header listener built
 * from the requested width, height and options. Each bitmap is wrapped in a resource tied to this
 * decoder's own bitmap pool.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.util.Log;

import java.io.IOException;

public final class ImageDecoderResourceDecoder implements ImageDecoder2 {
    /**
     * One pool per decoder instance, and every returned resource refers to it.
     */
    public final DefaultBitmapPool bitmapPool = new DefaultBitmapPool();

    // Every image decoder source is accepted.
    @Override // unnamed.ImageDecoder2
    public final boolean handles(Object obj, Options2 options2) {
        // Only this compatibility check runs, so the result is true unless the call throws.
        ApiCompat.checkImageSource(obj);
        return true;
    }

    @Override // unnamed.ImageDecoder2
    public final ResourceRef decode(Object obj, int width, int height, Options2 options2) throws IOException {
        // The object is cast without a check, so callers must pass an ImageDecoder.Source.
        return decodeSource((ImageDecoder.Source) obj, width, height, options2);
    }

    public final BitmapResource decodeSource(ImageDecoder.Source source, int width, int height, Options2 options2) throws IOException {
        // The listener receives the requested size and options when the image header is read, so
        // scaling is set up before the pixels are decoded.
        Bitmap decodeBitmap = ImageDecoder.decodeBitmap(source, new HeaderDecodedListener(width, height, options2));
        if (Log.isLoggable("BitmapImageDecoder", 2)) {
            decodeBitmap.getWidth();
            decodeBitmap.getHeight();
        }
        return new BitmapResource(decodeBitmap, this.bitmapPool);
    }
}
