/*
 * Glide image header reader that answers only the orientation question: image type is always
 * UNKNOWN and alpha is always false. Orientation comes from the EXIF Orientation tag, and the
 * ByteBuffer overload wraps the buffer as a stream so both inputs share one path.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public final class ExifOrientationParser implements ImageFormatReader {
    public ExifOrientationParser() {
    }

    @Override
    public final ImageType getImageType(InputStream inputStream) {
        return ImageType.UNKNOWN;
    }

    @Override
    public final ImageType getImageType(ByteBuffer byteBuffer) {
        return ImageType.UNKNOWN;
    }

    @Override
    public final boolean hasAlpha(InputStream inputStream, ArrayPool arrayPool) {
        return false;
    }

    @Override
    public final int getOrientation(InputStream inputStream, ArrayPool arrayPool) {
        int i;
        ExifReader exifReader = new ExifReader(inputStream);
        ExifReader.Tag orientationTag = exifReader.getTag("Orientation");
        // A missing tag or a value that fails to parse falls back to 1; a stored 6 is returned as
        // 6.
        if (orientationTag != null) {
            try {
                i = orientationTag.getIntValue(exifReader.stream);
            } catch (NumberFormatException unused) {
                i = 1;
            }
        } else {
            i = 1;
        }
        // A raw 0 is mapped to -1, which Glide treats as unknown orientation.
        return i == 0 ? -1 : i;
    }

    @Override
    public final boolean hasAlpha(ByteBuffer byteBuffer, ArrayPool arrayPool) {
        return false;
    }

    @Override
    public final int getOrientation(ByteBuffer byteBuffer, ArrayPool arrayPool) {
        AtomicReference sharedBuffer = ByteBufferUtils.SHARED_BUFFER;
        return getOrientation(new ByteBufferUtils.ByteBufferStream(byteBuffer), arrayPool);
    }
}
