/*
 * Declares how an image's type, alpha presence and orientation are read, each from either a
 * ByteBuffer or an InputStream. The alpha and orientation reads also take a vs array pool, and
 * every method may throw IOException.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public interface ImageFormatReader {
    ImageHeaderParser$ImageType getImageType(ByteBuffer byteBuffer) throws IOException;

    boolean hasAlpha(ByteBuffer byteBuffer, vs arrayPool) throws IOException;

    ImageHeaderParser$ImageType getImageType(InputStream inputStream) throws IOException;

    int getOrientation(InputStream inputStream, vs arrayPool) throws IOException;

    boolean hasAlpha(InputStream inputStream, vs arrayPool) throws IOException;

    int getOrientation(ByteBuffer byteBuffer, vs arrayPool) throws IOException;
}
