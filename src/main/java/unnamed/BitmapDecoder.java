/*
 * Base for tile sources that decode streamed images into reusable, reference-counted bitmaps and
 * build storage keys from packed tile indices. decode first probes the image bounds when the
 * stream supports mark, then asks BitmapPool for a bitmap of that size to reuse, then decodes into
 * it. An OutOfMemoryError triggers a GC request and is rethrown as DecodeException; any other
 * exception makes decode return null.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.util.Random;

/**
 * Base class for a {@link TileSource} implementation.
 */
public abstract class BitmapDecoder implements TileSource {

    public final String name;
    public final int reqWidth;
    public final int reqHeight;
    public final int size;
    public final String extension;
    public final Random random = new Random();

    public BitmapDecoder(String name, int reqWidth, int reqHeight, int size, String extension) {
        this(name, reqWidth, reqHeight, size, extension, null);
    }

    public BitmapDecoder(String name, int reqWidth, int reqHeight, int size, String extension, String apiKey) {
        this.name = name;
        this.reqWidth = reqWidth;
        this.reqHeight = reqHeight;
        this.size = size;
        this.extension = extension;
    }

    public String getName() {
        return name;
    }

    public final RefCountedBitmap decode(final InputStream in) throws DecodeException {
        try {
            int size = this.size;
            // The bounds pass reads only the header and reset rewinds the stream; if that pass
            // reads past the 1 MiB mark limit, reset throws and the catch returns null.
            if (in.markSupported()) {
                in.mark(1024 * 1024);
                final BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
                boundsOptions.inJustDecodeBounds = true;
                BitmapFactory.decodeStream(in, null, boundsOptions);
                // Only the height is read, and it is used for both pool dimensions: a
                // 256-pixel-high image asks for a 256x256 bitmap.
                size = boundsOptions.outHeight;
                in.reset();
            }
            final BitmapFactory.Options options = new BitmapFactory.Options();
            // Without mark support, the configured size is used for both pool dimensions.
            options.inBitmap = BitmapPool.instance.getBitmap(size, size);
            options.inSampleSize = 1;
            // The decoded bitmap is requested as mutable, which reuse through inBitmap relies on.
            options.inMutable = true;
            final Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            if (bitmap != null) {
                return new RefCountedBitmap(bitmap);
            } else {
                return null;
            }
        } catch (final OutOfMemoryError e) {
            // A GC is requested before the error is wrapped, so memory may be freed before later
            // tiles are decoded.
            System.gc();
            throw new DecodeException(e);
        } catch (final Exception e) {
            getName();
            return null;
        }
    }

    /**
     * Builds the key for a packed tile index.
     *
     * @param path packed tile index.
     * @return the key, ending with the extension.
     */
    public final String buildKey(final long path) {
        // The first segment is the top six bits of path (path >> 58), and x and y come from
        // TileErrorReporter; name "t", top bits 5, x 10, y 12 and extension ".png" give
        // "t/5/10/12.png".
        return getName() + "/" + (int) (path >> 58) + "/" +
                TileErrorReporter.getX(path) + "/" +
                TileErrorReporter.getY(path) +
                extension;
    }

    @Override
    public String toString() {
        return name;
    }

    public static final class DecodeException extends Exception {

        public DecodeException(String detailMessage) {
            super(detailMessage);
        }

        public DecodeException(Throwable throwable) {
            super(throwable);
        }
    }

}
