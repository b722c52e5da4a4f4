/*
 * A Glide bitmap transformation that scales an image to fit inside the target size, delegating the
 * scaling to TransformationUtils.fitCenter with the shared BitmapPool.
 */
package unnamed;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public class FitCenterTransformation extends BitmapTransformation {
    /**
     * These fixed bytes are all that goes into the disk cache key, so every instance produces the
     * same cache entry.
     */
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(Key.CHARSET);

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public final Bitmap transform(
            BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.fitCenter(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public final boolean equals(Object o) {
        // All instances are interchangeable because the transformation has no parameters; the
        // constant hash keeps hashCode consistent with that equality.
        return o instanceof FitCenterTransformation;
    }

    @Override
    public final int hashCode() {
        return 1572326941;
    }
}
