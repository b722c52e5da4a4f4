/*
 * Reads image data from a ParcelFileDescriptor for decoding. Orientation, alpha and image type
 * each run the parser list over a fresh reader that shares the rewinder and array pool, and
 * decodeBitmap decodes straight from the descriptor. On API 34, for options the helper allows,
 * images with alpha are decoded to ARGB_8888 and copied instead of decoded directly into the
 * requested hardware config.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.List;

public final class FileDescriptorImageReader implements ImageReader {
    public final ArrayPool arrayPool;
    public final List<ImageFormatReader> parsers;
    public final ParcelFileDescriptorRewinder rewinder;

    public final void releaseResources() {
    }

    /**
     * Parsers and pool must be non-null; the descriptor is wrapped in a rewinder so each read can
     * start from the beginning.
     */
    public FileDescriptorImageReader(ParcelFileDescriptor parcelFileDescriptor, List<ImageFormatReader> list , ArrayPool arrayPool) {
        Preconditions5.checkNotNull(arrayPool, "Argument must not be null");
        this.arrayPool = arrayPool;
        Preconditions5.checkNotNull(list, "Argument must not be null");
        this.parsers = list;
        this.rewinder = new ParcelFileDescriptorRewinder(parcelFileDescriptor);
    }

    public final int getImageOrientation() throws IOException {
        return ImageParserRegistry.getOrientation(this.parsers, new ParcelFileOrientationReader(this.rewinder , this.arrayPool));
    }

    public final Bitmap decodeBitmap(BitmapFactory.Options options) {
        Bitmap bitmap = null;
        FileDescriptor fd = this.rewinder.c().getFileDescriptor();
        // Only API 34 with options the helper accepts takes the alpha path; everything else
        // decodes directly.
        if (Build.VERSION.SDK_INT == 34 && BitmapDecoder.helper.isAllowed(options)) {
            boolean alphaFound = false;
            try {
                boolean hasAlpha = hasAlpha();
                Log.isLoggable("GlideBitmapFactory", 2);
                alphaFound = hasAlpha;
            } catch (IOException unused) {
                Log.isLoggable("GlideBitmapFactory", 2);
            }
            if (alphaFound) {
                // Precondition: callers reaching this path asked for a hardware bitmap.
                Preconditions5.checkTrue("", options.inPreferredConfig == Bitmap.Config.HARDWARE);
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                Bitmap copyToSoftware;
                try {
                    bitmap = BitmapFactory.decodeFileDescriptor(fd, null, options);
                    if (bitmap == null) {
                        if (bitmap != null) {
                            bitmap.recycle();
                        }
                        // Every exit restores HARDWARE in the options, so the caller's options
                        // look unchanged after a null result, an exception or success.
                        options.inPreferredConfig = Bitmap.Config.HARDWARE;
                        return null;
                    }
                    copyToSoftware = BitmapDecoder.copyToSoftware(bitmap);
                } catch (Throwable th) {
                    if (bitmap != null) {
                        bitmap.recycle();
                    }
                    options.inPreferredConfig = Bitmap.Config.HARDWARE;
                    throw th;
                }
                // The decoded bitmap is recycled once copyToSoftware has produced the returned
                // bitmap.
                bitmap.recycle();
                options.inPreferredConfig = Bitmap.Config.HARDWARE;
                return copyToSoftware;
            }
        }
        return BitmapFactory.decodeFileDescriptor(fd, null, options);
    }

    public final boolean hasAlpha() throws IOException {
        return ImageParserRegistry.hasAlpha(this.parsers, new ParcelFileImageTypeParser(this.rewinder , this.arrayPool));
    }

    public final ImageHeaderParser$ImageType getImageType() throws IOException {
        return ImageParserRegistry.getImageType(this.parsers, new ParcelFileTypeReader(this.rewinder , this.arrayPool));
    }
}
