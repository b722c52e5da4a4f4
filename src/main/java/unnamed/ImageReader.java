/*
 * Abstracts an image source: reports orientation, image type and alpha, decodes a Bitmap with
 * given options, and releases its resources.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;

public interface ImageReader {
    int getImageOrientation() throws IOException;

    ImageHeaderParser$ImageType getImageType() throws IOException;

    boolean hasAlpha() throws IOException;

    Bitmap decodeBitmap(BitmapFactory.Options options);

    void releaseResources();
}
